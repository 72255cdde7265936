/*
 * Holds three nullable string fields, each defaulting to an empty string.
 */
package com.brarenia.xunjiestar.module.roomstatus.model

data class PickRoomResp(
    var flowTaskId: String? = "",
    var roomNos: String? = "",
    var messageIds: String? = ""
)
