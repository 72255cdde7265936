/*
 * True only for a room that is selected and not allocated, the same test as the collect predicate.
 */
package com.brarenia.xunjiestar.module.allocation.ui.fragment

import com.brarenia.xunjiestar.repository.response.RoomStatusResp

object DistributionEmpsDialogSelectedFilter : Function1<RoomStatusResp, Boolean> {
    override fun invoke(it: RoomStatusResp): Boolean {
        return it.selected && !it.allocated
    }
}
