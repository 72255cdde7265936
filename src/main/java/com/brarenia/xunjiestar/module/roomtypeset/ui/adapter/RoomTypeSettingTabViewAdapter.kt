/*
 * Supplies the two pages of a ViewPager2 tab view: position 0 builds a SuiteTypeFragment and
 * position 1 a ThemeRoomTypeFragment, and any other position throws.
 */
package com.brarenia.xunjiestar.module.roomtypeset.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.brarenia.xunjiestar.module.roomtypeset.ui.SuiteTypeFragment
import com.brarenia.xunjiestar.module.roomtypeset.ui.ThemeRoomTypeFragment

class RoomTypeSettingTabViewAdapter(fragmentActivity: FragmentActivity)
    : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> SuiteTypeFragment()
        1 -> ThemeRoomTypeFragment()
        else -> throw IllegalArgumentException("Invalid position")
    }
}
