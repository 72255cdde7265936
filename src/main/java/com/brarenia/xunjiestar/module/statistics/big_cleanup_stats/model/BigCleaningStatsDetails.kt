/*
 * Pairs two CleaningTask values under the names first and second.
 */
package com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model

data class BigCleaningStatsDetails(
    val first: CleaningTask,
    val second: CleaningTask
)
