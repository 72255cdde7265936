/*
 * Holds three integer counts, carried alongside a page of repair results in RePairResData.
 */
package com.brarenia.xunjiestar.module.repair.model

data class CountInfo (
    val dcheckCount: Int,
    val dwxCount: Int,
    val wcCount: Int
)
