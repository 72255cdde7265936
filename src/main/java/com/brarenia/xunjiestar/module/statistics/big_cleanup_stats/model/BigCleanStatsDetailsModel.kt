package com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model

/**
 * durationMinutes holds the numeric length beside the text cleaningDuration. isExpanded starts
 * true, so each entry begins open.
 */
data class BigCleanStatsDetailsModel(
    val id: Int,
    val assigner: String,      // 发派人
    val assignmentTime: String, // 发派时间
    val cleaner: String,      // 打扫人
    val cleaningType: String, // 打扫类型
    val cleaningDate: String, // 打扫日期
    val cleaningDuration: String, // 打扫时长
    val cleaningTime: String, // 打扫时间
    val durationMinutes: Int,  // 打扫时长
    val inspector: String,     // 检查人
    val inspectionTime: String, // 检查时间
    var isExpanded: Boolean = true
)
