/*
 * Mutable staff record for selection lists; only id cannot be changed after construction.
 */
package com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model

/**
 * isSelected starts false, and the last three nullable fields start null unless they are passed.
 */
data class Personnel(
    val id: String,
    var assignorUserName: String,
    var assignorUser: String,
    var role: String,
    var department: String,
    var hotelNo: String,
    var bizid: String,
    var isSelected: Boolean = false,
    var assignorUserPosition: String ?= null,
    var assignorUserRole:String ?= null,
    var groupName:String ?= null
)
