/*
 * Callback through which a shift row asks its owner to delete that shift.
 */
package com.brarenia.xunjiestar.module.allocation.ui.adapter

import com.brarenia.xunjiestar.module.allocation.model.ShiftListInfo

interface OnShiftDeleteListener {
    fun onDeleteClick(shiftInfo: ShiftListInfo, position: Int)
}
