/*
 * Supplies the two pages of the incomplete-repairs pager, each an IncompleteChildFragment created
 * through newInstance with a type code. Page 0 gets type 2 and page 1 gets type 3.
 */
package com.brarenia.xunjiestar.module.statistics.repair.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.brarenia.xunjiestar.module.statistics.repair.fragment.IncompleteChildFragment

/**
 * describe 未完成viewPage适配器
 */
class IncompleteViewPageAdapter(private var fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        // Any position outside 0..1 throws, so this when must change together with the count
        // returned by getItemCount.
        return when (position) {
            0 -> replaceFragmentWithType(2)

            1 -> replaceFragmentWithType(3)

            else -> throw IllegalArgumentException("Invalid position")
        }
    }

    private fun replaceFragmentWithType(type: Int): Fragment {
        return IncompleteChildFragment.newInstance(type)
    }
}
