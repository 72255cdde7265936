/*
 * A FrameLayout that shows one child at a time by setting every other child to GONE. setTargetView
 * registers and attaches the content view. The show methods switch between that view and
 * placeholder pages without removing any child.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.FrameLayout

class DefaultPageContainer: FrameLayout {
    private var targetView: View? = null

    constructor(context: Context) : super(context)

    fun setTargetView(view: View) {
        this.targetView = view
        addView(view)
    }

    fun showContentPage() {
        targetView?.visibility = View.VISIBLE
        for (cnt in 0 until childCount) {
            if (getChildAt(cnt) != targetView) {
                getChildAt(cnt).visibility = View.GONE
            }
        }
    }

    fun showDefaultPage(defaultView: View) {
        // A placeholder is attached only on first use and reused afterwards, so repeated calls
        // never add it twice.
        if (indexOfChild(defaultView) == -1) {
            addView(defaultView)
        }
        defaultView.visibility = View.VISIBLE
        for (cnt in 0 until childCount) {
            if (getChildAt(cnt) != defaultView) {
                getChildAt(cnt).visibility = View.GONE
            }
        }
        targetView?.visibility = View.GONE
    }
}
