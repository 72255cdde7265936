/*
 * Carries a building allocation request: the creating user, the employee and department, the
 * hotel, the list of floors, and a save-or-update marker.
 */
package com.brarenia.xunjiestar.module.allocation.model

/**
 * Every field has a default, so a no-argument call gives empty strings and an empty floorList.
 */
data class BuildingAllocateReq(
    var createUser: String? = "",
    var createUserName: String? = "",
    var deptCode: String? = "",
    var deptName: String? = "",
    var employeeName: String? = "",
    var employeeNum: String? = "",
    var floorList: List<BuildingInfo> = listOf(),
    var hotelNo: String? = "",
    var isSaveOrUpdate: String? = "",
    var pho: String? = ""
)
