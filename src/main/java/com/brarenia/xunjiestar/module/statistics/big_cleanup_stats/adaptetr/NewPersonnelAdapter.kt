/*
 * Shows a multi-select list of CleanEmployeeFeiPeiResponse rows, each labelled with name and
 * position and carrying a checkbox. Clicking a row or its checkbox calls toggleSelection, which
 * flips the item's membership in selectedPersonnels, redraws that row and hands a copy of the set
 * to onSelectionChanged. onBindViewHolder reads the same set, so a checkbox's state comes from the
 * set and not from the view. submitList re-adds new items whose id matched a selected one, while
 * updateData empties the selection once the new list is committed.
 */
package com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.adaptetr

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brarenia.xunjiestar.databinding.ItemPersonnelBinding
import com.brarenia.xunjiestar.repository.response.CleanEmployeeFeiPeiResponse
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class NewPersonnelAdapter(private val onSelectionChanged: (Set<CleanEmployeeFeiPeiResponse>) -> Unit) :
    ListAdapter<CleanEmployeeFeiPeiResponse, NewPersonnelAdapter.PersonnelViewHolder>(NewPersonnelDiffCallback()) {

    // 用于多选模式的选中集合
    private val selectedPersonnels = mutableSetOf<CleanEmployeeFeiPeiResponse>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonnelViewHolder {
        val binding = ItemPersonnelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PersonnelViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PersonnelViewHolder, position: Int) {
        val item = getItem(position)
        val isSelected = selectedPersonnels.contains(item)
        holder.bind(item, isSelected)
    }

    private fun toggleSelection(personnel: CleanEmployeeFeiPeiResponse) {
        if (selectedPersonnels.contains(personnel)) {
            selectedPersonnels.remove(personnel)
        } else {
            selectedPersonnels.add(personnel)
        }

        // indexOf gives -1 when the item is no longer in currentList; then no row is redrawn, but
        // the listener is still called.
        val position = currentList.indexOf(personnel)
        if (position != -1) {
            notifyItemChanged(position)
        }

        // toSet hands over a copy, so later toggles do not change the set the listener already
        // received.
        onSelectionChanged(selectedPersonnels.toSet())
    }

    fun clearAllSelection() {
        if (selectedPersonnels.isEmpty()) return
        selectedPersonnels.clear()
        // Every row is rebound because any of them may have shown a checked box.
        notifyDataSetChanged()
    }

    fun getSelectedPersonnels(): Set<CleanEmployeeFeiPeiResponse> {
        return selectedPersonnels.toSet()
    }

    override fun submitList(list: List<CleanEmployeeFeiPeiResponse>?) {
        // Ids are captured before the diff runs; the commit callback then adds items from the new
        // list whose id was selected, so a reloaded item with the same id stays checked.
        val previouslySelectedIds = selectedPersonnels.map { it.id }.toSet()
        super.submitList(list) {
            list?.forEach { item ->
                if (previouslySelectedIds.contains(item.id)) {
                    selectedPersonnels.add(item)
                }
            }
        }
    }

    fun updateData(newList: List<CleanEmployeeFeiPeiResponse>) {
        // This is ListAdapter's two-argument submitList, not the override above; after the list is
        // committed, clearAllSelection empties the set and rebinds all rows.
        submitList(newList) {
            clearAllSelection()
        }
    }

    inner class PersonnelViewHolder(private val binding: ItemPersonnelBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(personnel: CleanEmployeeFeiPeiResponse, isSelected: Boolean) {
            // 拼接姓名和职务
            val stringBuilder = StringBuilder()
            // Name "Li" with position "Lead" gives "Li-Lead", a missing name gives "-Lead", and
            // both missing give an empty label.
            if (!personnel.assignorUserName.isNullOrEmpty()) {
                stringBuilder.append(personnel.assignorUserName)
            }
            if (!personnel.assignorUserPosition.isNullOrEmpty()) {
                stringBuilder.append("-").append(personnel.assignorUserPosition)
            }
            binding.tvName.text = stringBuilder.toString()

            binding.checkBox.apply {
                this.isChecked = isSelected
            }

            binding.root.setOnClickListener { v ->
                toggleSelection(personnel)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)

            }

            // The checkbox flips itself when clicked; toggleSelection then rebinds the row from
            // the set, so the box and the set agree.
            binding.checkBox.setOnClickListener { v ->
                // 注意：这里不要处理 UI 状态，只处理业务状态
                toggleSelection(personnel)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)

            }
        }

    }
}
