package com.brarenia.xunjiestar.module.roomtypeset.model

/**
 * Query of the room-type setting log: a date range, a search key, an operation type and a page.
 */
data class RoomTypeLogReqModel(
    var hotelNo: String? = "",
    var startDate: String? = "",
    var endDate: String? = "",
    var searchKey: String? = "",
    var operateType: String? = "",
    var pageNum: Int = 1,
    var pageSize: Int = 10
)
