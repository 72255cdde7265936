/*
 * Holds check statistics: counts are nullable Ints defaulting to 0, ratios are nullable Strings
 * defaulting to empty, and no ratio is computed here.
 */
package com.brarenia.xunjiestar.module.statistics.doublecheck.model

data class SecondStaDetailResp(
    var checkCount: Int? = 0,
    var checkEmployeeName: String? = "",
    var checkEmployeeNum: String? = "",
    var checkRatio: String? = "",
    var cleanNotPassCount: Int? = 0,
    var cleanNotPassRatio: String? = "",
    var cleanPassCount: Int? = 0,
    var hgCount: Int? = 0,
    var hgRatio: String? = "",
    var notHgCount: Int? = 0,
    var notHgRatio: String? = "",
    var repairNotPassCount: Int? = 0,
    var repairNotPassRatio: String? = "",
    var repairPassCount: Int? = 0
)
