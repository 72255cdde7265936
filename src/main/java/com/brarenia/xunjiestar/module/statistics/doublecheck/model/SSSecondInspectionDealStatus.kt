/*
 * Supplies the color and drawable resource ids for the completed or not-completed look that the
 * clean and repair statuses share through their resourceEnum. OTHER reuses every COMPLETED
 * resource.
 */
package com.brarenia.xunjiestar.module.statistics.doublecheck.model

import com.brarenia.xunjiestar.R

enum class SSSecondInspectionDealStatus(val rawValue: String) {
    COMPLETED("0"),                     // 已完成
    NOT_COMPLETED("1"),                 // 未完成
    OTHER("");                          // 其他

    val themeColor: Int
        get() {
            return when (this) {
                COMPLETED -> R.color.color_FF3552E7
                NOT_COMPLETED -> R.color.color_FF1A1677
                OTHER -> R.color.color_FF3552E7
            }
        }

    val iconImageName: Int
        get() {
            return when (this) {
                COMPLETED -> R.drawable.ic_double_check_com
                NOT_COMPLETED -> R.drawable.ic_double_check_not_com
                OTHER -> R.drawable.ic_double_check_com
            }
        }

    /**
     * Differs from themeColor only for NOT_COMPLETED.
     */
    val titleColor: Int
        get() {
            return when (this) {
                COMPLETED -> R.color.color_FF3552E7
                NOT_COMPLETED -> R.color.color_333333
                OTHER -> R.color.color_FF3552E7
            }
        }

    companion object {
        fun fromValue(value: String?): SSSecondInspectionDealStatus {
            // Null, an unknown code and the empty string all give OTHER, so a constant is always
            // returned.
            return values().find { it.rawValue == value } ?: OTHER
        }
    }
}
