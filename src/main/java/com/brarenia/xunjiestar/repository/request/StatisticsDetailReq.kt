/*
 * Groups mutable, nullable request fields; the text fields default to empty, isCount to 1 and
 * timeStatus to 0.
 */
package com.brarenia.xunjiestar.repository.request

data class StatisticsDetailReq(
    var cleanStatus: String? = "",   //清洁状态
    var date: String? = "",   //日期
    var employeeNum: String? = "",
    var hotelNo: String? = "",
    var isCount: Int? = 1,
    var timeStatus: Int? = 0,  //时间段标识
    var startDate: String? = "",   //开始日期
    var endDate: String? = ""   //结束日期
)
