/*
 * Backs a multi-select shift list. Tapping a row toggles that item in selectedShifts, refreshes
 * the row's selected look and sends a copy of the selection to the listener. toggleSelection,
 * clearSelection and refreshDataList keep the set and each item's isSelected flag in step.
 * refreshDataList rebuilds the set from the incoming items' flags, so callers preselect rows by
 * setting isSelected before passing the list.
 */
package com.brarenia.xunjiestar.dialog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter
import com.brarenia.xunjiestar.adater.base.BaseViewHolder
import com.brarenia.xunjiestar.databinding.LayoutDialogShiftMultiItemBinding
import com.brarenia.xunjiestar.module.allocation.model.ShiftInfo

class ShiftListMultiDialogAdapter(context: Context) :
    BaseRecyclerViewAdapter<LayoutDialogShiftMultiItemBinding, ShiftInfo, BaseViewHolder<LayoutDialogShiftMultiItemBinding>>(
        context
    ) {

    private var onSelectionChanged: ((Set<ShiftInfo>) -> Unit)? = null
    /**
     * Membership and removal rely on ShiftInfo equality. Iteration follows insertion order,
     * because mutableSetOf keeps it.
     */
    private val selectedShifts = mutableSetOf<ShiftInfo>()

    fun setOnSelectionChangedListener(listener: (Set<ShiftInfo>) -> Unit) {
        this.onSelectionChanged = listener
    }

    override fun iCreateViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<LayoutDialogShiftMultiItemBinding> {
        return BaseViewHolder(
            LayoutDialogShiftMultiItemBinding.inflate(
                LayoutInflater.from(parent?.context),
                parent,
                false
            )
        )
    }

    override fun iBindViewHolder(
        holder: BaseViewHolder<LayoutDialogShiftMultiItemBinding>?,
        position: Int
    ) {
        val bean = (holder ?: return)
        val data = mDataList[position]
        bean.binding.run {
            tvShiftName.text = data.bcName
            tvTime.text = data.bcTimeBetween
            // Selected state comes from set membership on every bind, so a recycled row does not
            // show the previous row's selection.
            root.isSelected = selectedShifts.contains(data)
            root.setOnClickListener {
                // Toggles the bound item itself rather than looking it up again by position.
                toggleSelection(data)
            }
        }
    }

    private fun toggleSelection(shift: ShiftInfo) {
        val isSelected = selectedShifts.contains(shift)
        // Flips the flag so isSelected keeps matching membership after the toggle.
        shift.isSelected = !isSelected

        if (isSelected) {
            selectedShifts.remove(shift)
        } else {
            selectedShifts.add(shift)
        }

        // 只刷新变化的项
        val position = mDataList.indexOfFirst { it == shift }
        // The index is -1 when the item is no longer in mDataList, and then every row is
        // refreshed.
        if (position != -1) {
            notifyItemChanged(position)
        } else {
            // 找不到索引时整体刷新
            notifyDataSetChanged()
        }

        // Sends a copy, so the listener cannot change selectedShifts.
        onSelectionChanged?.invoke(selectedShifts.toSet())
    }

    fun getSelectedShifts(): List<ShiftInfo> {
        // Returns items in the order they were selected.
        return selectedShifts.toList()
    }

    fun clearSelection() {
        selectedShifts.clear()
        // Resetting the flags stops a later refreshDataList with the same items from restoring the
        // old selection.
        mDataList.forEach { it.isSelected = false }
        notifyDataSetChanged()
    }

    override fun refreshDataList(dataList: List<ShiftInfo>?) {
        // Clearing first drops selections that belonged to the previous list.
        selectedShifts.clear()
        super.refreshDataList(dataList)

        // 恢复之前选中的状态
        dataList?.forEach {
            // For example, with 3 items and only the second flagged, the set ends up holding just
            // that one.
            if (it.isSelected) {
                selectedShifts.add(it)
            } else {
                selectedShifts.remove(it)
            }
        }
        // Rebinds every row after the set is rebuilt so the restored selection shows.
        notifyDataSetChanged()
    }
}
