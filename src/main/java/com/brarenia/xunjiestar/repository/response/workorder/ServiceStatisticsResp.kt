package com.brarenia.xunjiestar.repository.response.workorder

/**
 * 服务统计数据
 */
data class ServiceStatisticsResp(
    var employeeName: String? = "",
    var employeeNum: String? = "",
    var serviceCount: Int? = 0,
    var accomplishRatio: String? = "",
    var cleanServiceCount: Int? = 0,
    var sendServiceCount: Int? = 0,
    var noFinishCount: Int? = 0,
    var allocationCount: Int? = 0,
)
