/*
 * Holds one mutable, nullable building number, which defaults to an empty string.
 */
package com.brarenia.xunjiestar.repository.request

data class UpdateRoomStaResp(
    var buildingNo: String? = ""
)
