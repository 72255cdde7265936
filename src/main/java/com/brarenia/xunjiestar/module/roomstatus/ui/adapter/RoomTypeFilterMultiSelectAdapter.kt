/*
 * Multi-select filter over a list of strings, where the first entry is exclusive of all the
 * others. Selection is kept in the caller's selectedList, which this adapter changes in place, so
 * the caller sees every change without a copy. Each tap updates that list, redraws every row with
 * notifyDataSetChanged, and then reports the tapped string and its final state through
 * onItemClick.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.RoomTypeItemFilterMultiBinding

class RoomTypeFilterMultiSelectAdapter(private val list: List<String>,private val selectedList: MutableList<String>, private val onItemClick: (String?, Boolean) -> Unit) : RecyclerView.Adapter<RoomTypeFilterMultiSelectAdapter.VH>() {
    init {
        setHasStableIds(true)
    }
    /**
     * The stable id is the string's hashCode, so a row keeps its id for as long as its text stays
     * the same.
     */
    override fun getItemId(position: Int): Long {
        // 为每个item提供唯一ID
        return (list[position]?.hashCode() ?: position).toLong()
    }
    inner class VH(val binding: RoomTypeItemFilterMultiBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VH(RoomTypeItemFilterMultiBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = list[position]
        holder.binding.tvText.text = item
        /**
         * Selection is drawn twice from the same check: as the root view's selected state and as a
         * white or black text color.
         */
        holder.binding.root.isSelected = selectedList.contains(item)
        holder.binding.tvText.setTextColor(if (selectedList.contains(item)) holder.itemView.context.resources.getColor(R.color.white, null) else holder.itemView.context.resources.getColor(R.color.colorBlack, null))
        /**
         * The listener captures position at bind time. This stays correct because every click ends
         * in a full rebind.
         */
        holder.itemView.setOnClickListener {
            // 首项与其余项互斥；其余项全选时回到首项
            if (position == 0) {
                selectedList.clear()
                selectedList.add(item)
            } else {
                // For example, with list [A, B, C] and selection [A], tapping B gives [B] and then
                // tapping C gives [B, C]. That contains all of list.drop(1), so the selection
                // collapses back to [A].
                selectedList.remove(list.first())
                if (selectedList?.contains(item) == true) {
                    selectedList?.remove(item)
                } else {
                    selectedList?.add(item)
                }
                if (selectedList.containsAll(list.drop(1))) {
                    selectedList.clear()
                    selectedList.add(list.first())
                }
            }
            notifyDataSetChanged()
            // The flag is read after any collapse. So tapping the last unselected non-first item
            // reports false even though it was just added.
            onItemClick(item, selectedList.contains(item))

        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * With true, every non-null entry is added, the first one included. Clicks never leave the
     * first entry selected together with others.
     */
    fun setAllSelected(isAllSelected: Boolean) {
        selectedList.clear()
        if (isAllSelected) {
            selectedList.addAll(list.filterNotNull())
        }
        notifyDataSetChanged()
    }
}
