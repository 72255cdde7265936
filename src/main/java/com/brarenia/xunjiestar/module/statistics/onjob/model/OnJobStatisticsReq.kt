/*
 * Carries the same filters as OnJobStatisticsDayReq plus an employee number; all default to 0 or
 * empty.
 */
package com.brarenia.xunjiestar.module.statistics.onjob.model

data class OnJobStatisticsReq(
    var timeStatus: Int? = 0,   //时间类型
    var hotelNo: String? = "",
    var startDate: String? = "",
    var endDate: String? = "",
    var employeeNum: String? = "",//工号
)
