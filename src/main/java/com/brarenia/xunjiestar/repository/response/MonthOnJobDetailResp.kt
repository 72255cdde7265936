package com.brarenia.xunjiestar.repository.response

/**
 * 当月上岗时间详情.
 */
data class MonthOnJobDetailResp(
        var item: MonthOnJobDetailItem?
)
