/*
 * Holds eight nullable string fields, all defaulting to empty strings, so a no-argument instance
 * is valid; PickRoomReq embeds one.
 */
package com.brarenia.xunjiestar.module.roomstatus.model

data class RoomInfoParaDto(
    var building: String? = "",
    var floor: String? = "",
    var roomNo: String? = "",
    var roomPmsFpType: String? = "",
    var roomType: String? = "",
    var roomTypeName: String? = "",
    var sta: String? = "",
    var countType: String? = ""
)
