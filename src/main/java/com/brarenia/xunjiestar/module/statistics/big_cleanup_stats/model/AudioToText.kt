/*
 * Wraps a single text string, defaulting to empty.
 */
package com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model

data class AudioToText(
    val text: String = ""
)
