/*
 * Shows a single-select building filter whose first row is a fixed "全部楼栋" entry put in front of
 * the given list. A null or empty selection highlights that first row, and any other value
 * highlights the row whose string matches it.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brarenia.xunjiestar.databinding.ItemFilterSingleBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class FilterSingleSelectAdapter(
    private val list: List<String>,
    private var selected: String?,
    private val onItemClick: (String?) -> Unit
) : RecyclerView.Adapter<FilterSingleSelectAdapter.VH>() {
    /**
     * realList shifts indexes by one, so position 1 is list[0], and getItemCount is list.size + 1.
     */
    private val realList = mutableListOf("全部楼栋").also { it.addAll(list) }

    inner class VH(val binding: ItemFilterSingleBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemFilterSingleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = realList[position]
        // Non-first rows get a "栋" suffix, so "3" is shown as "3栋".
        holder.binding.tvText.text = if (position == 0) "全部楼栋" else "${item}栋"
        // Example: with selected "" or null only row 0 is highlighted, and with selected "3" only
        // the row holding "3" is.
        val isSelected = if (position != 0) item == selected else selected.isNullOrEmpty()
        if (isSelected) {
            holder.binding.tvText.setFillColor(Color.parseColor("#3552E6"))
                .setBorderColor(Color.parseColor("#3552E6"))
                .setCusTextColor(Color.parseColor("#FFFFFF"))
                .updateView()
        } else {
            holder.binding.tvText.setFillColor(Color.parseColor("#FFFFFF"))
                .setBorderColor(Color.parseColor("#CACACA"))
                .setCusTextColor(Color.parseColor("#333333"))
                .updateView()
        }

        // The click only stores the value and reports it without refreshing rows. Highlights
        // change when a rebind happens, for example through setSelectedItem.
        holder.itemView.setOnClickListener {
            selected =
                if (position == 0) {
                    // Row 0 maps to null, which is the value the check above treats as "all".
                    null
                } else {
                    item
                }

            onItemClick.invoke(selected)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun getItemCount() = realList.size

    // --- 外部设置/获取选中 ---
    fun setSelectedItem(item: String?) {
        selected = item
        notifyDataSetChanged()
    }

    fun getSelectedItem(): String? = selected
}
