/*
 * Applies the same test as CollectSelectedUnallocated: true only for a room status that is
 * selected and not allocated.
 */
package com.brarenia.xunjiestar.module.allocation.ui.fragment

import com.brarenia.xunjiestar.repository.response.RoomStatusResp

internal object EmpsDialogSelectedFilter : (RoomStatusResp) -> Boolean {
    override fun invoke(it: RoomStatusResp): Boolean {
        return it.selected && !it.allocated
    }
}
