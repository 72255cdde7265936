/*
 * Defines the DiffUtil callback that compares FloorOptionsItem lists of floor headers and room
 * entries. A header is identified by its floor and building, and a room by its building and room
 * number. Contents are compared on the remaining fields as well.
 */
@file:JvmName("SelectRoomListAdapterKt")

package com.brarenia.xunjiestar.module.roomtypeset.ui.adapter

import androidx.recyclerview.widget.DiffUtil

import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.FloorOptionsItem

/**
 * 房间区域列表差异对比
 *
 */
val roomDiffCallback = object : DiffUtil.ItemCallback<FloorOptionsItem>() {
    override fun areItemsTheSame(oldItem: FloorOptionsItem, newItem: FloorOptionsItem): Boolean {
        // 判断是否同一项（关键字段：楼层与楼栋、楼栋与房号）
        return when {
            // A header and a room never count as the same item, because mixed pairs fall through
            // to the false branch.
            oldItem.floor != null && newItem.floor != null -> {
                oldItem.floor?.floor == newItem.floor?.floor && oldItem.floor?.build == newItem.floor?.build
            }

            oldItem.room != null && newItem.room != null -> {
                oldItem.room?.building == newItem.room?.building && oldItem.room?.rmno == newItem.room?.rmno
            }
            else -> false
        }
    }
    
    override fun areContentsTheSame(oldItem: FloorOptionsItem, newItem: FloorOptionsItem): Boolean {
        // 判断内容是否相同（其他非关键字段）
        return when {
            oldItem.floor != null && newItem.floor != null -> {
                // 楼层数据
                oldItem.floor == newItem.floor
            }

            // Includes isSelected, so a room whose selection flag changed is rebound even when its
            // other fields match.
            oldItem.room != null && newItem.room != null -> {
                // 房间区域数据
                oldItem.room?.building == newItem.room?.building && oldItem.room?.rmno == newItem.room?.rmno && oldItem.room?.floor == newItem.room?.floor && oldItem.room?.rmtype == newItem.room?.rmtype && oldItem.room?.rmtypeName == newItem.room?.rmtypeName && oldItem.room?.isSelected == newItem.room?.isSelected
            }
            else -> false
        }
    }
}
