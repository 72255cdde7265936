/*
 * Holds one shift's schedule, with shift, department and audit text fields and the employee
 * schedule entries grouped under it, as a mutable data class.
 */
package com.brarenia.xunjiestar.module.allocation.model

/**
 * Only count and itemList are non-null; every other property accepts null despite its empty
 * default.
 */
data class MergedEmployeeScheduleResp(
    var id: Int? = 0,
    var count: Int = 0,
    var bizid: String? = "",
    var hotelNo: String? = "",
    var createUser: String? = "",
    var createUserName: String? = "",
    var createUserRole: String? = "",
    var cleanBc: String? = "",
    var bcCode:String?="",
    var cleanBcName: String? = "",
    var bcTimeBetween: String? = "",
    var schedulingDate: String? = "",
    var deleteFlag: String? = "",
    var createTime: String? = "",
    var updateTime: String? = "",
    var deptName: String? = "",
    var deptCode: String? = "",
    var itemList: List<EmployeeScheduleInfo> = emptyList()
)
