package com.brarenia.xunjiestar.repository.response

/**
 * 当月上岗时间详情.
 */
data class MonthOnJobDetailItem(
        var firstTime: String? = "",
        var lastTime: String? = "",
        var midwayOffline: String? = ""
)
