/*
 * Builds one filter group's button states from its options, with a leading "全部" button and
 * preselection from earlier choices.
 */
package com.brarenia.xunjiestar.module.home.model

import com.brarenia.xunjiestar.constant.FilterTypeEnum
import com.brarenia.xunjiestar.module.home.dialog.MainPageListFilterInnerAdapter

class MainPageListFilterModel(
    var name: String,
    var data: List<String> = ArrayList(),
    var typeEnum: FilterTypeEnum,
    selectDatas: List<String>?,
    var isSingleChoice:Boolean = false
) {
    var buttonStates: MutableList<MainPageListFilterInnerAdapter.ButtonState> =
        mutableListOf()

    init {
        buttonStates.apply {
            // "全部" starts selected and stays the only selected button when selectDatas is null or
            // empty.
            add(MainPageListFilterInnerAdapter.ButtonState("全部", true))
            this@MainPageListFilterModel.data.forEach {
                add(MainPageListFilterInnerAdapter.ButtonState(it, false))
            }
            if (!selectDatas.isNullOrEmpty()) {
                forEach {
                    // Every flag is overwritten, so for selectDatas ["A"] only A is selected and
                    // "全部" is cleared.
                    it.isSelected = selectDatas.contains(it.name)
                }
            }
        }
    }
}
