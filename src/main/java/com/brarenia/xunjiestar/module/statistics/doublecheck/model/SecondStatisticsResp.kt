/*
 * Aggregated statistics for one hotel: overall totals plus per-employee rows in employeeDataList,
 * which defaults to an empty, non-null list.
 */
package com.brarenia.xunjiestar.module.statistics.doublecheck.model

data class SecondStatisticsResp(
        var allCheckCount: Int? = 0,
        var allHgCount: Int? = 0,
        var allHgRatio: String? = "",
        var allNotHgCount: Int? = 0,
        var allNotHgRatio: String? = "",
        var employeeDataList: List<SecondStatisticsEmployeeData> = emptyList(),
        var hotelNo: String? = ""
)
