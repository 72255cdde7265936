/*
 * Switches a tab's custom view between two looks. Selected is bold, 16sp and blue, with
 * tab_indicator visible. Unselected is normal weight, 14sp and gray, with the indicator INVISIBLE
 * so it keeps its space. Tabs without a custom view are left alone, and reselecting changes
 * nothing. The custom view must contain tab_title and tab_indicator, or the calls below throw.
 */
package com.brarenia.xunjiestar.module.clean.ui

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.utils.Utils

class CleanTodoTabListener: TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        if (tab.customView != null) {
            //获取自定义标签的底部下划线
            val tabView = tab.customView
            val tabText =
                tabView!!.findViewById<TextView>(R.id.tab_title)

            val indicatorView =
                tabView.findViewById<View>(R.id.tab_indicator)
            tabText.setTypeface(tabText.typeface, Typeface.BOLD)
            tabText.textSize = 16f
            tabText.setTextColor(Utils.getColorId(R.color.font_blue_0A1978))
            indicatorView.visibility = View.VISIBLE
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        if (tab.customView != null) {
            val tabView = tab.customView
            val tabText =
                tabView!!.findViewById<TextView>(R.id.tab_title)
            val indicatorView =
                tabView.findViewById<View>(R.id.tab_indicator)
            // Typeface.create is needed here because setTypeface(face, NORMAL) would keep an
            // already bold face bold.
            tabText.setTypeface(Typeface.create(tabText.typeface, Typeface.NORMAL))
            tabText.textSize = 14f
            tabText.setTextColor(Utils.getColorId(R.color.font_gray_CC333333))
            indicatorView.visibility = View.INVISIBLE
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {

    }
}
