/*
 * Maps a cleaning progress code to a status with a display title, and from() falls back to UNKNOWN
 * for null or unmatched codes.
 */
package com.brarenia.xunjiestar.module.roomstatus.model

/**
 * 清扫状态
 */
enum class CleanStatus(val value: String) {

    NOT_STARTED("0"),
    STARTED("1"),
    ENDED("2"),
    NOT_NEEDED("3"),
    COMPLETED("4"),
    AUTO_COMPLETED("5"),
    UNKNOWN("unknown");

    val titleDescription
        get() = when (this) {
            NOT_STARTED, STARTED -> "未完成"
            UNKNOWN -> "--"
            else -> "已完成"
        }

    companion object {
        fun from(value: String?) = values().find { it.value == value } ?: UNKNOWN
    }
}
