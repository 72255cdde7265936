/*
 * Holds one employee's check statistics: counts are nullable integers, ratios are strings, and
 * every field has a default, allowing no-argument construction.
 */
package com.brarenia.xunjiestar.module.statistics.doublecheck.model

data class SecondStatisticsEmployeeData(
        var isHead: Boolean = false,
        var checkCount: Int? = 0,
        var checkEmployeeName: String? = "",
        var checkEmployeeNum: String? = "",
        var checkRatio: String? = "",
        var hgCount: Int? = 0,
        var hgRatio: String? = "",
        var notHgCount: Int? = 0,
        var notHgRatio: String? = ""
)
