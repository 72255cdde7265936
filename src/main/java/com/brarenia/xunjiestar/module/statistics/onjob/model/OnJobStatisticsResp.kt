/*
 * Per-employee on-job record; online times and the midway-offline flag are strings, and
 * onlineDuration alone is non-null, defaulting to 0.
 */
package com.brarenia.xunjiestar.module.statistics.onjob.model

data class OnJobStatisticsResp(
    var employeeNum: String? = "",   //工号
    var employeeName: String? = "",       // 名字
    var firstGoOnlineTime: String? = "",    //首次上线时间
    var endOfflineTime: String? = "",    //最终下线时间
    var isOfflineMidway: String?="",   //是否中途下线
    var onlineDuration: Int = 0,
)
