/*
 * Holds employee, post, hotel, startTime and endTime strings plus an empList, all nullable and
 * defaulting to empty values.
 */
package com.brarenia.xunjiestar.module.authorize.model

data class RoleSaveReq(
    var empList: List<Emp>? = emptyList(),
    var empName: String? = "",
    var empNo: String? = "",
    var endTime: String? = "",
    var hotelNo: String? = "",
    var postCode: String? = "",
    var postName: String? = "",
    var startTime: String? = ""
)
