package com.brarenia.xunjiestar.module.statistics.onjob.model

/**
 * @Description: 月度在职详情页，请求入参
 */
data class OnJobMonthDetailStatisticsReq(
    var hotelNo: String? = "",
    var startDate: String? = "",
    var endDate: String? = "",
    var employeeNum: String? = "",  //员工工号
)
