/*
 * Holds the paging and filter values for a cleaning log list query; each one defaults to an empty
 * string or 0.
 */
package com.brarenia.xunjiestar.module.roomstatus.model

data class LogCleanListReq(
    var hotelNo: String? = "",
    var pageNum: Int? = 0,
    var pageSize: Int? = 0,
    var roomNo: String? = "",
    var flowTaskId: String? = "",
    var totalCount: Int? = 0
)
