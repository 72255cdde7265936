/*
 * Supplies the two ViewPager2 pages, a "pending" and a "claimed" LostFoundFragment, and lets
 * callers reach the fragment already created for a position.
 */
package com.brarenia.xunjiestar.adater.lost

import androidx.collection.SparseArrayCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brarenia.xunjiestar.module.lost.ui.fragment.LostFoundFragment

class LostFoundPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    private val fragmentMap = SparseArrayCompat<LostFoundFragment>()

    private val fragmentManager = fragmentActivity.supportFragmentManager

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        val fragment = when (position) {
            0 -> LostFoundFragment.newInstance("pending")
            1 -> LostFoundFragment.newInstance("claimed")
            else -> throw IllegalArgumentException("Invalid position")
        }
        fragmentMap.put(position, fragment)
        return fragment
    }

    // 提供方法来获取已经创建的Fragment实例
    fun getFragment(position: Int): LostFoundFragment? {
        // The map only knows fragments that this adapter instance created. After the activity is
        // recreated, FragmentStateAdapter restores pages without calling createFragment, so the
        // lookup falls back to the FragmentManager tag "f" plus item id that FragmentStateAdapter
        // assigns.
        return fragmentMap.get(position)
            ?: fragmentManager.findFragmentByTag("f${getItemId(position)}") as? LostFoundFragment
    }
}
