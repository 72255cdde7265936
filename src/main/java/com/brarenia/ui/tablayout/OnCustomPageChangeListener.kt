/*
 * Mirrors ViewPager2's three page-change callbacks as a plain listener interface.
 */
package com.brarenia.ui.tablayout

interface OnCustomPageChangeListener {
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
    fun onPageSelected(position: Int)
    fun onPageScrollStateChanged(state: Int)
}
