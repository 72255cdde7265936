package com.brarenia.xunjiestar.utils

import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.brarenia.commonlibrary.utils.StatusBarUtils

/** View helpers: status/navigation bar fitting, spans in a text, pager height. */
object ViewUtils {

    /** White navigation bar with dark buttons for a dialog's window. */
    @JvmStatic
    fun setWhiteNavigationBar(dialog: Dialog) {
        val window = dialog.window ?: return
        window.navigationBarColor = Color.WHITE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val decor = window.decorView
            decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        }
    }

    /**
     * Moves a title view below the status bar by adding the bar's height to its top padding (and
     * to a fixed height). Each call adds it again, so call it once per view.
     */
    @JvmStatic
    fun setTitleTop(view: View?) {
        if (view == null) return
        val statusBar = StatusBarUtils.getStatusBarHeight(view.context)
        view.setPadding(view.paddingLeft, view.paddingTop + statusBar, view.paddingRight, view.paddingBottom)
        val lp = view.layoutParams
        if (lp != null && lp.height > 0) {
            lp.height += statusBar
            view.layoutParams = lp
        }
    }

    /** Makes the first occurrence of [target] in [text] clickable; [onClick] runs on a tap. */
    @JvmStatic
    fun setClickableSpan(builder: SpannableStringBuilder, text: String, target: String, onClick: (View) -> Unit) {
        val start = text.indexOf(target)
        if (start < 0 || target.isEmpty()) return
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick(widget)
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, start, start + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /** Colours the first occurrence of [target] in [text]. */
    @JvmStatic
    fun setForegroundColorSpan(builder: SpannableStringBuilder, text: String, target: String, color: Int) {
        val start = text.indexOf(target)
        if (start < 0 || target.isEmpty()) return
        builder.setSpan(ForegroundColorSpan(color), start, start + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /** Sizes [pager] to the measured height of the current page [view] (after its layout). */
    @JvmStatic
    fun updatePagerHeightForChild(view: View?, pager: ViewPager2?) {
        if (view == null || pager == null) return
        view.post {
            val widthSpec = View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(widthSpec, heightSpec)
            val lp = pager.layoutParams ?: return@post
            if (lp.height != view.measuredHeight) {
                lp.height = view.measuredHeight
                pager.layoutParams = lp
            }
        }
    }
}
