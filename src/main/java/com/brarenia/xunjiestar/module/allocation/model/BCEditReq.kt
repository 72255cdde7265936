/*
 * Bundles a list of AssignorUser entries with the creator's user, name, role and hotelNo.
 */
package com.brarenia.xunjiestar.module.allocation.model

/**
 * assignorUserList is non-null and defaults to an empty list.
 */
data class BCEditReq(
    var assignorUserList: List<AssignorUser> = emptyList(),
    var createUser: String? = "",
    var createUserName: String? = "",
    var createUserRole: String? = "",
    var hotelNo: String? = "",
)
