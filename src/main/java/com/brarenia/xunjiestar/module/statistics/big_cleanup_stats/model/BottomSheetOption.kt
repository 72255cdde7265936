/*
 * Option shown in the bottom sheet; isSelected is mutated on selection.
 */
package com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model

data class BottomSheetOption(
    val id: Int,
    val title: String,
    var isSelected: Boolean = false // 选中状态
)
