/*
 * Tells DiffUtil how to match entries in the floor and room list: floors match by name, rooms
 * match by room number, and contents are compared with equals.
 */
package com.brarenia.xunjiestar.test

import androidx.recyclerview.widget.DiffUtil

/**
 * 楼层房间项的差异回调实现
 */
class FloorItemDiffCallback : DiffUtil.ItemCallback<FloorItem>() {
    /**
     * A Floor never matches a Room, so a type change at one position counts as a remove plus an
     * insert; duplicate room numbers, such as the two "101" rooms in the demo data, count as the
     * same item.
     */
    override fun areItemsTheSame(oldItem: FloorItem, newItem: FloorItem): Boolean {
        return when {
            oldItem is FloorItem.Floor && newItem is FloorItem.Floor -> 
                oldItem.floorName == newItem.floorName
            oldItem is FloorItem.Room && newItem is FloorItem.Room -> 
                oldItem.roomNumber == newItem.roomNumber
            else -> false
        }
    }
    
    override fun areContentsTheSame(oldItem: FloorItem, newItem: FloorItem): Boolean {
        return oldItem == newItem
    }
}
