/*
 * Shows a multi-select filter list where the first entry stands for "all" and never stays selected
 * together with other entries. Each click edits the caller's selectedList in place, redraws every
 * row and then reports the clicked item and its new state through onItemClick.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.ItemFilterMultiBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * selectedList is owned by the caller and changed in place. list must not be empty for the
 * first-entry rules or for setAllSelected(true).
 */
class FilterMultiSelectAdapter(
    private val list: List<String>,
    private val selectedList: MutableList<String>,
    private val onItemClick: (String, Boolean) -> Unit
) : RecyclerView.Adapter<FilterMultiSelectAdapter.VH>() {

    inner class VH(val binding: ItemFilterMultiBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemFilterMultiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = list[position]
        holder.binding.tvText.text = item

        val isSelected = selectedList.contains(item)
        holder.binding.root.isSelected = isSelected
        holder.binding.tvText.setTextColor(
            if (isSelected) holder.itemView.context.resources.getColor(R.color.white, null)
            else holder.itemView.context.resources.getColor(R.color.colorBlack, null)
        )



        // isSelected and position are captured when the row is bound. notifyDataSetChanged rebinds
        // every row, so the next click sees current values.
        holder.itemView.setOnClickListener {
            val selected = !isSelected
            if (position == 0) {
                // 第一项点击：如果已选，则取消；如果未选，选中后全选
                selectedList.clear()
                if (!isSelected) {
                    selectedList.add(item)
                }
            } else {
                // 普通项点击
                selectedList.remove(list[0]) // 先取消第一项
                if (!isSelected) {
                    selectedList.add(item)
                } else {
                    selectedList.remove(item)
                }

                // 检查如果除第一项外都选中 -> 自动选中第一项并取消其他
                if (selectedList.containsAll(list.drop(1))) {
                    // Example: list [All, A, B] with [A] selected. Clicking B removes All and adds
                    // B, and [A, B] covers list.drop(1), so the selection becomes [All].
                    selectedList.clear()
                    selectedList.add(list[0]) // 只保留第一项
                }
            }

            notifyDataSetChanged()
            // selected reports the clicked row's flipped state, even when the rule above replaced
            // the selection with the first entry.
            onItemClick(item, selected)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)

        }
    }

    override fun getItemCount(): Int = list.size

    // 直接设置全选/取消全选
    fun setAllSelected(isAllSelected: Boolean) {
        // Choosing "all" keeps only list[0], which is the same state the automatic collapse
        // produces.
        selectedList.clear()
        if (isAllSelected) {
            selectedList.add(list[0])
        }
        notifyDataSetChanged()
    }
}
