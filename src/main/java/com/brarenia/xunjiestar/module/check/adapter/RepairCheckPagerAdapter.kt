/*
 * Supplies two ViewPager2 pages of RepairCheckToDoFragment: position 0 is built with
 * "waitingInspection" and position 1 with "completed". Each fragment it creates is stored in a
 * sparse array keyed by position, so callers can reach it later through getFragment.
 */
package com.brarenia.xunjiestar.module.check.adapter

import androidx.collection.SparseArrayCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.brarenia.xunjiestar.module.check.ui.fragment.RepairCheckToDoFragment

class RepairCheckPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    private val fragmentMap = SparseArrayCompat<RepairCheckToDoFragment>()

    override fun createFragment(position: Int): Fragment {
        return when (position){
            0 -> {
                RepairCheckToDoFragment.newInstance("waitingInspection").also {
                    fragmentMap.put(position, it)
                }
            }
            1 -> {
                RepairCheckToDoFragment.newInstance("completed").also {
                    fragmentMap.put(position, it)
                }
            }
            else -> throw IllegalArgumentException("Invalid position")
        }
    }

    override fun getItemCount(): Int {
        return 2
    }

    /**
     * Returns null for a position whose fragment this adapter has not created yet, or for any
     * position other than 0 or 1.
     */
    fun getFragment(position: Int): RepairCheckToDoFragment? {
        return fragmentMap[position]
    }
}
