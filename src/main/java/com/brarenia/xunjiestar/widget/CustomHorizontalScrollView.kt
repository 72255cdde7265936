/*
 * Lets the scroller intercept a drag only when, since ACTION_DOWN, it has moved more sideways than
 * vertically, so mostly vertical drags stay with the child views.
 */
package com.brarenia.xunjiestar.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView
import kotlin.math.abs

class CustomHorizontalScrollView(
    context: Context, attrs: AttributeSet?
) : HorizontalScrollView(context, attrs) {

    private var startX = 0f
    private var startY = 0f
    private var isHorizontalScroll = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                isHorizontalScroll = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(ev.x - startX)
                val dy = abs(ev.y - startY)

                isHorizontalScroll = dx > dy
            }
        }

        // The base class still sees every event, so its own drag tracking stays current even when
        // its answer is dropped. A tie such as dx = dy = 5 counts as vertical.
        val intercepted = super.onInterceptTouchEvent(ev)
        return if (isHorizontalScroll) {
            intercepted
        } else {
            false
        }
    }
}
