/*
 * Holds the fields of an on-duty service request, each nullable and defaulting to empty text.
 */
package com.brarenia.xunjiestar.repository.request

/**
 * roleCodeList defaults to a list holding one empty string, not to an empty list.
 */
data class ServiceOnDutyReq(
    var bcCode: String? = "",
    var employeeName: String? = "",
    var employeeNum: String? = "",
    var hotelNo: String? = "",
    var orgCode: String? = "",
    var roleCodes: String? = "",
    var schedulingDate: String? = "",
    var roleType: String? = "",
    var roleCodeList: List<String>? = listOf(""),
    var isClock: String? = "",
    var appVersion: String? = "",

    )
