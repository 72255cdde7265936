package com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model

/** One room entry of the big-cleanup statistics. */
data class RoomDetail(
    var building: String,
    var floor: String,
    var rmno: String,
    var sta: String,
    var roomPmsFpType: String,
    var rmtype: String,
    var rmtypeName: String,
    var bigCleanStatus: String,
    var cleanDateTime: String,
    var employeeNum: String,
    var employeeName: String,
)
