/*
 * Tells RecyclerView's DiffUtil how to match and compare FloorOptionsItem rows, each carrying a
 * floor, a room, or neither.
 */
package com.brarenia.xunjiestar.utils

import androidx.recyclerview.widget.DiffUtil

import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.FloorOptionsItem

class FloorOptionsItemDiffCallback : DiffUtil.ItemCallback<FloorOptionsItem>() {

    /**
     * Floor rows match by floor value and room rows by rmno; a floor row against a room row, or
     * rows with neither, never match.
     */
    override fun areItemsTheSame(oldItem: FloorOptionsItem, newItem: FloorOptionsItem): Boolean {
        return when {
            oldItem.floor != null && newItem.floor != null ->
                oldItem.floor!!.floor == newItem.floor!!.floor
            oldItem.room != null && newItem.room != null ->
                oldItem.room!!.rmno == newItem.room!!.rmno
            else -> false
        }
    }

    /**
     * Any difference in these five fields triggers a rebind; all other fields are ignored.
     */
    override fun areContentsTheSame(oldItem: FloorOptionsItem, newItem: FloorOptionsItem): Boolean {
        // 检查所有关键字段
        return oldItem.floor?.floor == newItem.floor?.floor &&
                oldItem.room?.rmno == newItem.room?.rmno &&
                oldItem.room?.sta == newItem.room?.sta &&
                oldItem.room?.hkState == newItem.room?.hkState &&
                oldItem.room?.rmtypeName == newItem.room?.rmtypeName
    }
}
