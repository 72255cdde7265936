/*
 * Predicate keeping rooms that are selected but not yet allocated; a selected room with allocated
 * set is excluded.
 */
package com.brarenia.xunjiestar.module.allocation.ui.fragment

import com.brarenia.xunjiestar.repository.response.RoomStatusResp

object DistributionCollectSelectedUnallocated : Function1<RoomStatusResp, Boolean> {
    override fun invoke(it: RoomStatusResp): Boolean {
        return it.selected && !it.allocated
    }
}
