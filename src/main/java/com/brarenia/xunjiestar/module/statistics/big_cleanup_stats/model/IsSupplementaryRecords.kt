package com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model

/**
 * 是否有补填记录的model
 */
data class IsSupplementaryRecords(
    val exist: Int = 1
)
