/*
 * Holds a mutable list of room entries plus not-cleaned, cleaning, cleaned and total counts, each
 * kept as a string.
 */
package com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model

data class RoomCleaningStatisticsData(
    var data: MutableList<RoomDetail>,
    var noCleanCount: String,
    var cleaningCount: String,
    var cleanUpCount: String,
    var allCount: String
)
