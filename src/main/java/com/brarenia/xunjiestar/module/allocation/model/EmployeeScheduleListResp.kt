/*
 * Holds one employee scheduling record as plain mutable values, with its dates and times kept as
 * strings.
 */
package com.brarenia.xunjiestar.module.allocation.model

/**
 * Every property has a default, so the class can be built with no arguments and filled in later;
 * only count is non-nullable, and equals, hashCode and copy cover all twenty properties.
 */
data class EmployeeScheduleListResp(
    var id: Int?=0,
    var count:Int=0,
    var bizid: String?="",
    var hotelNo: String?="",
    var createUser: String?="",
    var createUserName: String?="",
    var createUserRole: String?="",
    var assignorUser: String?="",
    var assignorUserName: String?="",
    var assignorUserRole: String?="",
    var cleanBc: String?="",
    var bcCode: String?="",
    var cleanBcName: String?="",
    var schedulingDate: String?="",
    var deleteFlag: String?="",
    var createTime: String?="",
    var updateTime: String?="",
    var deptName: String?="",
    var deptCode: String?="",
    var bcTimeBetween: String?="",
)
