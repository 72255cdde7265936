/*
 * One employee entry as held in the AllEmployeeResp group lists; each field is nullable and
 * defaults to an empty string.
 */
package com.brarenia.xunjiestar.module.authorize.model

data class AllEmployeeInfo(
    var employeeNum: String? = "",
    var employeeName: String? = "",
    var postName: String? = "",
    var roleCode: String? = "",
    var employeePositionType: String? = "",
    var groupCode: String? = "",
    var groupName: String? = ""
)
