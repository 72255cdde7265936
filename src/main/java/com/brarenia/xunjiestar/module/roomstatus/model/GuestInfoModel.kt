/*
 * Carries a room's guest booking details, and every field is a nullable string that defaults to
 * empty.
 */
package com.brarenia.xunjiestar.module.roomstatus.model

data class GuestInfoModel(
    var arrDate: String? = "",
    var bkMobile: String? = "",
    var bkName: String? = "",
    var cardNum: String? = "",
    var depDate: String? = "",
    var sta: String? = "",
    var roomNo: String? = "",
    var roomRemark: String? = "",
)
