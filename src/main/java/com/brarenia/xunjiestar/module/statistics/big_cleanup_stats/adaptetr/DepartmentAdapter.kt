/*
 * Shows Department rows with one selected at a time. The adapter keeps the selected index, and
 * bind colors that row and shows ivBumen. A click goes through handleDepartmentSelection, which
 * moves the index, swaps the isSelected flags, redraws the old and new rows, and then calls
 * onDepartmentSelected.
 */
package com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.adaptetr

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.ItemDepartmentBinding
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.Department
import com.brarenia.xunjiestar.utils.Utils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class DepartmentAdapter(
    private val onDepartmentSelected: (Department) -> Unit
) : ListAdapter<Department, DepartmentAdapter.DepartmentViewHolder>(
    DepartmentDiffCallback()
) {
    /**
     * Index into currentList of the highlighted row. It starts at 0, so the first row is drawn as
     * selected before any click, whatever the items' isSelected flags say.
     */
    private var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepartmentViewHolder {
        val binding = ItemDepartmentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DepartmentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DepartmentViewHolder, position: Int) {
        val department = getItem(position)
        val isSelected = position == selectedPosition
        holder.bind(department, isSelected)
    }

    inner class DepartmentViewHolder(private val binding: ItemDepartmentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(department: Department, isSelected: Boolean) {
            binding.apply {
                tvDepartment.text = department.name

                root.isSelected = isSelected
                // The listener is replaced on every bind, so it always refers to the department
                // now bound to this holder.
                root.setOnClickListener {
                    handleDepartmentSelection(department)

                    SensorsDataAutoTrackHelper.trackViewOnClick(it);
                }

                // INVISIBLE rather than GONE keeps the icon's space in the layout whether or not
                // the row is selected.
                if (isSelected) {
                    tvDepartment.setTextColor(Utils.getColorId(R.color.color_1677FF))
                    ivBumen.visibility = View.VISIBLE
                } else {
                    tvDepartment.setTextColor(Utils.getColorId(R.color.color_333333))
                    ivBumen.visibility = View.INVISIBLE
                }
            }
        }
    }

    private fun handleDepartmentSelection(department: Department) {
        val currentList = currentList
        val newPosition = currentList.indexOf(department)

        // Clicking the row that is already selected does nothing, and no callback fires. For
        // example, with 0 selected, a click on row 2 clears row 0's flag, sets row 2's flag,
        // rebinds both rows and then fires the callback.
        if (newPosition != selectedPosition) {
            val oldPosition = selectedPosition
            selectedPosition = newPosition

            currentList[oldPosition].isSelected = false
            department.isSelected = true

            notifyItemChanged(oldPosition)
            notifyItemChanged(selectedPosition)
            onDepartmentSelected(department)
        }
    }

    /**
     * Returns null when the index falls outside the list, for example when the list is empty.
     */
    fun getSelectedDepartment(): Department? {
        return if (selectedPosition >= 0 && selectedPosition < currentList.size) {
            getItem(selectedPosition)
        } else {
            null
        }
    }
}
