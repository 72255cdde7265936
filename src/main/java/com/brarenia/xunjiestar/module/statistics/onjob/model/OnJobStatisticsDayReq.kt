/*
 * Daily statistics filters; every field defaults to 0 or empty, yet also accepts null.
 */
package com.brarenia.xunjiestar.module.statistics.onjob.model

data class OnJobStatisticsDayReq(
    var timeStatus: Int? = 0,   //时间类型
    var hotelNo: String? = "",
    var startDate: String? = "",
    var endDate: String? = "",
)
