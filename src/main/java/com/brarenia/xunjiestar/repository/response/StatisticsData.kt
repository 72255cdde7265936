package com.brarenia.xunjiestar.repository.response

/**
 * One employee's cleaning figures; accomplishRatio is a whole percentage such as "85%".
 */
data class StatisticsData(
    var employeeCode: String? = "",
    var employeeName: String? = "",
    var allocationCount: Int? = 0,
    var cleanCount: Int? = 0,
    var checkCount: Int? = 0,
    var accomplishRatio: String? = "0%"
)
