/*
 * Predicate that accepts any room status whose selected flag is set, whether or not the room is
 * allocated.
 */
package com.brarenia.xunjiestar.module.allocation.ui.fragment

import com.brarenia.xunjiestar.repository.response.RoomStatusResp

internal object SelectedCountFilter : (RoomStatusResp) -> Boolean{
    override fun invoke(it: RoomStatusResp): Boolean {
        return it.selected
    }
}
