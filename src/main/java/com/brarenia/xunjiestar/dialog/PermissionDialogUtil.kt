/*
 * Keeps a reference to the last PermissionConfirmDialog it showed so closePermissionDialog can
 * dismiss it. A new show replaces that reference without dismissing any dialog already open.
 */
package com.brarenia.xunjiestar.dialog

import android.app.Activity
import android.content.Context

object PermissionDialogUtil {

    private var dialog: PermissionConfirmDialog? = null

    fun showPermissionDialog(
        context: Context,
        message: String,
        btnConfirmMsg: String = "授权",
        onConfirm: () -> Unit,
        onCancel: () -> Unit,
    ) {
        // A dialog needs a live Activity window, so a non-Activity, finishing or destroyed context
        // returns early and leaves dialog unchanged.
        if (context !is Activity || context.isFinishing || context.isDestroyed) return
        dialog = PermissionConfirmDialog(context).apply {
            setDescriptionMsg(message)
            setBtnConfirmMsg(btnConfirmMsg)
            setOnConfirmListener(onConfirm)
            setOnCancelListener(onCancel)
            show()
        }
    }

    fun closePermissionDialog() {
        // When no dialog is held this does nothing; clearing the field releases the Activity the
        // dialog refers to.
        dialog?.dismiss()
        dialog = null
    }

}
