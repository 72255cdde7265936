/*
 * Holds paged search criteria for a shift list, filtered by hotel, group code, keyword and status.
 */
package com.brarenia.xunjiestar.repository.request

data class ShiftListReq (
    var deptCode: String? = "", //组Code
    var hotelNo: String? = "", //酒店编号
    var pageNum: Int? = 0, //页码
    var pageSize: Int? = 0,
    var searchKey: String? = "", //关键字
    var status: String? = ""
        )
