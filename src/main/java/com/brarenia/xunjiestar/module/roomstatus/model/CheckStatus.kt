/*
 * Maps a check result code to a status with a display title.
 */
package com.brarenia.xunjiestar.module.roomstatus.model

enum class CheckStatus(val value: String) {

    PASSED("1"),
    FAILED("2"),
    UNKNOWN("unknown");

    val titleDescription
        get() = when (this) {
            PASSED -> "已检查"
            FAILED -> "不通过"
            UNKNOWN -> "--"
        }

    companion object {
        /**
         * A null or unmatched code, such as "3", gives UNKNOWN.
         */
        fun from(value: String?) = values().find { it.value == value } ?: UNKNOWN
    }
}
