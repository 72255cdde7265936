/*
 * Holds one entry of a statistics detail list: a room task with its assignor, creator and first
 * cleaner, location, timing, statuses and fill figures. Every property is a nullable var
 * defaulting to an empty string, zero or an empty list, so an instance can be built with no
 * arguments and filled in later.
 */
package com.brarenia.xunjiestar.repository.response

/**
 * Equality, hashing and copy cover every property, and the vars let that hash change after
 * creation, so an instance mutated while inside a HashSet or used as a HashMap key is no longer
 * found.
 */
data class StatisticsDetailListRespItem(
    var assignorUser: String? = "",
    var assignorUserName: String? = "",
    var assignorUserRole: String? = "",
    var buildingNo: String? = "",
    var cleanStatus: String? = "",
    var createTime: String? = "",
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
    var roomSta: String? = "",
    var roomStaUpdate: String? = "",
    var roomType: String? = "",
    var roomTypeName: String? = "",
    var taskType: String? = "",
    var cleanEndTime: String? = "",
    var cleanStartTime: String? = "",
    var cleanTime: Int? = 0,
    var orderStatus: Int? = 0,
    var orderStatusStr: String? = "",
    var status: Int? = 0,
    var reworkStatus: String? = "",
    var updateTime: String? = "",
    var fillNum: Int? = 0,
    var fillDate: String? = "",
    var fillRemark: String? = "",
    var countType: String? = ""
)
