/*
 * Ties each reason entry to a string code and a display label; from() turns a raw code back into
 * an entry.
 */
package com.brarenia.xunjiestar.module.roomstatus.model

enum class SSInspectionResultReasonType(
    val value: String
) {
    DND("1"),
    NO_INSPECTION("2"),
    OTHER("3"),
    UNKNOWN("unknown");

    val description: String
        get() = when (this) {
            NO_INSPECTION -> "客人无需检查"
            DND -> "DND(请勿打扰)"
            OTHER -> "其他"
            UNKNOWN -> "未知状态"
        }

    companion object {
        // Falls back to UNKNOWN when no entry carries the given value
        fun from(value: String?): SSInspectionResultReasonType {
            // from(null) and from("4") both yield UNKNOWN; from("2") yields NO_INSPECTION.
            return values().firstOrNull { it.value == value } ?: UNKNOWN
        }
    }
}
