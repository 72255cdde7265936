/*
 * Groups an overall count with lists of clean and date entries, each given a default so the class
 * can be built with no arguments.
 */
package com.brarenia.xunjiestar.repository.response

data class StatisticsDetailResp(
    var allCount: StatisticsDetailAllCount= StatisticsDetailAllCount(),
    var cleanList: List<StatisticsDetailClean>? = emptyList(),
    var dateList: List<StatisticsDetailDate>? = emptyList(),
)
