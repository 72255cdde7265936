/*
 * Feeds a ViewPager2 a fixed list of fragments supplied by the caller: the page count is the list
 * size and each position returns the fragment at that index.
 */
package com.brarenia.xunjiestar.module.check.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomeCheckTodoPageAdapter(
    fragmentActivity: FragmentActivity,
    private val fragmentList: List<Fragment>
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }
}
