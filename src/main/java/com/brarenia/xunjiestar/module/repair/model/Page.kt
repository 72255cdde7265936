/*
 * Pairs a list of RepairItem with a total that is kept as a String rather than a number.
 */
package com.brarenia.xunjiestar.module.repair.model

data class Page(
    val total: String,
    val list: List<RepairItem>,
)
