/*
 * Pairs a display title with its count, both kept as text.
 */
package com.brarenia.ui.model

data class StatisticsItem(
    val title: String,
    val count: String
)
