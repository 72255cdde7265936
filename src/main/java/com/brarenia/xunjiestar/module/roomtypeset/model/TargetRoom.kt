package com.brarenia.xunjiestar.module.roomtypeset.model

/**
 * 目标房间
 */
data class TargetRoom(
        var buildingNo: String? = "",
        var floorNo: String? = "",
        var roomNo: String? = "",
        var roomTypeName: String? = "",
        var roomTypeCode: String? = ""
)
