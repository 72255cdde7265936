/*
 * Stores the chosen room type names in the fragment's filter model, posts the model as a filter
 * event, and updates the filter button text. When no model exists, one tagged with the fragment's
 * source is created. The incoming list must be an ArrayList at runtime for the cast to succeed.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui

import com.brarenia.xunjiestar.model.RoomStatusSelectedModel

/**
 * 房型弹框选择后的回调
 */
class RoomTypeSelectedAction(private val fragment: HouseStatusFragment) : (List<String>) -> Unit {
    override fun invoke(select: List<String>) {
        var model = fragment.roomStatusSelectedModel
        if (model == null) {
            model = RoomStatusSelectedModel()
            model.fromwhere = fragment.source
        }
        model.selectedRoomTypeNameList = select as ArrayList<String>
        // 发送筛选结果
        fragment.postFilterEvent(model)

        // 更新房型筛选按钮的文字
        fragment.refreshFilterButtonText()
    }
}
