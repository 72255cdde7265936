/*
 * Holds one record about a room's cleaning task (who assigned, created and first completed it,
 * with times, status and reason) as a mutable data class that can be compared, copied and printed
 * by value.
 */
package com.brarenia.xunjiestar.repository.request

/**
 * Every property has a default (empty string, 0 or empty list), so the class can be built with no
 * arguments. All types are nullable and all properties are var, so any of them may be null later.
 * itemListJson elements are typed Any, so callers must check their types.
 */
data class StatisticsNoCleanResp(
    var assignorUser: String? = "",
    var assignorUserName: String? = "",
    var assignorUserRole: String? = "",
    var buildingNo: String? = "",
    var cleanStatus: String? = "",
    var createTime: String? = "",
    var cleanStartTime: String? = "",
    var cleanEndTime: String? = "",
    var createUser: String? = "",
    var createUserName: String? = "",
    var createUserRole: String? = "",
    var deleteFlag: String? = "",
    var firstCleanCompletedUser: String? = "",
    var firstCleanCompletedUserName: String? = "",
    var firstCleanCompletedUserRole: String? = "",
    var floorNo: String? = "",
    var flowTaskId: String? = "",
    var hotelNo: String? = "",
    var id: Int? = 0,
    var isWorkOrderCreate: String? = "",
    var itemListJson: List<Any>? = listOf(),
    var noCleanReason: String? = "",
    var roomNo: String? = "",
    var roomPmsFpType: String? = "",
    var countType: String? = "",
    var roomSta: String? = "",
    var roomType: String? = "",
    var taskType: String? = "",
    var updateTime: String? = ""
)
