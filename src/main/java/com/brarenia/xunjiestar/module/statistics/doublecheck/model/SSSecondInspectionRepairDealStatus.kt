/*
 * Maps a repair second-inspection status code to its status text and its left and right labels.
 * Null or unknown codes fall back to OTHER. OTHER shares its labels with COMPLETED but has its own
 * status text.
 */
package com.brarenia.xunjiestar.module.statistics.doublecheck.model

enum class SSSecondInspectionRepairDealStatus(val rawValue: String) {
    COMPLETED("0"),                     // 已完成
    NOT_COMPLETED("1"),                 // 未完成
    OTHER("");                          // 其他

    val statusText: String
        get() {
            return when (this) {
                COMPLETED -> "已完成-检查通过"
                NOT_COMPLETED -> "客房报修-二次复核未通过"
                OTHER -> "已完成-异常原因无法处理"
            }
        }

    val leftTitle: String
        get() {
            return when (this) {
                COMPLETED ->  "维修人："
                NOT_COMPLETED -> "指派维修人："
                OTHER -> "维修人："
            }
        }

    val rightTitle: String
        get() {
            return when (this) {
                COMPLETED -> "检查人："
                NOT_COMPLETED -> "二次复核人："
                OTHER -> "检查人："
            }
        }

    val resourceEnum: SSSecondInspectionDealStatus
        get() {
            // Each rawValue here also exists in SSSecondInspectionDealStatus, so every constant
            // maps to the one with the same name; for example, "1" gives NOT_COMPLETED.
            return SSSecondInspectionDealStatus.fromValue(this.rawValue)
        }

    companion object {
        fun fromValue(value: String?): SSSecondInspectionRepairDealStatus {
            return values().find { it.rawValue == value } ?: OTHER
        }
    }
}
