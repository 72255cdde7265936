/*
 * Holds the detail request's fields without date; isCount defaults to 1, timeStatus to 0, and the
 * rest to empty.
 */
package com.brarenia.xunjiestar.repository.request

data class StatisticsReq(
    var cleanStatus: String? = "",
    var employeeNum: String? = "",
    var hotelNo: String? = "",
    var isCount: Int? = 1,
    var timeStatus: Int? = 0,

    var startDate: String? = "",
    var endDate: String? = ""
)
