/*
 * Holds one department's headcounts, its users and a mutable expanded flag.
 */
package com.brarenia.xunjiestar.module.mine.onjob

data class Department(
    val name: String,
    val total: Int,
    val online: Int,
    val users: List<User>,
    var isExpanded: Boolean = false,
    val id:String
)
