/*
 * Holds nullable string fields and a nested RoomInfoParaDto, each defaulting to an empty value, so
 * it can be built without arguments.
 */
package com.brarenia.xunjiestar.module.roomstatus.model

/**
 * The nested roomInfoParaDto defaults to a new instance rather than null.
 */
data class PickRoomReq(
    var assignorUser: String? = "",
    var assignorUserName: String? = "",
    var assignorUserRole: String? = "",
    var createUser: String? = "",
    var createUserName: String? = "",
    var createUserRole: String? = "",
    var hotelNo: String? = "",
    var isRoomLeading: String? = "",
    var roomInfoParaDto: RoomInfoParaDto? = RoomInfoParaDto(),
    var taskType: String? = ""
)
