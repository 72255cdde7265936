/*
 * Turns a clean second-inspection status code into the texts and visibility flags of a two-part
 * row: a left label with an optional value, and a right label. A null or unknown code falls back
 * to OTHER, whose code is the empty string. resourceEnum passes the same code to
 * SSSecondInspectionDealStatus to get colors and icons. Only "0" and "1" exist there, so codes
 * "2", "3" and "4" all get its OTHER look.
 */
package com.brarenia.xunjiestar.module.statistics.doublecheck.model

enum class SSSecondInspectionCleanDealStatus(val rawValue: String) {
    COMPLETED("0"),                     // 已完成 - 检查通过
    NOT_COMPLETED("1"),                 // 分配清扫 - 二次复核未通过
    SYSTEM_ENDED_NOT_CLEAN("2"),        // 已关闭 - 超时未清扫
    SYSTEM_ENDED_NOT_CHECKED("3"),       // 已关闭 - 超时未检查
    ABNORMALNOTASSIGNED("4"),       // 正在打扫-无需指派
    OTHER("");                          // 已完成 - 异常原因无法处理

    val statusText: String
        get() {
            return when (this) {
                COMPLETED -> "已完成-检查通过"
                NOT_COMPLETED -> "分配清扫-二次复核未通过"
                SYSTEM_ENDED_NOT_CLEAN -> "已关闭-超时未清扫"
                SYSTEM_ENDED_NOT_CHECKED -> "已关闭-超时未检查"
                ABNORMALNOTASSIGNED -> "正在打扫-无需指派"
                OTHER -> "已完成-异常原因无法处理"
            }
        }
    val leftTitle: String
        get() {
            return when (this) {
                COMPLETED -> "清扫人："
                NOT_COMPLETED -> "指派清扫人："
                SYSTEM_ENDED_NOT_CLEAN, SYSTEM_ENDED_NOT_CHECKED -> "系统自动关闭"
                ABNORMALNOTASSIGNED -> "二次复核人："
                OTHER -> "异常原因"
            }
        }

    val rightTitle: String
        get() {
            return when (this) {
                COMPLETED -> "检查人："
                NOT_COMPLETED, ABNORMALNOTASSIGNED, OTHER -> "二次复核人："
                SYSTEM_ENDED_NOT_CLEAN, SYSTEM_ENDED_NOT_CHECKED -> "清扫人："
            }
        }

    // 是否需要显示左侧字段的值
    val needLeftValue: Boolean
        get() {
            return when (this) {
                // The two system-closed states and OTHER show their left label alone, with no
                // value.
                SYSTEM_ENDED_NOT_CLEAN, SYSTEM_ENDED_NOT_CHECKED, OTHER -> false
                else -> true
            }
        }

    // 是否需要显示右侧字段
    val needRight: Boolean
        get() {
            return when (this) {
                // rightTitle still returns a label for these two states, but the right field is
                // hidden.
                ABNORMALNOTASSIGNED,  OTHER-> false
                else -> true
            }
        }

    val resourceEnum: SSSecondInspectionDealStatus
        get() {
            return SSSecondInspectionDealStatus.fromValue(this.rawValue)
        }

    companion object {
        fun fromValue(value: String?): SSSecondInspectionCleanDealStatus {
            // The first constant with an equal rawValue wins, so "3" gives
            // SYSTEM_ENDED_NOT_CHECKED and null gives OTHER.
            return values().find { it.rawValue == value } ?: OTHER
        }
    }
}
