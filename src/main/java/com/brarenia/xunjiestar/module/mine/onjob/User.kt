/*
 * Holds one person's name, role, scheduling and assignment details, plus a mutable selection flag
 * and two counts.
 */
package com.brarenia.xunjiestar.module.mine.onjob

/**
 * Every field has a default, so `User()` builds an empty record. The generated equals and hashCode
 * use all fields, including mutable ones like isSelect.
 */
data class User(
    val name: String? = "",
    val role: String? = "",
    var hotelNo: String? = "",
    var assignorUserName: String? = "",
    var assignorUserPosition: String? = "",
    var schedulingDate: String? = "",
    var cleanBcName: String? = "",
    var assignorUser: String? = "",
    var assignorUserRole: String? = "",
    var fpRoomCount: Int? = 0,
    val bizid: String? = "",
    var id: Long? = 0L,
    var cleanBc: String? = "",
    var isSelect: Boolean = false,
    var allocatedNum: Int = 0,
    var allocatindNum: Int = 0,
    var groupCode:String?="",
    var groupName:String?="",
    var clockStatus:String?="",
)
