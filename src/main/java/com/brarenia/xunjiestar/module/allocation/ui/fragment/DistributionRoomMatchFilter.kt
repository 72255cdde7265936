/*
 * Predicate that tells whether a room status entry is the room described by one room entry of an
 * allocation request.
 */
package com.brarenia.xunjiestar.module.allocation.ui.fragment

import com.brarenia.xunjiestar.repository.request.RoomAllocationRequest
import com.brarenia.xunjiestar.repository.response.RoomStatusResp

class DistributionRoomMatchFilter(
    private val roomInfoListBean: RoomAllocationRequest.RoomInfoListBean
) : Function1<RoomStatusResp, Boolean> {
    /**
     * Building, floor and room number must all be equal, and the request's roomNo is compared with
     * the response's rmno field.
     */
    override fun invoke(item: RoomStatusResp): Boolean {
        return (roomInfoListBean.building == item.building
                && roomInfoListBean.floor == item.floor
                && roomInfoListBean.roomNo == item.rmno)
    }
}
