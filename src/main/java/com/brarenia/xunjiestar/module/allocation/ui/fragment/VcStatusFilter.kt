/*
 * Predicate that accepts a room status whose realSta equals one of three fixed codes; any other
 * value, including null, fails.
 */
package com.brarenia.xunjiestar.module.allocation.ui.fragment

import com.brarenia.xunjiestar.repository.response.RoomStatusResp

internal object VcStatusFilter : (RoomStatusResp) -> Boolean {
    override fun invoke(it: RoomStatusResp): Boolean {
        return it.realSta == "VC" ||  it.realSta == "VR" || it.realSta == "0"
    }
}
