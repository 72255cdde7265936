/*
 * Predicate over room statuses that is true only when the selected flag is set and the allocated
 * flag is clear.
 */
package com.brarenia.xunjiestar.module.allocation.ui.fragment

import com.brarenia.xunjiestar.repository.response.RoomStatusResp

internal object CollectSelectedUnallocated: (RoomStatusResp) -> Boolean{
    override fun invoke(it: RoomStatusResp): Boolean {
        return it.selected && !it.allocated
    }
}
