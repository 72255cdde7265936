package com.brarenia.xunjiestar.module.roomtypeset.model

/**
 * One page of the room-type setting log.
 */
data class RoomTypeLogResp(
    var list: List<RoomTypeLogInfo> = listOf(),
    var isLastPage: Boolean = false
)
