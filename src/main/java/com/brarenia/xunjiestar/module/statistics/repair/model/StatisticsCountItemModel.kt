/*
 * Holds total, room and public counts, each kept as a string.
 */
package com.brarenia.xunjiestar.module.statistics.repair.model

data class StatisticsCountItemModel(
    val totalCount: String,
    val roomCount: String,
    val publicCount: String
)
