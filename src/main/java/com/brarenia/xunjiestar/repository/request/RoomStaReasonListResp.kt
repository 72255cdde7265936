/*
 * Holds one record's nullable fields, each with a default so an instance builds without arguments,
 * and a selected flag starting false.
 */
package com.brarenia.xunjiestar.repository.request

data class RoomStaReasonListResp(
    var createTime: String? = "",
    var createUser: String? = "",
    var deleteFlag: String? = "",
    var id: Int? = 0,
    var pmsVersion: String? = "",
    var pmsVersionCode: String? = "",
    var reasonCode: String? = "",
    var reasonName: String? = "",
    var selected: Boolean = false
)
