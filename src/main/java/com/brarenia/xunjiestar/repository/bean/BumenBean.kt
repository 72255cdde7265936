package com.brarenia.xunjiestar.repository.bean

/**
 * A department in the department picker; isSelect marks the chosen one.
 */
data class BumenBean(
    val name: String,
    var isSelect: Boolean,
    val code: String
)
