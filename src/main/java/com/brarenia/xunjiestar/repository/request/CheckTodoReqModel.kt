/*
 * Groups hotel, room, status, PMS and paging fields in one mutable value, each nullable with a
 * default.
 */
package com.brarenia.xunjiestar.repository.request

data class CheckTodoReqModel(
        var hotelNo: String? = "",
        var checkStatus: Int? = 0,
        var roomNo: String? = "",
        var callPmsHotelId: String? = "",
        var callPmsHotelCode: String? = "",
        var pmsVersionId: String? = "",
        var roomPmsFPType: String? = "",
        var roomAllocationType: String? = "",
        var pageNum: String? = "",
        var pageSize: String? = "",
        var key: String? = "",
        var date: String? = "",
        var roomPmsFpType: String? = ""
)
