package com.brarenia.xunjiestar.module.roomstatus.model

/**
 * One page of a room's repair log.
 */
data class LogRepairResp(
    var isLastPage: Boolean? = false,
    var list: List<LogRepairItemModel> = listOf(),
    var pageNum: Int? = 0,
    var pageSize: Int? = 0,
    var total: Int? = 0
)
