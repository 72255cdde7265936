package com.brarenia.xunjiestar.module.allocation.model

/**
 * 获取员工排班列表接口返回数据类
 */
data class EmployeeScheduleInfo(
    var id: Int? = 0,
    var assignorUser: String? = "",
    var assignorUserName: String? = "",
    var deptName: String? = ""
)
