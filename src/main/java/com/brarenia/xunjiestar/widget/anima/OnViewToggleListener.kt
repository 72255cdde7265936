package com.brarenia.xunjiestar.widget.anima

import android.view.View

/** Told when a collapsible view is toggled; isExpanded is the new state. */
fun interface OnViewToggleListener {
    fun onToggle(view: View, isExpanded: Boolean)
}
