/*
 * Parses the status code of a repair room list item and gives its label and the title, background
 * and border colours of its badge. The colours are ARGB ints built with android.graphics.Color.
 */
package com.brarenia.xunjiestar.module.roomstatus.model

import android.graphics.Color

/**
 * 返修房列表的状态
 */
enum class SSRoomRepairLogRepairStatus(val value: String) {
    PENDING_REPAIR("0"),
    PENDING_REPAIR_MANUAL("1"),
    PENDING_INSPECTION("2"),
    COMPLETED("3"),
    UNKNOWN("");

    companion object {
        /**
         * Returns the entry with an exactly equal value, otherwise UNKNOWN. A null status never
         * matches any entry.
         */
        fun from(value: String?): SSRoomRepairLogRepairStatus {
            values().forEach { repairStatus ->
                if (repairStatus.value == value) {
                    return repairStatus
                }
            }
            return UNKNOWN
        }
    }

    fun getDescription(): String {
        return when (this) {
            // Both pending codes, "0" and "1", show the same label and also get the same orange
            // colours below.
            PENDING_REPAIR, PENDING_REPAIR_MANUAL -> "待维修"
            PENDING_INSPECTION -> "待检查"
            COMPLETED -> "已完成"
            UNKNOWN -> "未知状态"
        }
    }

    val titileColor: Int
        get() =  when (this) {
            // The three unfinished statuses share one orange scheme, and only COMPLETED is green.
            // UNKNOWN uses grey text, a white background and a light grey border.
            PENDING_REPAIR, PENDING_REPAIR_MANUAL, PENDING_INSPECTION -> Color.rgb(250, 140, 22) // color_FA8C16
            COMPLETED -> Color.rgb(85, 192, 36) // color_55C024
            UNKNOWN -> Color.parseColor("#999999")
        }

    val backgroundColor: Int
        get() = when (this) {
            PENDING_REPAIR, PENDING_REPAIR_MANUAL, PENDING_INSPECTION -> Color.rgb(255, 247, 230) // color_FFF7E6
            COMPLETED -> Color.rgb(245, 255, 235) // color_F5FFEB
            UNKNOWN -> Color.WHITE
        }

    val borderColor: Int
        get() = when (this) {
            PENDING_REPAIR, PENDING_REPAIR_MANUAL, PENDING_INSPECTION -> Color.rgb(255, 213, 145) // color_FFD591
            COMPLETED -> Color.rgb(177, 236, 135) // color_B1EC87
            UNKNOWN -> Color.parseColor("#DDDDDD")
        }
}
