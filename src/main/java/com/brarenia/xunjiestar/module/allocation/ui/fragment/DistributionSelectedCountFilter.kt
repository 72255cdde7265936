/*
 * Predicate true for every selected room, regardless of its allocated flag.
 */
package com.brarenia.xunjiestar.module.allocation.ui.fragment

import com.brarenia.xunjiestar.repository.response.RoomStatusResp

object DistributionSelectedCountFilter : Function1<RoomStatusResp, Boolean>{
    override fun invoke(it: RoomStatusResp): Boolean {
        return it.selected
    }
}
