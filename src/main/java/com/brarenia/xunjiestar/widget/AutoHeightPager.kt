/*
 * Adapter contract that lets auto-height pagers fetch a page view by position.
 */
package com.brarenia.xunjiestar.widget

import android.view.View

interface AutoHeightPager {
    fun getView(position:Int): View
}
