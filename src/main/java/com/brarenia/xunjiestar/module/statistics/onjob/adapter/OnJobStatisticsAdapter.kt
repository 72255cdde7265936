/*
 * Lists monthly on-job totals per assigned user through BaseRecyclerViewAdapter, showing the name,
 * the daily average and the total online time. Both times go through TimeUtil's minute-to-hours
 * conversion. Callers can also store a time value and a date range on the adapter with setTime and
 * setDateTime.
 */
package com.brarenia.xunjiestar.module.statistics.onjob.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter
import com.brarenia.xunjiestar.adater.base.BaseViewHolder
import com.brarenia.xunjiestar.databinding.ItemOnJobStatisticsBinding
import com.brarenia.xunjiestar.module.statistics.onjob.model.OnJobMonthStatisticsResp
import com.brarenia.xunjiestar.utils.TimeUtil

class OnJobStatisticsAdapter(context: Context) :  BaseRecyclerViewAdapter<ItemOnJobStatisticsBinding, OnJobMonthStatisticsResp,BaseViewHolder<ItemOnJobStatisticsBinding>>(context){

    /**
     * Starts at 0 and empty strings until the setters below are called.
     */
    private var currentTime: Int = 0
    private var startDate: String = ""
    private var endDate: String = ""

    override fun iCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemOnJobStatisticsBinding> {
        var binding = ItemOnJobStatisticsBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return BaseViewHolder(binding)
    }
    override fun iBindViewHolder(holder: BaseViewHolder<ItemOnJobStatisticsBinding>?, position: Int) {
        val resp = mDataList[position]
        holder?.binding?.apply {
            tvName.text = resp.assignorUserName
            // rvg is optional: when it is null the average field is cleared; otherwise it goes
            // through toInt before the minute conversion.
            tvDailyAverageText.text = resp.rvg?.let { TimeUtil.convertMinutesToHoursMinutes(it.toInt()) }
            tvOnlineTxet.text =  TimeUtil.convertMinutesToHoursMinutes(resp.allTime)
        }
    }

    // 设置时间
    fun setTime(currentTime: Int) {
        this.currentTime = currentTime
    }

    /**
     * Both arguments must be non-null; a null endDate throws a NullPointerException after
     * startDate has already been replaced.
     */
    fun setDateTime(startDate: String?, endDate: String?) {
        this.startDate = startDate!!
        this.endDate = endDate!!
    }

}
