/*
 * Pairs a label text with its text, border and fill colour integers.
 */
package com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model

data class StatusConfig(
    val textColor: Int,
    val borderColor: Int,
    val fillColor: Int,
    val text: String
)
