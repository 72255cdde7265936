/*
 * Pairs a nullable name and id with a selected flag that defaults to false.
 */
package com.brarenia.xunjiestar.repository.request

data class RoomTemporaryReasonListResp(
    var name: String? = "",
    var id: String? = "",
    var selected: Boolean = false
)
