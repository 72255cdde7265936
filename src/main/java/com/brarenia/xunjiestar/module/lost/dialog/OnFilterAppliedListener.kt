/*
 * Callback that receives the chosen categories, the chosen areas and the date string when the user
 * applies the filter.
 */
package com.brarenia.xunjiestar.module.lost.dialog

import com.brarenia.ui.cus.selectitem.SelectableItem

/**
 * 过滤条件应用监听器
 */
interface OnFilterAppliedListener {
    fun onFilterApplied(
        selectedTypes: List<SelectableItem>,
        selectedAreaTypes: List<SelectableItem>,
        date: String
    )
}
