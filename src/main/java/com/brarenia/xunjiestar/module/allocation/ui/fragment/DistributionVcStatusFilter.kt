/*
 * Predicate true when realSta equals one of the literal codes VC, VR or 0; any other value,
 * including null, gives false.
 */
package com.brarenia.xunjiestar.module.allocation.ui.fragment

import com.brarenia.xunjiestar.repository.response.RoomStatusResp

object DistributionVcStatusFilter : Function1<RoomStatusResp, Boolean> {
    override fun invoke(it: RoomStatusResp): Boolean {
        return it.realSta == "VC" || it.realSta == "VR" || it.realSta == "0"
    }
}
