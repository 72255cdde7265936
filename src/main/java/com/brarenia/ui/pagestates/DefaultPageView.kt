/*
 * Inflates a status layout into itself and looks up its three child views once, at construction.
 * After that, setStatus fills in the message and button from a DefaultPageStatus and replaces the
 * button's click listener on each call.
 */
package com.brarenia.ui.pagestates

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brarenia.comui.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class DefaultPageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val messageTextView: TextView
    private val actionButton: Button
    private val imageView: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_default_page, this, true)
        messageTextView = findViewById(R.id.messageTextView)
        actionButton = findViewById(R.id.actionButton)
        imageView = findViewById(R.id.imageView)
    }

    /**
     * 显示默认页面
     */
    fun setStatus(status: DefaultPageStatus, onActionClick: (() -> Unit)? = null) {
        // 设置提示信息
        messageTextView.text = status.message

        // 设置按钮状态
        actionButton.text = status.buttonText
        // Statuses with an empty buttonText, such as NO_TASK or DATA_EMPTY, hide the button rather
        // than show a blank one.
        actionButton.visibility = if (status.buttonText.isNotEmpty()) View.VISIBLE else View.GONE

        // 设置按钮点击事件
        actionButton.setOnClickListener {
             // The callback may be null, but the click is still reported to the tracking helper.
             onActionClick?.invoke()
             SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

    }
}
