/*
 * Selects a tab in the fragment's tab layout and styles its custom view as active. It then stores
 * the position and the matching building model on the fragment, and asks the fragment to switch
 * content.
 */
package com.brarenia.xunjiestar.module.allocation.ui.fragment

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.FragmentCheaningDistributionBinding
import com.brarenia.xunjiestar.utils.Utils

class DistributionTabSelector(
    private val targetPos: Int,
    private val fragment: CleaningDistributionFragment
) :
    Function1<FragmentCheaningDistributionBinding, Unit> {
    override fun invoke(safeBinding: FragmentCheaningDistributionBinding) {
        // An out-of-range target falls back to the first tab, so a target of 5 with 3 tabs selects
        // tab 0; with no tabs, getTabAt finds nothing and the block is skipped.
        val position = if (targetPos >= safeBinding.tabLayout.tabCount) 0 else targetPos
        safeBinding.tabLayout.getTabAt(position)?.let { tab ->
            // 确保 Tab 处于选中状态（视觉上）
            safeBinding.tabLayout.selectTab(tab)
            // 手动调整 customView 的字体和指示器
            tab.customView?.let { customView ->
                val tabTitle = customView.findViewById<TextView>(R.id.tab_title)
                // The custom tab layout must contain tab_title and tab_indicator, because both
                // views are used below without null checks.
                val tabIndicator = customView.findViewById<View>(R.id.tab_indicator)
                tabTitle.setTypeface(tabTitle.typeface, Typeface.BOLD)
                tabTitle.textSize = 16f
                tabTitle.setTextColor(Utils.getColorId(R.color.font_blue_0A1978))
                tabIndicator.visibility = View.VISIBLE
            }
            fragment.currentTabPosition = position
            // 获取并设置当前楼栋模型
            fragment.currentBiildingModel = fragment.fullRoomModels.getOrNull(position)
            fragment.currentBiildingModel?.let {
                fragment.switchTab()
            }
        }
    }
}
