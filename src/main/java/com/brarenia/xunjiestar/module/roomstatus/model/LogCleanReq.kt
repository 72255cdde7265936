package com.brarenia.xunjiestar.module.roomstatus.model

/**
 * @ Description：日常清扫记录请求参数
 *
 *  hotelNo 门店编号
 *  roomNo 房号
 *  startTime 查询时间 yyyy-mm-dd
 *  endTime 截至时间
 *  pageNum 页码
 *  pageSize 每页条数
 */
data class LogCleanReq(
    var endTime: String? = "",// 查询时间 yyyy-mm-dd 截至时间
    var hotelNo: String? = "", // 门店编号
    var pageNum: Int? = 0,// 页码
    var pageSize: Int? = 0,// 每页条数
    var roomNo: String? = "",// 房号
    var startTime: String? = "",// 查询时间 yyyy-mm-dd
    var totalCount: Int? = 0, // 总记录数
)
