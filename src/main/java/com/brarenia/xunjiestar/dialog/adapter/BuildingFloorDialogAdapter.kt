/*
 * Shows ButtonState items as floor cells that can be toggled, keeping each cell's selection in the
 * item's own isSelected field inside mDataList. Tapping a cell flips that item, redraws its row
 * and reports the floor and its new state to the listener. selectAll sets every item at once and
 * does not call the listener. getSelectedFloors reads the current selection back in list order.
 * mDataList and mContext come from BaseRecyclerViewAdapter.
 */
package com.brarenia.xunjiestar.dialog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter
import com.brarenia.xunjiestar.adater.base.BaseViewHolder
import com.brarenia.xunjiestar.databinding.LayoutDialogBuildingFloorItemBinding
import com.brarenia.xunjiestar.module.allocation.model.ButtonState
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class BuildingFloorDialogAdapter(context: Context) : BaseRecyclerViewAdapter<LayoutDialogBuildingFloorItemBinding, ButtonState, BaseViewHolder<LayoutDialogBuildingFloorItemBinding>>(context) {
    private var onFloorSelectListener: OnFloorSelectListener? = null

    interface OnFloorSelectListener {
        fun onSelectChange(floor: String, isSelected: Boolean)
    }

    fun setOnFloorSelectListener(listener: OnFloorSelectListener) {
        this.onFloorSelectListener = listener
    }

    override fun iCreateViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<LayoutDialogBuildingFloorItemBinding>  {
        val binding = LayoutDialogBuildingFloorItemBinding.inflate(
            LayoutInflater.from(parent?.context), parent, false
        )
        return BaseViewHolder(binding)
    }

    override fun iBindViewHolder(
        holder: BaseViewHolder<LayoutDialogBuildingFloorItemBinding>?,
        position: Int
    ) {
        val bean = mDataList[position]
        holder?.let {
            it.binding.tvRoomNum.text = bean.floor
            // The container's selected state and the text colour are both taken from
            // bean.isSelected, so a recycled holder always matches its item.
            it.binding.clItemRoomTypeInner.isSelected = bean.isSelected
            val color = if (bean.isSelected) ContextCompat.getColor(mContext, R.color.white) else ContextCompat.getColor(mContext, R.color.colorBlack)
            holder.binding.tvRoomNum.setTextColor(color)
            
            // The listener is set again on every bind, so it always flips the bean currently shown
            // and not one left over from a recycled row.
            holder.binding.clItemRoomTypeInner.setOnClickListener { view ->
                val newSelectedState = !bean.isSelected
                bean.isSelected = newSelectedState
                // Rebinding this row reapplies the background state and text colour for the new
                // value.
                notifyItemChanged(position)
                
                // 通知监听器
                onFloorSelectListener?.onSelectChange(bean.floor, newSelectedState)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
    
    /**
     * 全选/取消全选
     */
    fun selectAll(isSelectAll: Boolean) {
        mDataList.forEach { bean ->
            bean.isSelected = isSelectAll
        }
        // A full refresh is used because every row may have changed.
        notifyDataSetChanged()
    }
    
    /**
     * 获取已选择的楼层
     */
    fun getSelectedFloors(): List<String> {
        // Returns an empty list when nothing is selected or the list is empty.
        return mDataList.filter { it.isSelected }.map { it.floor }
    }
}
