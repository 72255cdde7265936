/*
 * Groups one assignor's user, name and role with a list of BcInfo.
 */
package com.brarenia.xunjiestar.module.allocation.model

/**
 * The three strings are non-null, but newBcList may be null and starts empty.
 */
data class AssignorUserInfo(
    var assignorUser: String  = "",
    var assignorUserName: String  = "",
    var assignorUserRole: String  = "",
    var newBcList: List<BcInfo>?  = emptyList(),
)
