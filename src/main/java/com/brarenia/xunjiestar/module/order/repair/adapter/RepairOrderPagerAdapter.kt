/*
 * Supplies a three-page ViewPager2 of repair work-order lists, one RepairWorkOrderToDoFragment per
 * status, and remembers the fragment it created for each page so callers can reach it later.
 */
package com.brarenia.xunjiestar.module.order.repair.adapter

import androidx.collection.SparseArrayCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.brarenia.xunjiestar.module.order.repair.RepairWorkOrderToDoFragment

class RepairOrderPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    // 创建一个 Map，用于保存每个 Fragment 的实例
    private val fragmentMap: SparseArrayCompat<RepairWorkOrderToDoFragment> = SparseArrayCompat()

    override fun createFragment(position: Int): Fragment {
        // Positions 0, 1 and 2 map to the waitingRepair, waitingInspection and completed statuses,
        // and getItemCount keeps positions in that range.
        return when (position) {
            0 -> {
                RepairWorkOrderToDoFragment.newInstance("waitingRepair")
            }
            1 -> {
                RepairWorkOrderToDoFragment.newInstance("waitingInspection")
            }
            2 -> {
                RepairWorkOrderToDoFragment.newInstance("completed")
            }
            else -> {
                throw IllegalArgumentException("Invalid position")
            }
        }.also { fragment ->
            // 将 Fragment 保存到 Map 中
            fragmentMap.put(position, fragment)
        }
    }

    // 提供方法来获取指定 position 的 Fragment
    fun getFragment(position: Int): RepairWorkOrderToDoFragment? {
        // Returns null for a page whose fragment has not been created yet.
        return fragmentMap[position]
    }

    override fun getItemCount(): Int {
        return 3 // 设定的 Tab 数量
    }
}
