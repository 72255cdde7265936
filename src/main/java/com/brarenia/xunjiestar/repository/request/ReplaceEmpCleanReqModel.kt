package com.brarenia.xunjiestar.repository.request

/**
 * Hands a room's cleaning task over to another employee.
 */
data class ReplaceEmpCleanReqModel(
    var id: String? = null,
    var hotelNo: String? = null,
    var flowTaskId: String? = null,
    var createUser: String? = null,
    var createUserName: String? = null,
    var assignorUser: String? = null,
    var assignorUserName: String? = null,
    var bcCode: String? = null,
    var roomType: String? = null,
    var roomTypeName: String? = null,
    var buildingNo: String? = null,
    var floorNo: String? = null,
    var roomNo: String? = null
)
