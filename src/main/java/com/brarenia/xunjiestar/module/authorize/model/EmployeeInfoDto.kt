package com.brarenia.xunjiestar.module.authorize.model

/**
 * 人员实体类
 */
data class EmployeeInfoDto(
    var employeeName: String? = "",
    var employeeNum: String? = "",
    var postCode: String? = "",
    var postName: String? = "",
    var selected: Boolean = false
)
