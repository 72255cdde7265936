/*
 * Parses the clean type code of a cleaning log into an enum entry and gives its Chinese display
 * label.
 */
package com.brarenia.xunjiestar.module.roomstatus.model

/**
 * 房间的清洁类型
 * 清扫/大清/主题房住客房/主题房退房/套房住客房/套房退房/检查房清洁/未知类型
 */

enum class SSRoomCleaningLogCleanType(val value: String) {
    CLEAN("1"), // 清洁/清扫
    DEEP_CLEAN("2"),// 大清
    THEME_ROOM_Z("6"), // 主题房住客房
    THEME_ROOM_T("7"), // 主题房退房
    SUITE_ROOM_Z("8"), // 套房住客房
    SUITE_ROOM_T("9"), // 套房退房
    CHECKROOM("10"), // 检查房清洁
    UNKNOWN("unknown") // 未知类型
    ;

    companion object {
        /**
         * Matches the string exactly, in declaration order. A null or unlisted code such as "3"
         * yields UNKNOWN, whose label is 未知类型.
         */
        fun from(cleanType: String?): SSRoomCleaningLogCleanType {
            values().forEach { node->
                if (node.value == cleanType) {
                    return node
                }
            }
            return UNKNOWN
        }
    }

    val description: String
        get() {
            // The exhaustive when without else keeps every entry paired with a label at compile
            // time.
            return when(this) {
                CLEAN -> "清扫" // 清洁
                DEEP_CLEAN -> "大清" // 大清
                THEME_ROOM_Z -> "主题房住客房"
                THEME_ROOM_T -> "主题房退房"
                SUITE_ROOM_Z -> "套房住客房"
                SUITE_ROOM_T -> "套房退房"
                CHECKROOM -> "检查房清洁" // 检查房清洁
                UNKNOWN -> "未知类型"
            }
        }
}
