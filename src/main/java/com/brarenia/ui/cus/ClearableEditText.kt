/*
 * An EditText that shows a clear icon at its end edge while it holds text and empties itself when
 * that icon is tapped. A private TextWatcher reacts to every edit: it toggles the icon after each
 * change and then passes all three callbacks on to an optional TextChangeListener. The start
 * drawable found at construction is kept and set again whenever the end icon is added or removed.
 */
package com.brarenia.ui.cus

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

import com.brarenia.comui.R

class ClearableEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) :
    AppCompatEditText(context, attrs, defStyleAttr) {

    private var clearIconDrawable: Drawable? = null
    private var startIconDrawable: Drawable? = null
    private var isClearIconVisible = false

    init {
        clearIconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_edt_delete)
        // Captured once here, so a start drawable set later through the standard setters is
        // replaced by this one on the next visibility change.
        startIconDrawable = compoundDrawablesRelative[0]

        // isClearIconVisible starts false, so empty initial text makes no call and the drawables
        // from XML stay as they are.
        updateClearIconVisibility(text?.isNotEmpty() ?: false)

        addTextChangedListener(ClearTextWatcher())
    }
    private fun updateClearIconVisibility(visible: Boolean) {
        // Only a change of state rewrites the compound drawables, and each rewrite sets top and
        // bottom to null.
        if (isClearIconVisible != visible) {
            isClearIconVisible = visible
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                startIconDrawable, // Start
                null, // Top
                if (visible) clearIconDrawable else null, // End
                null // Bottom
            )
        }
    }
    fun setClearIcon(drawable: Drawable?) {
        clearIconDrawable = drawable
        updateClearIconVisibility(text?.isNotEmpty() ?: false)
    }

    fun setClearIcon(@DrawableRes resId: Int) {
        clearIconDrawable = ContextCompat.getDrawable(context, resId)
        updateClearIconVisibility(text?.isNotEmpty() ?: false)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && isClearIconVisible && clearIconDrawable != null) {
            // In LTR, with width 600, paddingEnd 20 and a 48 px icon, a tap at x >= 532 clears the
            // text; in RTL the icon sits on the left, so x <= 68 is tested instead.
            val clearIconEndPadding = width - paddingEnd - clearIconDrawable!!.intrinsicWidth
            val isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
            if (if (isRtl) event.x <= paddingEnd + clearIconDrawable!!.intrinsicWidth else event.x >= clearIconEndPadding) {
                text?.clear()
                // The watcher also hides the icon after clear(); this direct call does nothing
                // extra because the state check makes a second call a no-op.
                updateClearIconVisibility(false)
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeTextChangedListener(ClearTextWatcher())
    }

    private inner class ClearTextWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // 调用 updateClearIconVisibility
            updateClearIconVisibility(s?.isNotEmpty() == true)
            // 调用外部监听器
            textChangeListener?.afterTextChanged(s)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            textChangeListener?.beforeTextChanged(s, start, count, after)
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            textChangeListener?.onTextChanged(s, start, before, count)
        }
    }

    /**
     * 额外的文本监听器，与内部的ClearTextWatcher分开
     * 用户可以设置它来添加他们自己的文本监听逻辑
     */
    private var textChangeListener: TextChangeListener? = null

    fun setTextChangeListener(listener: TextChangeListener?) {
        textChangeListener = listener
    }

    interface TextChangeListener {
        fun afterTextChanged(s: Editable?)
        fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
        fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)
    }
}
