/*
 * Holds one response record as plain mutable data, with every value kept as a nullable String
 * except the Int id, including yes/no-style fields and times.
 */
package com.brarenia.xunjiestar.repository.response

/**
 * Only id lacks a default, so callers must pass it, and null is accepted. The other 31 properties
 * start as empty strings. The generated equals, hashCode, copy and toString cover all 32.
 */
data class EmpDetailsResponse(
    var assignorUser: String? = "",
    var id: Int?,
    var flowTaskId: String? = "",
    var hotelNo: String? = "",
    var isWorkOrderCreate: String? = "",
    var toDoTaskType: String? = "",
    var taskType: String? = "",
    var createUser: String? = "",
    var createUserName: String? = "",
    var assignorUserName: String? = "",
    var cleanStatus: String? = "",
    var cleanStartTime: String? = "",
    var buildingNo: String? = "",
    var floorNo: String? = "",
    var roomNo: String? = "",
    var roomSta: String? = "",
    var roomType: String? = "",
    var roomTypeName: String? = "",
    var roomPmsFpType: String? = "",
    var countType: String? = "",
    var deleteFlag: String? = "",
    var updateTime: String? = "",
    var createTime: String? = "",
    var isSetRoomSta: String? = "",
    var isNullRoomCheck: String? = "",
    var isRoomCheck: String? = "",
    var isByJob: String? = "",
    var roomOccupyStatus: String? = "",
    var roomStaUpdate: String? = "",
    var pauseStatus: String? = "",
    var countTypeChange: String? = "",
    var firstIsBigClean: String? = ""

    )
