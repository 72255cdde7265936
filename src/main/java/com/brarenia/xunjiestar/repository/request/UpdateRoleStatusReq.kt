/*
 * Mutable request holder of five nullable strings, each defaulting to empty.
 */
package com.brarenia.xunjiestar.repository.request

data class UpdateRoleStatusReq(
    var empNo: String? = "",
    var grantRoleId: String? = "",
    var roleType: String? = "",
    var usedFlag: String? = "",
    var displayFlag: String? = "",
)
