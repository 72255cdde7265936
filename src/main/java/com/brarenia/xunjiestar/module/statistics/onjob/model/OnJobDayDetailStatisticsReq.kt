/*
 * Mutable request holding three nullable strings, each defaulting to an empty string.
 */
package com.brarenia.xunjiestar.module.statistics.onjob.model

data class OnJobDayDetailStatisticsReq(
    var hotelNo: String? = "",
    var paraDate: String? = "",
    var employeeNum: String? = ""
)
