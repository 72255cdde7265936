/*
 * Enlarges the touch area of a child view by registering a grown rect with a touch delegate on its
 * parent. Because expand is an extension declared inside ViewExt, it can only be called within a
 * ViewExt scope. It installs a MultiTouchDelegate on the parent if the parent has none. It then
 * posts a task that records the child's rect, in parent coordinates and grown by dx and dy, in the
 * delegate's map. On each touch down, the delegate picks the view whose rect holds the point and
 * forwards the gesture to it.
 */
package com.brarenia.xunjiestar.ext

import android.graphics.Rect
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup

import com.brarenia.xunjiestar.utils.ViewGroupUtils

class ViewExt {
    /**
     * Expands the touch area of the view by [dx] and [dy]
     * */
    fun View.expand(dx: Int, dy: Int) {
        // Forwards touches inside a registered rect to the matching view
        class MultiTouchDelegate(rect: Rect? = null, delegateView: View) :
            TouchDelegate(rect, delegateView) {
            /**
             * Holds the target for the current gesture. It shadows the constructor parameter,
             * which is only passed to the superclass.
             */
            private var delegateView: View? = null
            /**
             * Maps each view to its rect in parent coordinates. Calling expand again on the same
             * view replaces that view's rect.
             */
            val delegateViewMap = mutableMapOf<View, Rect>()

            override fun onTouchEvent(event: MotionEvent): Boolean {
                val x = event.x.toInt()
                val y = event.y.toInt()
                when (event.actionMasked) {
                    // The target is chosen once, on down. Later move and up events go to that same
                    // view.
                    MotionEvent.ACTION_DOWN -> delegateView = findDelegateViewUnder(x, y)
                    // Clearing the target on cancel means the cancel event itself is not
                    // forwarded, and false is returned.
                    MotionEvent.ACTION_CANCEL -> delegateView = null
                }
                // The event is moved to the view's center, so a 40x20 view receives the touch at
                // (20, 10).
                return delegateView?.let { delegateView: View ->
                    event.setLocation(
                        delegateView.width / 2f,
                        delegateView.height / 2f
                    )
                    delegateView.dispatchTouchEvent(event)
                } ?: false

            }

            /**
             * mutableMapOf keeps insertion order, so where rects overlap, the view registered
             * first wins.
             */
            private fun findDelegateViewUnder(x: Int, y: Int): View? {
                delegateViewMap.entries.forEach { entry ->
                    if (entry.value.contains(x, y)) return entry.key
                }
                return null
            }
        }

        // Returns without doing anything when the view has no parent or the parent is not a
        // ViewGroup.
        val parentView = parent as? ViewGroup? ?: return
        if (parentView.touchDelegate == null) {
            parentView.touchDelegate = MultiTouchDelegate(null, this)
        }
        // Deferred to the message queue so that the rect is read after layout rather than at call
        // time.
        post {
            val rect = Rect()
            ViewGroupUtils.getDescendantRect(parentView, this, rect)
            // A negative inset grows the rect. With dx = 10 and dy = 5, the rect (100, 100, 140,
            // 120) becomes (90, 95, 150, 125).
            rect.inset(-dx, -dy)
            (parentView.touchDelegate as? MultiTouchDelegate)?.delegateViewMap?.put(
                this, rect
            )
        }
    }
}
