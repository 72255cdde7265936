/*
 * A DrawerLayout whose end drawer can be locked closed so that it cannot be swiped open.
 * setSwipeOpenEnabled sets a flag and the end lock mode together. While the flag is off and the
 * end drawer is closed, move events near the right edge are not intercepted and go on to the
 * children. The other touch overrides only call super.
 */
package com.brarenia.xunjiestar.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

class NoSwipeDrawerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DrawerLayout(context, attrs, defStyleAttr) {

    private var swipeOpenEnabled = true

    fun setSwipeOpenEnabled(enabled: Boolean) {
        swipeOpenEnabled = enabled

        if (!enabled) {
            setDrawerLockMode(LOCK_MODE_LOCKED_CLOSED, GravityCompat.END)
        } else {
            setDrawerLockMode(LOCK_MODE_UNLOCKED, GravityCompat.END)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!swipeOpenEnabled && !isDrawerOpen(GravityCompat.END)) {
            // The edge strip is 50dp converted to pixels; at density 3 that is 150px.
            val edgeWidth = 50 * resources.displayMetrics.density

            val drawerWidth = width.toFloat()

            if (ev.action == MotionEvent.ACTION_MOVE) {
                // ev.x is measured from this layout's left edge. With width 1080 at density 3, a
                // move with x above 930 returns false.
                if (ev.x > drawerWidth - edgeWidth) {
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return super.onTouchEvent(ev)
    }


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }
}
