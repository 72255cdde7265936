/*
 * Carries the string fields of an update request that names a hotel, building, floor and room,
 * along with roomSta, newRoomSta, a reason, a date range and employee details.
 */
package com.brarenia.xunjiestar.repository.request

/**
 * All nineteen properties are mutable and nullable, and each defaults to an empty string.
 */
data class UpdateRepairRoomStaReq(
    var buildingNo: String? = "",
    var callPmsHotelCode: String? = "",
    var callPmsHotelId: String? = "",
    var employeeName: String? = "",
    var employeeNum: String? = "",
    var floorNo: String? = "",
    var hotelNo: String? = "",
    var newRoomSta: String? = "",
    var pmsVersionId: String? = "",
    var reasonCode: String? = "",
    var reasonName: String? = "",
    var roleCode: String? = "",
    var roomNo: String? = "",
    var roomSta: String? = "",
    var beginDate: String? = "",
    var endDate: String? = "",
    var remark: String? = "",
    var appVersion: String? = "",
    var isSetSOO: String? = ""
)
