/*
 * Holds a mutable time range as strings, where startTime is required and endTime may be null.
 */
package com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model

data class CacheTimeSelect (
    var startTime: String ,
    var endTime: String?
)
