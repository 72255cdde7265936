package com.brarenia.xunjiestar.repository.request

// 获取员工当日打卡状态
data class ClockStatusReq(
    // 酒店编号
    var hotelNo: String? = "",
    // 员工工号
    var employeeNum: String? = "",
)
