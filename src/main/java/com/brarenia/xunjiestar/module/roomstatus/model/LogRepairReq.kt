package com.brarenia.xunjiestar.module.roomstatus.model

/**
 * Every field has a default, so an empty request can be built and filled in field by field.
 */
data class LogRepairReq(
    var endTime: String? = "", //结束时间
    var hotelNo: String? = "", //酒店号
    var pageNum: Int? = 0, //页码
    var pageSize: Int? = 0, //每页条数
    var roomNo: String? = "", //房间号
    var startTime: String? = "", //开始时间
    var totalCount: Int? = 0  //总条数
)
