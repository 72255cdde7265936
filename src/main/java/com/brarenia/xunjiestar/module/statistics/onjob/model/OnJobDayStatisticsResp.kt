package com.brarenia.xunjiestar.module.statistics.onjob.model

/**
 * @Description: 在职员工日统计  响应数据
 */
data class OnJobDayStatisticsResp(
    var id: Int?,
    var bizid: String? = "",
    var hotelNo: String? = "",
    var phone: String? = "",
    var createUser: String? = "",
    var assignorUser: String? = "",
    var assignorUserName: String? = "",
    var assignorUserRole: String? = "",
    var createUserName: String? = "",
    var createUserRole: String? = "",
    var updateUser: String? = "",
    var updateUserName: String? = "",
    var updateTime: String? = "",
    var createTime: String? = "",
    var deleteFlag: String? = "",
    var goOnlineStatus: String? = "",
    var isManagerPulling: String? = "",
    var ljTime: Int = 0
)
