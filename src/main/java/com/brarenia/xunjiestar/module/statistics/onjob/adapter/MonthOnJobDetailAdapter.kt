/*
 * Binds a month's per-day on-job records, one row per day, through the shared
 * BaseRecyclerViewAdapter, which supplies mContext and mDataList. Each row shows the date, the
 * first online time, the last offline time and the midway-offline value as given.
 */
package com.brarenia.xunjiestar.module.statistics.onjob.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter
import com.brarenia.xunjiestar.adater.base.BaseViewHolder
import com.brarenia.xunjiestar.databinding.ItemMonthOnJobDetailBinding
import com.brarenia.xunjiestar.module.statistics.onjob.model.OnJobMonthStatisticsDetailsResp
import com.brarenia.xunjiestar.utils.TimeUtil

class MonthOnJobDetailAdapter(context: Context) : BaseRecyclerViewAdapter<ItemMonthOnJobDetailBinding, OnJobMonthStatisticsDetailsResp, BaseViewHolder<ItemMonthOnJobDetailBinding>>(context) {

    override fun iCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemMonthOnJobDetailBinding> {
        val binding = ItemMonthOnJobDetailBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return BaseViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun iBindViewHolder(holder: BaseViewHolder<ItemMonthOnJobDetailBinding>?, position: Int) {
        // Reads straight from mDataList held by the base adapter; the position is used without a
        // range check.
        val resp = mDataList[position]

        holder?.binding?.apply {
            tvDate.text = resp.clockDate

            val firstSTime = resp.firstSTime
            val endXTime = resp.endXTime

            // Falls back to "-" both when the time is null and when formatTime returns an empty
            // string, so the cell never ends up blank.
            val startTime = if (firstSTime != null) {
                TimeUtil.formatTime(firstSTime).takeIf { it.isNotEmpty() } ?: "-"
            } else "-"

            tvFirstGoLive.text = startTime

            val endTime = if (endXTime != null) {
                TimeUtil.formatTime(endXTime).takeIf { it.isNotEmpty() } ?: "-"
            } else "-"

            tvLastOffline.text = endTime
            // Shown as received, with no formatting or placeholder.
            tvOfflineMidway.text = resp.isOfflineMidway
        }
    }
}
