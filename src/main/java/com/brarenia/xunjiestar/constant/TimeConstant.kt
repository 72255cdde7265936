/*
 * Groups four compile-time string constants, inlined where used, as keys for statistics and
 * history-supplement times.
 */
package com.brarenia.xunjiestar.constant

object TimeConstant {
    const val ON_JOB_STATISTICS = "OnJobStatisticsTime"

    const val CLEANING_STATISTICS = "cleaningStatisticsTime"

    const val BIG_CLEANUP_STATISTICS = "BigCleanupStatisticsTime"

    const val HISTORY_SUPPLEMENT = "HistorySupplementTime"
}
