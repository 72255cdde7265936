/*
 * Shows the chosen building on the building button as "N栋", or "全部楼栋" when the value is null or
 * empty. It then stores that building as the only entry in the filter model's building list, where
 * an empty list stands for all buildings, and posts the model. If the fragment has no model, a new
 * one tagged "status" is built.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui

import com.brarenia.xunjiestar.model.RoomStatusSelectedModel

/**
 * 楼宇筛选
 */
class BuildFilterAction(private val fragment: HouseStatusFragment) : (String?) -> Unit {
    override fun invoke(select: String?) {
        val binding = fragment.binding
        binding.tvBuild.text = if (!select.isNullOrEmpty()) "${select}栋" else "全部楼栋"

        var model = fragment.roomStatusSelectedModel
        if (model == null) {
            model = RoomStatusSelectedModel()
            model.fromwhere = "status"
        }
        model.selectedBuildingList = if (!select.isNullOrEmpty()) arrayListOf(select) else arrayListOf()
        fragment.postFilterEvent(model)
    }
}
