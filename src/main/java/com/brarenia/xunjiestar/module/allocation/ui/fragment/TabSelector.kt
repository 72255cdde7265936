/*
 * Selects a tab in the distribution screen's tab layout and styles its custom view as active. It
 * then records the tab position on the fragment and takes the building model at that same index.
 * When such a model exists, switchTab is called.
 */
package com.brarenia.xunjiestar.module.allocation.ui.fragment

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.FragmentCheaningDistributionBinding
import com.brarenia.xunjiestar.utils.Utils

internal class TabSelector(
    private val targetPos: Int,
    private val outer: CleaningFullFragment
) : (FragmentCheaningDistributionBinding) -> Unit {

    override fun invoke(safeBinding: FragmentCheaningDistributionBinding) {
        // Fall back to the first tab when the target is out of range
        val safePos =
            if (targetPos >= safeBinding.tabLayout.tabCount) 0 else targetPos
        // Nothing below runs when no tab exists at safePos, for example when the tab layout is
        // empty.
        safeBinding.tabLayout.getTabAt(safePos)?.let { tab ->
            with(outer) {
                safeBinding.tabLayout.selectTab(tab)
                // Styling applies only to a tab with a custom view that holds tab_title and
                // tab_indicator. The styles of other tabs are not reset here.
                tab.customView?.let { view ->
                    val tabTitle = view.findViewById<TextView>(R.id.tab_title)
                    val indicator = view.findViewById<View>(R.id.tab_indicator)
                    tabTitle.setTypeface(tabTitle.typeface, Typeface.BOLD)
                    tabTitle.setTextSize(16f)
                    tabTitle.setTextColor(Utils.getColorId(R.color.font_blue_0A1978))
                    indicator.visibility = View.VISIBLE
                }
                setCurrentTabPosition(safePos)
                // The model index equals the tab position. getOrNull yields null when
                // fullRoomModels is shorter, which clears the current model and skips switchTab.
                currentBiildingModel = fullRoomModels.getOrNull(safePos)
                currentBiildingModel?.run {
                    switchTab()
                }
            }
        }
    }
}
