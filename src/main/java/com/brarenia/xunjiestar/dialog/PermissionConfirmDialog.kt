/*
 * A centred dialog shows a message with cancel and confirm buttons, each routed through noShake to
 * a caller-supplied callback. The setters only store values. onCreate copies the message and
 * confirm label into the views, so both must be set before the dialog is first shown. Listeners
 * are read at click time and can be set at any point. Neither button dismisses the dialog itself;
 * the callbacks or the caller must close it.
 */
package com.brarenia.xunjiestar.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.widget.noshake.noShake

class PermissionConfirmDialog(context: Context) : Dialog(context, R.style.CustomDialogTheme) {
    private var descriptionMsg = ""
    private lateinit var descriptionTextView: TextView
    private lateinit var tvCancel: TextView
    private lateinit var tvConfirm: TextView
    /**
     * Default confirm label, used when setBtnConfirmMsg is never called.
     */
    private var btnConfirmMsg: String = "授权"

    private var onCancelListener: (() -> Unit)? = null
    private var onConfirmListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_permission_confirm)

        descriptionTextView = findViewById(R.id.descriptionTextView)
        tvCancel = findViewById(R.id.tv_cancel)
        tvConfirm = findViewById(R.id.tv_confirm)

        // Applied after setContentView so the window is full width, wraps its content and sits in
        // the centre of the screen.
        window?.apply {
            setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.CENTER)
        }

        descriptionTextView.text = descriptionMsg
        tvConfirm.text = btnConfirmMsg

        tvCancel.noShake {
            // A null listener makes the tap do nothing, and the dialog stays open.
            onCancelListener?.invoke()
        }

        tvConfirm.noShake {
            onConfirmListener?.invoke()
        }
    }

    /**
     * Changes made after onCreate has run do not reach descriptionTextView.
     */
    fun setDescriptionMsg(descriptionMsg: String) {
        this.descriptionMsg = descriptionMsg
    }

    fun setBtnConfirmMsg(btnConfirmMsg: String) {
        this.btnConfirmMsg = btnConfirmMsg
    }

    fun setOnConfirmListener(listener: () -> Unit) {
        onConfirmListener = listener
    }

    fun setOnCancelListener(listener: () -> Unit) {
        onCancelListener = listener
    }
}
