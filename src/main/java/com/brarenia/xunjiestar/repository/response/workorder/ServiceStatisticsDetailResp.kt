package com.brarenia.xunjiestar.repository.response.workorder

/**
 * 服务统计数据详情
 */
data class ServiceStatisticsDetailResp(
    var cleanCount: Int? = 0,
    var dateList: Map<String?,Int?>? = null,
    var sendCount: Int? = 0,
    var ksCount: Int? = 0,
    var repairCount: Int? = 0,
)
