/*
 * Applies the same selected-flag test as SelectedCountFilter, so allocated rooms pass too.
 */
package com.brarenia.xunjiestar.module.allocation.ui.fragment

import com.brarenia.xunjiestar.repository.response.RoomStatusResp

internal object SelectedFilter : (RoomStatusResp) -> Boolean {
    override fun invoke(it: RoomStatusResp): Boolean {
        return it.selected
    }
}
