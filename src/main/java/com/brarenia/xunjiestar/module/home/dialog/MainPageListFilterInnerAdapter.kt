/*
 * Shows a list of filter buttons, each a name with a selected flag, and changes those flags when
 * buttons are tapped. Binding paints each row from its ButtonState. A tap first asks
 * canToggleState whether the change is allowed, then updateButtonState changes the shared list and
 * redraws every row. An option named "全部" clears the others when selected, and selecting any other
 * option clears it.
 */
package com.brarenia.xunjiestar.module.home.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brarenia.xunjiestar.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class MainPageListFilterInnerAdapter(
    private val mContext: Context,
    private val buttonStates: MutableList<ButtonState>,
    private val isSingleChoice: Boolean,
) : RecyclerView.Adapter<MainPageListFilterInnerAdapter.InnerViewHolder>() {

    /**
     * Returns the same list the adapter changes, so callers read the current selections after
     * taps.
     */
    fun getButtonStates(): List<ButtonState> {
        return buttonStates
    }

    class InnerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.tv_room_num)
        val cl_item_room_type_inner: ConstraintLayout = itemView.findViewById(R.id.cl_item_room_type_inner)
    }

    /**
     * isSelected is a var because taps change it in place.
     */
    data class ButtonState(val name: String, var isSelected: Boolean)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InnerViewHolder {
        val v = LayoutInflater.from(mContext).inflate(R.layout.item_of_layout_main_list_filter, parent, false)
        return InnerViewHolder(v)
    }

    override fun onBindViewHolder(holder: InnerViewHolder, position: Int) {
        val bs = buttonStates[position]
        holder.textView.text = bs.name
        holder.cl_item_room_type_inner.isSelected = bs.isSelected
        val textColor = if (bs.isSelected) {
            ContextCompat.getColor(mContext, R.color.white)
        } else {
            ContextCompat.getColor(mContext, R.color.colorBlack)
        }
        holder.textView.setTextColor(textColor)
        // Every accepted tap calls notifyDataSetChanged, so rows are rebound and this captured bs
        // stays current.
        holder.cl_item_room_type_inner.setOnClickListener { v ->
            // 判断是否可以改变状态
            if (canToggleState(bs)) {
                updateButtonState(bs)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * 判断是否可以改变状态。
     *
     * @param clickedBs 被点击的按钮。
     * @return 如果可以改变状态返回 true，否则返回 false。
     */
    private fun canToggleState(clickedBs: ButtonState): Boolean {
        val selectedCount = buttonStates.count { it.isSelected }

        // A tap is refused only when it would deselect the sole selected button. With one button
        // selected, tapping it does nothing, while tapping another button proceeds.
        return !clickedBs.isSelected || selectedCount!=1
    }

    /**
     * 更新按钮的选中状态，考虑单选模式和“全部”选项。
     *
     * @param clickedBs 被点击的按钮。
     */
    private fun updateButtonState(clickedBs: ButtonState) {
        if (clickedBs.name == "全部") {
            handleAllOption(clickedBs)
            notifyDataSetChanged()
            return
        }

        if (isSingleChoice) {
            // Compares by data-class equality, so only the clicked option among the non-"全部"
            // entries ends up selected.
            buttonStates.filter { it.name != "全部" }.forEach { it.isSelected = (it == clickedBs) }
            val allOption = buttonStates.firstOrNull { it.name == "全部" }
            allOption?.isSelected = false
        } else {
            // Deselecting here leaves "全部" off. canToggleState has already ensured that another
            // option is still selected.
            clickedBs.isSelected = !clickedBs.isSelected
            if (clickedBs.isSelected) {
                val allOption = buttonStates.firstOrNull { it.name == "全部" }
                allOption?.isSelected = false
            }
        }

        notifyDataSetChanged()
    }

    /**
     * 处理“全部”选项的特殊逻辑。
     *
     * @param allBs “全部”按钮的 ButtonState。
     */
    private fun handleAllOption(allBs: ButtonState) {
        // Turning "全部" off leaves the others unchanged. This only gets past canToggleState when
        // some other option is also selected.
        allBs.isSelected = !allBs.isSelected
        if (allBs.isSelected) {
            buttonStates.filter { it.name != "全部" }.forEach { it.isSelected = false }
        }
    }

    override fun getItemCount(): Int {
        return buttonStates.size
    }

}
