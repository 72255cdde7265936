/*
 * Wraps a lambda in a DebouncedClickListener so that only taps outside the interval reach onClick.
 */
package com.brarenia.ui.utils

import android.view.View

fun View.setDebouncedClickListener(interval: Long = 500L, onClick: (View) -> Unit) {
    setOnClickListener(object : DebouncedClickListener(interval) {
        override fun onSingleClick(v: View) {
            onClick(v)
        }
    })
}
