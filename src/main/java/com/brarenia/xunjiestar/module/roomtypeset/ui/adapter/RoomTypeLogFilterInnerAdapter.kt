/*
 * Shows one filter group as toggle buttons whose selected flags are stored in the ButtonState
 * objects passed in. A click first asks canToggleState whether the change is allowed. If so,
 * updateButtonState applies the "全部" and single/multi-choice rules, and notifyDataSetChanged
 * redraws every item. getButtonStates returns the same list, so the caller reads the selection the
 * taps produced.
 */
package com.brarenia.xunjiestar.module.roomtypeset.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.module.home.dialog.MainPageListFilterInnerAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class RoomTypeLogFilterInnerAdapter(private val mContext: Context, private val buttonStates: List<MainPageListFilterInnerAdapter.ButtonState>, private val isSingleChoice:Boolean):RecyclerView.Adapter<RoomTypeLogFilterInnerAdapter.InnerViewHolder?>() {
    class InnerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val textView: TextView =itemView.findViewById(R.id.tv_room_num)
        val cl_item_room_type_inner: ConstraintLayout =itemView.findViewById(R.id.cl_item_room_type_inner)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InnerViewHolder {
        val view: View =LayoutInflater.from(mContext).inflate(R.layout.item_of_layout_room_type_log_list_filter,parent,false)
        return InnerViewHolder(view)
    }

    override fun onBindViewHolder(holder: InnerViewHolder, position: Int) {
        // 列表布局显示的内容
        val currentItem=buttonStates[position]
        holder.textView.text=currentItem.name

        // 列表中的条目是否处于选中状态
        holder.cl_item_room_type_inner.isSelected=currentItem.isSelected
        // The text color switches between white and black to match the container's selected flag
        // set just above.
        val color=if(currentItem.isSelected) ContextCompat.getColor(mContext,R.color.white) else ContextCompat.getColor(mContext,R.color.colorBlack)
        holder.textView.setTextColor(color)
        // The listener captures the item bound at this moment, and rebinding the holder replaces
        // it.
        holder.cl_item_room_type_inner.setOnClickListener{
            // 检查当前点击的按钮是否满足可以切换状态的条件，防止用户取消最后一个选中按钮
            if(canToggleState(currentItem)){
                // 更新按钮的状态，根据点击选项和是否单选进行不同的处理
                updateButtonState(currentItem)
            }

            // Tracking runs on every click, including clicks whose toggle was refused.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Refuses a click only when the clicked item is selected and it is the sole selection. For
     * example, with one selected item, tapping that item returns false, while tapping any other
     * item returns true.
     */
    private fun canToggleState(clickedState: MainPageListFilterInnerAdapter.ButtonState): Boolean {
        val selectedCount = buttonStates.count { it.isSelected }
        return !(clickedState.isSelected && selectedCount == 1)
    }
    /**
     * Worked example in multi-choice mode: A is selected and B is tapped. B flips to selected,
     * "全部" is cleared, and A and B stay selected. In single-choice mode, the same tap leaves only
     * B selected.
     */
    private fun updateButtonState(clickedState: MainPageListFilterInnerAdapter.ButtonState) {
        // 如果点击的选项是 "全部"，执行特殊处理
        if (clickedState.name == "全部") {
            handleAllOption(clickedState)

            // 通知数据集刷新
            notifyDataSetChanged()
            return
        }

        // In single-choice mode the tapped item becomes selected and every other item, "全部"
        // included, is cleared.
        if (isSingleChoice) {
            // 如果是单选，只选中点击的选项，取消其他非 "全部" 选项的选中状态
            buttonStates.forEach { if (it.name != "全部") it.isSelected = (it == clickedState) }

            // 查找 "全部" 选项
            val allOption = buttonStates.find { it.name == "全部" }
            // 如果存在 "全部" 选项，将其设置为不选中状态
            allOption?.isSelected = false
        } else {
            // 如果是多选，切换点击的选项状态
            clickedState.isSelected = !clickedState.isSelected

            // 如果选中了非 "全部" 选项，取消 "全部" 的选中状态
            if (clickedState.isSelected) {
                val allOption = buttonStates.find { it.name == "全部" }
                // 如果存在 "全部" 选项，将其设置为不选中状态
                allOption?.isSelected = false
            }
        }

        // 通知数据集刷新
        notifyDataSetChanged()
    }

    /**
     * Selecting "全部" clears every other item. Deselecting it leaves the other items as they are.
     */
    private fun handleAllOption(allState: MainPageListFilterInnerAdapter.ButtonState) {
        // 切换 "全部" 选项的选中状态
        allState.isSelected = !allState.isSelected

        // 处理其他选项的选中状态
        if (allState.isSelected) {
            // 如果选中了 "全部"，将其他选项的选中状态设置为 false
            buttonStates.forEach { if (it.name != "全部") it.isSelected = false }
        }
    }
    override fun getItemCount(): Int=buttonStates.size

    /**
     * Returns the adapter's own list, not a copy, so its items carry the live selection.
     */
    fun getButtonStates():List<MainPageListFilterInnerAdapter.ButtonState> {
        return  buttonStates
    }
}
