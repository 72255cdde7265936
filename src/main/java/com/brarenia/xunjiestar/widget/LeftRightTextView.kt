/*
 * A compound view that inflates a two-text layout and forwards taps on either text to one
 * listener. Click handlers read the listener when tapped, so it can be set at any time after
 * construction. Every tap is also reported to the analytics helper.
 */
package com.brarenia.xunjiestar.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brarenia.xunjiestar.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class LeftRightTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val tvLeft: TextView
    private val tvRight: TextView
    /**
     * Stays null until setOnTextViewClickListener is called; taps before that are only tracked.
     */
    private var listener: OnTextViewClickListener? = null

    init {
        val inflate = LayoutInflater.from(context)
        // Attaching to this view makes the inflated texts its children, which the findViewById
        // calls below rely on.
        inflate.inflate(R.layout.layout_left_right_text_view, this, true)

        tvLeft = findViewById(R.id.tv_left)
        tvRight = findViewById(R.id.tv_right)
        tvLeft.setOnClickListener {
            listener?.onLeftTextViewClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        tvRight.setOnClickListener {
            listener?.onRightTextViewClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun setOnTextViewClickListener(listener: OnTextViewClickListener) {
        this.listener = listener
    }

    fun setLeftText(text: String) {
        tvLeft.setText(text)
    }

    fun setRightText(text: String) {
        tvRight.setText(text)
    }
    fun setRightBtnEnable(enable: Boolean) {
        // A disabled TextView does not perform its click, so this also stops onRightTextViewClick.
        tvRight.isEnabled = enable
    }

    /**
     * Gives direct access for styling beyond the text setters. Changes made through it also change
     * this view.
     */
    fun getLeftView(): TextView = tvLeft
    fun getRightView(): TextView = tvRight


    interface OnTextViewClickListener {
        fun onLeftTextViewClick()
        fun onRightTextViewClick()
    }

}
