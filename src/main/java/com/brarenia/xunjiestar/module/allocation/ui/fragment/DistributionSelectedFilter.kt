/*
 * Predicate keeping selected rooms; unlike the unallocated filters, it ignores the allocated flag.
 */
package com.brarenia.xunjiestar.module.allocation.ui.fragment

import com.brarenia.xunjiestar.repository.response.RoomStatusResp

object DistributionSelectedFilter : Function1<RoomStatusResp, Boolean> {
    override fun invoke(it: RoomStatusResp): Boolean {
        return it.selected
    }
}
