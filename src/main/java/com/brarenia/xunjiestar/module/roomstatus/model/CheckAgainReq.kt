package com.brarenia.xunjiestar.module.roomstatus.model

/**
 * 开始复检入参
 */
data class CheckAgainReq(
    // 酒店编码
    var hotelNo: String? = "",

    // 房间编号
    var roomNo: String? = ""
)
