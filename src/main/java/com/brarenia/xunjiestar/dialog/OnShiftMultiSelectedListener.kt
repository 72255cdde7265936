/*
 * Callback for passing back a list of chosen ShiftInfo entries.
 */
package com.brarenia.xunjiestar.dialog

import com.brarenia.xunjiestar.module.allocation.model.ShiftInfo

interface OnShiftMultiSelectedListener {
    fun onShiftMultiSelected(shifts: List<ShiftInfo>)
}
