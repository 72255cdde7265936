/*
 * Callback for an edit tap on a building allocation row, given the item and its list position.
 */
package com.brarenia.xunjiestar.module.allocation.ui.adapter

import com.brarenia.xunjiestar.module.allocation.model.BuildingAllocationListResp

/**
 * 编辑点击监听器接口
 */
interface OnEditClickListener {
    fun onEditClick(item: BuildingAllocationListResp, position: Int)
}
