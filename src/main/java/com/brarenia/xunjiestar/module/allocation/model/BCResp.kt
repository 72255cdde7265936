package com.brarenia.xunjiestar.module.allocation.model

/**
 * 描述：工作计划查询接口返回
 */
data class BCResp(
    var assignorUser: String? = "",
    var assignorUserName: String? = "",
    var bizid: String? = "",
    var cleanBc: String? = "",
    var cleanBcName: String? = "",
    var createTime: String? = "",
    var createUser: String? = "",
    var createUserName: String? = "",
    var createUserRole: String? = "",
    var deleteFlag: String? = "",
    var hotelNo: String? = "",
    var id: Int? = 0,
    var schedulingDate: String? = "",
    var updateTime: String? = ""
)
