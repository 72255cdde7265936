/*
 * A top-aligned, full-width dialog shows one explanatory message and has no buttons. The message
 * is only stored by setDescriptionMsg and is copied into the view in onCreate, so it must be set
 * before the dialog is first shown.
 */
package com.brarenia.xunjiestar.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.brarenia.xunjiestar.R

class PermissionExplanationDialog(context: Context) : Dialog(context, R.style.CustomDialogTheme) {
    private var descriptionMsg = ""
    private lateinit var descriptionTextView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_permission_explanation)

        descriptionTextView = findViewById(R.id.descriptionTextView)

        window?.apply {
            setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.TOP)
        }
        // Reads the stored text once; a later setDescriptionMsg call leaves the shown text
        // unchanged.
        descriptionTextView.text = descriptionMsg
    }

    fun setDescriptionMsg(descriptionMsg: String) {
        this.descriptionMsg = descriptionMsg
    }
}
