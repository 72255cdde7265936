/*
 * Fills ticket-center rows from work-order summary items, showing a title and a message picked by
 * the item's workType code, a time formatted by TimeUtil, an unfinished-order count and an
 * optional timeout badge. iCreateViewHolder inflates the row binding without attaching it to the
 * parent. iBindViewHolder then reads the item at the position from the inherited mDataList and
 * fills that binding. getTitleText and getMsgContentText map the same set of codes, and each
 * returns an empty string for any other code.
 */
package com.brarenia.xunjiestar.adater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter
import com.brarenia.xunjiestar.adater.base.BaseViewHolder
import com.brarenia.xunjiestar.databinding.LayoutItemTicketCenterNewBinding
import com.brarenia.xunjiestar.repository.response.ticketcenter.WorkListItem
import com.brarenia.xunjiestar.utils.TimeUtil

class WorkOrderListAdapter(context: Context?):BaseRecyclerViewAdapter<LayoutItemTicketCenterNewBinding, WorkListItem,BaseViewHolder<LayoutItemTicketCenterNewBinding>>(context) {
    override fun iCreateViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<LayoutItemTicketCenterNewBinding> {
        val binding = LayoutItemTicketCenterNewBinding.inflate(
            LayoutInflater.from(parent?.context),
            parent,
            false
        )
        return BaseViewHolder(binding)
    }
    override fun iBindViewHolder(holder: BaseViewHolder<LayoutItemTicketCenterNewBinding>?, position: Int) {
        val mData: WorkListItem = mDataList[position]
        // workType is matched by its string form, so the when branches below compare text such as
        // "6", not numbers.
        holder?.binding?.tvOrderTitle?.text = getTitleText(mData.workType.toString())
        holder?.binding?.tvOrderTime?.text = TimeUtil.formatTimeByToday(mData.createTime.toString())
        holder?.binding?.tvOrderNum?.text = "${mData.serviceCount}个未完成工单"

        // Codes 7 and 9 never show the timeout badge. Other codes show it only when timeOutCount
        // is positive: 3 gives 超时x3, while 0 hides it. Both hiding branches set GONE explicitly
        // because a recycled row may still show the badge from an earlier bind.
        if (mData.workType.toString().equals("7") || mData.workType.toString().equals("9")){
            holder?.binding?.tvTimeoutNum?.visibility = View.GONE
        }else if ( mData.timeOutCount!! > 0){
            holder?.binding?.tvTimeoutNum?.visibility = View.VISIBLE
            holder?.binding?.tvTimeoutNum?.text = "超时x${mData.timeOutCount}"
        }else{
            holder?.binding?.tvTimeoutNum?.visibility = View.GONE
        }

        holder?.binding?.tvMessageContent?.text = getMsgContentText(mData.workType.toString())
    }

    //【客需】 【清洁】清洁待办  【维修】维修待办
    fun getTitleText(workType:String) = when(workType){
        "6" -> {
            "【客需】报修工单"
        }
        "3" -> {
            "【客需】客诉工单"
        }
        "1" -> {
            "【客需】送物工单"
        }
        "0" -> {
            "【客需】清扫工单"
        }
        "7" -> {
            "【清洁】清洁待办"
        }
        "8" -> {
            "【清洁】清洁检查待办"
        }
        "9" -> {
            "【维修】维修待办"
        }
        "10" -> {
            "【维修】维修检查待办"
        }
        else -> {
            ""
        }
    }

    /**
     * Uses the same codes as getTitleText, so a new workType needs an entry in both to get a title
     * and a message.
     */
    fun getMsgContentText(workType:String) = when(workType){
        "6" -> {
            "客人报修工单已分配，请及时处理"
        }
        "3" -> {
            "客人投诉工单已分配，请及时解决"
        }
        "1" -> {
            "您有新的送物工单，请优先处理"
        }
        "0" -> {
            "您有待处理的清扫工单，请及时处理"
        }
        "7" -> {
            "您有待处理的清洁待办，请及时处理"
        }
        "8" -> {
            "您有待检查的清洁待办，请及时检查"
        }
        "9" -> {
            "您的维修待办已分配，请及时处理"
        }
        "10" -> {
            "您有待检查的维修待办，请及时处理"
        }
        else -> {
            ""
        }
    }
}
