/*
 * Groups an employee, hotel, room and scheduling date as nullable strings.
 */
package com.brarenia.xunjiestar.module.roomstatus.model

data class IsShowLeadingReq(
    var empNum: String? = "",
    var hotelNo: String? = "",
    var roomNo: String? = "",
    var schedulingDate: String? = ""
)
