/*
 * Mutable, nullable request fields that add a no-clean reason and an app version; all are Strings
 * defaulting to empty, timeStatus included.
 */
package com.brarenia.xunjiestar.repository.request

data class StatisticsNoCleanReq(
    var date: String? = "",   //日期
    var employeeNum: String? = "",
    var hotelNo: String? = "",
    var noCleanReason: String? = "",   //未清洁原因
    var timeStatus: String? = "",   //时间段标识
    var appVersion: String? = "",   //应用版本号
    var startDate: String? = "",   //开始日期
    var endDate: String? = ""   //结束日期
)
