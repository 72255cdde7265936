/*
 * Holds one settings entry as a mutable record for request payloads: every field is a nullable
 * var, and every field except id is a string.
 */
package com.brarenia.xunjiestar.repository.request

/**
 * Every constructor argument has a default, so ShiftSettingInfo() builds an instance with all
 * strings empty and id null; the data-class equals, hashCode and copy cover all 27 properties.
 */
data class ShiftSettingInfo(
    var bcCode: String? = "",
    var bcEndTime: String? = "",
    var bcName: String? = "",
    var bcStartTime: String? = "",
    var bcTimeBetween: String? = "",
    var bizid: String? = "",
    var createTime: String? = "",
    var createUser: String? = "",
    var createUserName: String? = "",
    var deleteFlag: String? = "",
    var deptCode: String? = "",
    var deptName: String? = "",
    var hotelName: String? = "",
    var hotelNo: String? = "",
    var id: Int? = null,
    var isNextDay: String? = "",
    var isOpen: String? = "",
    var updateTime: String? = "",
    var updateUser: String? = "",
    var startDate: String? = "",
    var endDate: String? = "",
    var bcRemark: String? = "",
    var userCode: String? = "",
    var userName: String? = "",
    var remark: String? = "",
    var _id: String? = "",
    var operatorCode: String? = ""
)
