/*
 * Shows daily on-job statistics, one row per employee, through BaseRecyclerViewAdapter. Each row
 * shows the name, the first online and last offline times, the midway-offline value and the total
 * online duration. The duration arrives in minutes and is rendered as hours and minutes by
 * TimeUtil.
 */
package com.brarenia.xunjiestar.module.statistics.onjob.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter
import com.brarenia.xunjiestar.adater.base.BaseViewHolder
import com.brarenia.xunjiestar.databinding.ItemOnJobDayStatisticsBinding
import com.brarenia.xunjiestar.module.statistics.onjob.model.OnJobStatisticsResp
import com.brarenia.xunjiestar.utils.TimeUtil

class OnJobDayStatisticsAdapter(context: Context) :
    BaseRecyclerViewAdapter<ItemOnJobDayStatisticsBinding, OnJobStatisticsResp, BaseViewHolder<ItemOnJobDayStatisticsBinding>>(context) {

    override fun iCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemOnJobDayStatisticsBinding> {
        val binding = ItemOnJobDayStatisticsBinding.inflate(
            LayoutInflater.from(mContext),
            parent,
            false
        )
        return BaseViewHolder(binding)
    }

    override fun iBindViewHolder(
        holder: BaseViewHolder<ItemOnJobDayStatisticsBinding>?,
        position: Int
    ) {
        val resp = mDataList[position]
        holder?.binding?.apply {
            tvEmployeeName.text = resp.employeeName
            // A null time makes let return null, which clears the TextView rather than showing a
            // placeholder.
            textFirstOnline.text = resp.firstGoOnlineTime?.let{
                TimeUtil.formatTime(it)
            }
            textLastOnline.text = resp.endOfflineTime?.let{
                TimeUtil.formatTime(it)
            }
            textOffLine.text = resp.isOfflineMidway
            // onlineDuration is passed in minutes; turning it into hours and minutes is left
            // entirely to TimeUtil.
            textTotalOnline.text =TimeUtil.convertMinutesToHoursMinutes(resp.onlineDuration)
        }
    }

}
