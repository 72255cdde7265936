/*
 * Query parameters for hotel statistics; every field is a nullable string defaulting to empty.
 */
package com.brarenia.xunjiestar.module.statistics.doublecheck.model

data class SecondStatisticsReq(
        var hotelNo: String? = "",
        var timeStatus: String? = "",
        var startDate: String? = "",
        var endDate: String? = ""
)
