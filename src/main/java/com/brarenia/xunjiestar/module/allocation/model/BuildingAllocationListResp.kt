/*
 * Holds one allocation record tying an employee, hotel and department to buildings and floors,
 * plus creator and timestamp fields.
 */
package com.brarenia.xunjiestar.module.allocation.model

/**
 * Every property has a default, so it builds with no arguments; only buildingList is non-nullable.
 */
data class BuildingAllocationListResp(
    var id:Int? = 0,
    var buildingList: List<BuildingInfo> = listOf(),
    var bizid:String? = "",
    var hotelNo:String? = "",
    var employeePho: String? = "",
    var employeeNum: String? = "",
    var employeeName: String? = "",
    var createTime: String? = "",
    var updateTime: String? = "",
    var deleteFlag: String? = "",
    var buildingNo:String? = "",
    var floorNo: String? = "",
    var createUser: String? = "",
    var createUserName: String? = "",
    var deptCode: String? = "",
    var deptName: String? = ""

)
