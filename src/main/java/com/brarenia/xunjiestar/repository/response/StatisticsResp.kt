/*
 * Bundles a statistics data list with a list of per-employee no-clean entries, both empty by
 * default.
 */
package com.brarenia.xunjiestar.repository.response

data class StatisticsResp(
    var data: List<StatisticsData>?= emptyList(),
    var nCleanList: List<StatisticsNClean>?= emptyList()
)
