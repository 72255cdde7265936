/*
 * Supplies the three tab pages of the cleaning staff allocation screen to a ViewPager2, building a
 * new fragment for positions 0, 1 and 2.
 */
package com.brarenia.xunjiestar.module.allocation.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.brarenia.xunjiestar.module.allocation.ui.fragment.CleaningAdjustmentFragment
import com.brarenia.xunjiestar.module.allocation.ui.fragment.CleaningDistributionFragment
import com.brarenia.xunjiestar.module.allocation.ui.fragment.CleaningFullFragment

/**
 * 保洁人员分配
 */
class CleanAllocationAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        // 返回Tab的数量
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        // Positions must stay in step with the fixed count of 3 from getItemCount. Any other index
        // throws IllegalArgumentException, so adding a tab needs both a larger count and a new
        // branch.
        return when (position) {
            0 -> CleaningDistributionFragment() // 第一个Tab的Fragment
            1 -> CleaningFullFragment() // 第二个Tab的Fragment
            2 -> CleaningAdjustmentFragment() // 第三个Tab的Fragment
            else -> throw IllegalArgumentException("Invalid position")
        }
    }
}
