/*
 * Callback carrying tab positions, passed to CustomTabLayout.setTabTitles.
 */
package com.brarenia.ui.tablayout

interface CusOnTabSelectedListener {
    fun onTabSelected(position: Int)
    fun onTabUnselected(position: Int)
}
