/*
 * Monthly on-job statistics row; rvg alone has no default, so callers must always pass it.
 */
package com.brarenia.xunjiestar.module.statistics.onjob.model

data class OnJobMonthStatisticsResp(
    var assignorUserName: String? = "",   //分配人员
    var rvg: Float?,                      //rvg
    var allTime: Int = 0,                 //总时长
    var assignorUser: String? = "",       // 分配人
    var hotelNo: String? = "",    // 酒店编号
)
