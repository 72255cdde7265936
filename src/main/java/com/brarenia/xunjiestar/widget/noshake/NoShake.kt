package com.brarenia.xunjiestar.widget.noshake

import android.view.View

/** Sets a click listener that ignores repeat taps within NoShakeListener's window. */
fun View.noShake(block: (View) -> Unit) {
    setOnClickListener(object : NoShakeListener() {
        override fun onSingleClick(v: View) = block(v)
    })
}
