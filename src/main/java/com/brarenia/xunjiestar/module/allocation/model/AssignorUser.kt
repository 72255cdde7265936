/*
 * Mutable record of one assignor's user, name and role plus a single cleanBc and cleanBcName.
 */
package com.brarenia.xunjiestar.module.allocation.model

/**
 * Every field is nullable and starts as an empty string.
 */
data class AssignorUser(
    var assignorUser: String?  = "",
    var assignorUserName: String?  = "",
    var assignorUserRole: String?  = "",
    var cleanBc: String?  = "",
    var cleanBcName: String?  = "",
)
