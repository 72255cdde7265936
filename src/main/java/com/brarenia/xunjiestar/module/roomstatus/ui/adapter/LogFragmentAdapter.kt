/*
 * Provides three fixed log tabs for one room: status, cleaning and repair, in that order. Each tab
 * is built from the current roomInfo.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brarenia.xunjiestar.module.roomstatus.ui.log.CleanLogFragment
import com.brarenia.xunjiestar.module.roomstatus.ui.log.RepairLogFragment
import com.brarenia.xunjiestar.module.roomstatus.ui.log.RoomStatusLogFragment
import com.brarenia.xunjiestar.repository.response.RoomInfoResp

class LogFragmentAdapter(
    fragmentActivity: FragmentActivity,
    private var roomInfo: RoomInfoResp?
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> RoomStatusLogFragment.newInstance(roomInfo)
            1 -> CleanLogFragment.newInstance(roomInfo)
            2 -> RepairLogFragment.newInstance(roomInfo)
            else -> throw IllegalArgumentException("Invalid position")
        }
    }

    /**
     * createFragment reads roomInfo when a page is created, so newRoomInfo is passed to pages
     * built after this call.
     */
    fun updateData(newRoomInfo: RoomInfoResp?) {
        this.roomInfo = newRoomInfo
        notifyDataSetChanged()
    }
}
