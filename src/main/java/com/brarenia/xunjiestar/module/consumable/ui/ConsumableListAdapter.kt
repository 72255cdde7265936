/*
 * Shows consumable items in a RecyclerView, filling each row's name, type and unit text and two
 * toggle views (listing status and preset flag) from a ConsumableInfo. Toggle taps are passed as
 * they are to an OnConsumableSwitchClickListener with the item and its position, so the caller
 * makes the request. When the request returns, the caller calls updateStatusSwitchState or
 * updatePresetsSwitchState, which writes the new flag (and an optional new id) into that same item
 * and redraws the row. The edit icon opens the add screen through ARouter and passes the item as a
 * parcel.
 */
package com.brarenia.xunjiestar.module.consumable.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter
import com.brarenia.xunjiestar.adater.base.BaseViewHolder
import com.brarenia.xunjiestar.databinding.LayoutConsumableListItemBinding
import com.brarenia.xunjiestar.module.consumable.model.ConsumableInfo

/**
 * The listener can be given here or set later; while it is null, tapping a toggle does nothing.
 */
class ConsumableListAdapter(
    private val context: Context,
    private var switchClickListener: OnConsumableSwitchClickListener? = null
) : BaseRecyclerViewAdapter<LayoutConsumableListItemBinding, ConsumableInfo, BaseViewHolder<LayoutConsumableListItemBinding>>(context) {

    /**
     * 设置开关点击监听
     */
    fun setOnConsumableSwitchClickListener(listener: OnConsumableSwitchClickListener) {
        this.switchClickListener = listener
    }

    override fun iCreateViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<LayoutConsumableListItemBinding> {
        // attachToParent is false because the RecyclerView attaches the row view itself.
        return BaseViewHolder(
            LayoutConsumableListItemBinding.inflate(
                LayoutInflater.from(parent?.context),
                parent,
                false
            )
        )
    }

    override fun iBindViewHolder(holder: BaseViewHolder<LayoutConsumableListItemBinding>?, position: Int) {
        val item = mDataList[position]
        holder?.binding?.apply {
            // 设置物品名称
            consumableName.text = item.itemName
            // 设置物品类型
            consumableTypeName.text = item.typeName
            // 设置单位
            unitName.text = item.unit

            // A flag of "1" means disabled or not preset, so the toggle is selected for any other
            // value; for example itemStatus "0" gives isSelected true.
            statusSwitch.isSelected = !(item.itemStatus == "1")
            presetsSwitch.isSelected = !(item.isPresets == "1")

            ivEdit.setOnClickListener {
                ARouter.getInstance().build("/main/AddConsumableActivity")
                    .withParcelable("consumableInfo", item).navigation()
            }

            // The toggle does not change its look on click; it changes only after
            // updateStatusSwitchState edits the item and the row is bound again.
            statusSwitch.setOnClickListener {
                // 触发上架/下架,请求接口
                switchClickListener?.onStatusSwitchClick(item, position)
            }

            presetsSwitch.setOnClickListener {
                // 触发预设切换,请求接口
                switchClickListener?.onPresetsSwitchClick(item, position)
            }
        }
    }

    /**
     * 更新状态开关状态
     * @param position 位置
     * @param isSelected 是否选中
     * @param newId 新的ID（传null则不更新）
     */
    fun updateStatusSwitchState(position: Int, isSelected: Boolean, newId: Int? = null) {
        // Positions outside the current list are ignored, so a callback that arrives for a row no
        // longer in the list changes nothing.
        if (position < 0 || position >= mDataList.size) return
        
        val item = mDataList[position]
        // 更新数据项 状态(0-启用，1-禁用)
        item.itemStatus = if (isSelected) "0" else "1"
        
        // 如果传入了newId，更新ID
        if (newId != null) {
            // The id is replaced on the same object held in mDataList, so the next click on this
            // row passes the updated item.
            item.id = newId
        }
        
        // 刷新列表项
        notifyItemChanged(position)
    }
    
    /**
     * 更新预设开关状态
     * @param position 位置
     * @param isSelected 是否选中
     * @param newId 新的ID（传null则不更新）
     */
    fun updatePresetsSwitchState(position: Int, isSelected: Boolean, newId: Int? = null) {
        // Positions outside the current list are ignored, the same as in updateStatusSwitchState.
        if (position < 0 || position >= mDataList.size) return
        
        val item = mDataList[position]
        // 更新数据项 预设状态(0-是，1-否)
        item.isPresets = if (isSelected) "0" else "1"
        
        // 如果传入了newId，更新ID
        if (newId != null) {
            item.id = newId
        }
        
        // 刷新列表项
        notifyItemChanged(position)
    }
}
