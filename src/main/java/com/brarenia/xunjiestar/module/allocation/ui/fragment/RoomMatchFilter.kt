/*
 * Predicate that matches a room status to a room entry from an allocation request by building,
 * floor and room number together.
 */
package com.brarenia.xunjiestar.module.allocation.ui.fragment

import com.brarenia.xunjiestar.repository.request.RoomAllocationRequest
import com.brarenia.xunjiestar.repository.response.RoomStatusResp

internal class RoomMatchFilter(
    private val roomInfoListBean: RoomAllocationRequest.RoomInfoListBean
) : (RoomStatusResp) -> Boolean {
    override fun invoke(it: RoomStatusResp): Boolean {
        // All three fields must be equal, and the room number is read from rmno on the status
        // side. Any single mismatch, including null against non-null, returns false.
        return roomInfoListBean.building == it.building
                && roomInfoListBean.floor == it.floor
                && roomInfoListBean.roomNo == it.rmno
    }
}
