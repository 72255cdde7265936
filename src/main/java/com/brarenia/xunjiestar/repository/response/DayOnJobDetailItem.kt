package com.brarenia.xunjiestar.repository.response

/**
 *<br></br>
 * Description: 我的——考勤记录
 */
data class DayOnJobDetailItem(
    // 上班打卡时间
    var firstTime: String? = "",
    // 下班打卡时间
    var lastTime: String? = "",
    // 休息线下打卡时间
    var midwayOffline: String? = "",
)
