/*
 * Shift settings list showing each shift's name, department, simplified time range and an enabled
 * or stopped badge. Shifts with deptCode "1" and a bcCode of morning, noon or night show grey
 * delete text and ignore delete taps. All other shifts forward delete taps to the
 * OnShiftDeleteListener. Edit opens the add-shift screen through ARouter and passes the shift's
 * fields as string extras.
 */
package com.brarenia.xunjiestar.module.allocation.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter
import com.brarenia.xunjiestar.adater.base.BaseViewHolder
import com.brarenia.xunjiestar.databinding.ShiftSettingItemBinding
import com.brarenia.xunjiestar.module.allocation.model.ShiftListInfo
import com.brarenia.xunjiestar.utils.TimeUtil

class ShiftInfoAdapter(
    context: Context,
    private val onDeleteListener: OnShiftDeleteListener,
) : BaseRecyclerViewAdapter<ShiftSettingItemBinding, ShiftListInfo, BaseViewHolder<ShiftSettingItemBinding>>(
    context
) {
    override fun iCreateViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<ShiftSettingItemBinding> {
        val binding = ShiftSettingItemBinding.inflate(
            LayoutInflater.from(parent?.context),
            parent,
            false
        )
        return BaseViewHolder(binding)
    }

    override fun iBindViewHolder(
        holder: BaseViewHolder<ShiftSettingItemBinding>?,
        position: Int
    ) {
        val shiftInfo = mDataList[position]

        holder?.binding?.tvShiftName?.text = shiftInfo.bcName
        holder?.binding?.tvDepartmentName?.text = shiftInfo.deptName
        holder?.binding?.tvShiftTime?.text = TimeUtil.simplifyTimeStr(timeStr = shiftInfo.bcTimeBetween)

        // 设置启用状态
        if (shiftInfo.isOpen == "0") {
            holder?.binding?.tvStatus?.text = "已启用"
            holder?.binding?.tvStatus?.setBorderColor(Color.parseColor("#23C343"))?.updateView()
            holder?.binding?.tvStatus?.setTextColor(Color.parseColor("#23C343"))
        } else {
            holder?.binding?.tvStatus?.text = "已停用"
            holder?.binding?.tvStatus?.setBorderColor(Color.parseColor("#D9D9D9"))?.updateView()
            holder?.binding?.tvStatus?.setTextColor(Color.parseColor("#333333"))
        }

        // For example, deptCode "1" with bcCode "noon" gives grey delete text, while deptCode "2"
        // with "noon" or deptCode "1" with "custom" gives red.
        if (shiftInfo.deptCode == "1" && (shiftInfo.bcCode == "morning" || shiftInfo.bcCode == "noon" || shiftInfo.bcCode == "night")) {
            holder?.binding?.tvDelete?.setTextColor(Color.parseColor("#CCCCCC"))
        } else {
            holder?.binding?.tvDelete?.setTextColor(Color.parseColor("#FF4D4F"))
        }


        // 设置删除按钮点击事件
        holder?.binding?.tvDelete?.setOnClickListener {
            // This is the exact negation of the colour test above, so rows with grey delete text
            // never reach the listener.
            if (shiftInfo.deptCode != "1" || (shiftInfo.bcCode != "morning" && shiftInfo.bcCode != "noon" && shiftInfo.bcCode != "night")) {
                // The position is captured at bind time and passed along with the item itself.
                onDeleteListener.onDeleteClick(shiftInfo, position)
            }
        }

        // 设置编辑按钮点击事件
        holder?.binding?.tvEdit?.setOnClickListener {
            // Every value travels as a string under these keys, so the target screen must read the
            // same keys. The id is sent as text by toString.
            ARouter.getInstance().build("/dispatch/AddNewShiftActivity")
                .withString("shiftName", shiftInfo.bcName)
                .withString("bcCode", shiftInfo.bcCode)
                .withString("department", shiftInfo.deptName)
                .withString("departmentCode", shiftInfo.deptCode)
                .withString("startTime", shiftInfo.bcStartTime)
                .withString("endTime", shiftInfo.bcEndTime)
                .withString("isOpen", shiftInfo.isOpen)
                .withString("id", shiftInfo.id.toString())
                .navigation()
        }
    }
}
