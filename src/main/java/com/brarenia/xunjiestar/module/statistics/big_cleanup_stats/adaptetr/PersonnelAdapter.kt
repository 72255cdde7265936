/*
 * Shows a single-select list of Personnel rows. The chosen row is tracked by selectedPosition.
 * handleSelection clears the previous item's isSelected flag, flags the clicked item, redraws both
 * rows and reports the item to onItemSelected. clearSelection resets both the position and the
 * flag, and updateData calls it before submitting a new list, so the reset still works on the old
 * list's positions.
 */
package com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.adaptetr

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brarenia.xunjiestar.databinding.ItemPersonnelBinding
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.Personnel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class PersonnelAdapter(private val onItemSelected: (Personnel) -> Unit) :
    ListAdapter<Personnel, PersonnelAdapter.PersonnelViewHolder>(PersonnelDiffCallback()) {

    /**
     * NO_POSITION means no row is selected; any other value is an index into the current list.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonnelViewHolder {
        val binding = ItemPersonnelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PersonnelViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PersonnelViewHolder, position: Int) {
        val item = getItem(position)
        // The checkbox follows the stored position, not item.isSelected.
        holder.bind(item, position == selectedPosition)
    }

    /**
     * Clicking the row that is already selected redraws it and reports it again; a click never
     * turns the selection off.
     */
    private fun handleSelection(personnel: Personnel, clickedPosition: Int) {
        // 取消之前选中的状态
        if (selectedPosition != RecyclerView.NO_POSITION) {
            getItem(selectedPosition).isSelected = false
            notifyItemChanged(selectedPosition)
        }

        // 设置新选中的状态
        selectedPosition = clickedPosition
        personnel.isSelected = true
        notifyItemChanged(selectedPosition)

        // 回调
        onItemSelected(personnel)
    }

    fun clearSelection() {
        // The old position is kept so that its item can be unflagged and its row redrawn after the
        // field is reset.
        val previousPosition = selectedPosition
        selectedPosition = RecyclerView.NO_POSITION
        if (previousPosition != RecyclerView.NO_POSITION) {
            getItem(previousPosition).isSelected = false
            notifyItemChanged(previousPosition)
        }
    }

    fun updateData(newList: List<Personnel>) {
        // The selection is cleared before the new list is submitted.
        clearSelection()
        submitList(newList)
    }

    inner class PersonnelViewHolder(private val binding: ItemPersonnelBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(personnel: Personnel, isSelected: Boolean) {

            // 拼接姓名和职务
            val stringBuilder = StringBuilder()
            if (!personnel.assignorUserName.isNullOrEmpty()) {
                stringBuilder.append(personnel.assignorUserName)
            }
            if (!personnel.assignorUserPosition.isNullOrEmpty()) {
                stringBuilder.append("-").append(personnel.assignorUserPosition)
            }
            binding.tvName.text = stringBuilder.toString()

            // 更新选中状态 UI
            binding.checkBox.isChecked = isSelected

            binding.root.setOnClickListener { v ->
                // 点击时调用逻辑
                handleSelection(personnel, bindingAdapterPosition)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)

            }
        }

    }
}
