/*
 * Maps a reason code to a not-cleaning reason, with ERROR as the fallback.
 */
package com.brarenia.xunjiestar.constant

enum class NotCleaningReasonStatus(val code: String, val description: String) {
    DoNotDisturb("1", "DND(请勿打扰)"),
    NoNeedClean("2", "客人无需打扫"),
    ERROR("", "其他");

    companion object {
        fun fromCode(code: String): NotCleaningReasonStatus {
            // An unmatched code such as "3" returns ERROR.
            return entries.find { it.code == code } ?: ERROR
        }
    }
}
