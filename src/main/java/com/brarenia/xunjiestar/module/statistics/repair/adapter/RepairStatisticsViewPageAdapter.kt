/*
 * Supplies the three pages of the repair statistics pager: two IncompleteChildFragment pages with
 * types 2 and 3, then a CompletedFragment with type 0. createFragment builds a fresh fragment for
 * each page. getCurrentFragment finds the attached page through the activity's fragment manager,
 * using the tag ViewPager2 assigns.
 */
package com.brarenia.xunjiestar.module.statistics.repair.adapter

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.brarenia.commonlibrary.base.fragment.NewBaseFragment
import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.xunjiestar.module.statistics.repair.fragment.CompletedFragment
import com.brarenia.xunjiestar.module.statistics.repair.fragment.IncompleteChildFragment

/**
 * describe RepairStatisticsViewPageAdapter
 */
class RepairStatisticsViewPageAdapter(private var fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    /**
     * These instances are never displayed; the list is read only for its indices in
     * getCurrentFragment, so its size must match getItemCount.
     */
    private val fragments: List<NewBaseFragment<out NewBaseViewModel, out ViewDataBinding>> =
        listOf(
            IncompleteChildFragment.newInstance(2),
            IncompleteChildFragment.newInstance(3),
            CompletedFragment.newInstance(0)
        )

    /**
     * Fixed at 3, matching the three positions createFragment handles.
     */
    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        // This builds a new instance for the page; getCurrentFragment looks up the one that is attached.
        return if (position == 2) CompletedFragment.newInstance(0) else replaceFragmentWithType(position + 2)
    }

    /**
     * Positions 0 and 1 reach here and become types 2 and 3 through position + 2.
     */
    private fun replaceFragmentWithType(type: Int): Fragment {
        return IncompleteChildFragment.newInstance(type)
    }

    // 获取指定位置的 Fragment
    fun getCurrentFragment(position: Int): Fragment? {
        return if (position in fragments.indices) {
            // FragmentStateAdapter tags each page fragment with "f" plus its item id, and with the
            // default getItemId the id equals the position. So position 1 looks up "f1", and a
            // page that has not been created yet returns null.
            fragmentActivity.supportFragmentManager.findFragmentByTag("f${getItemId(position)}")
        } else {
            null
        }
    }
}
