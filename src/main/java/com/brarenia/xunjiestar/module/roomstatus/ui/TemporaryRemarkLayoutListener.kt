/*
 * Runs after the dialog's temporary remark has been laid out and sets how it is shown. If the text
 * wraps past one line, it is cut to a single line and the lock-temporary expand button appears in
 * its collapsed state. If it fits, the button is hidden and the text may use any number of lines.
 * The dialog's _binding is checked before each access, so a destroyed view stops the work.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui

import android.view.View
import android.view.ViewTreeObserver

class TemporaryRemarkLayoutListener(private val dialog: RoomStatusBottomSheetDialog) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (dialog._binding == null) return
        // Detaches itself at once so the measuring happens on a single layout pass.
        dialog.binding?.temporaryRemark?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        if (dialog._binding == null) return
        dialog.binding?.temporaryRemark?.layout?.let { layout ->
            if (layout.lineCount <= 1) {
                if (dialog._binding == null) return
                dialog.binding?.lockTemporaryExpand?.visibility = View.GONE
                if (dialog._binding == null) return
                dialog.binding?.temporaryRemark?.maxLines = Int.MAX_VALUE
            } else {
                if (dialog._binding == null) return
                dialog.binding?.lockTemporaryExpand?.visibility = View.VISIBLE
                if (dialog._binding == null) return
                dialog.binding?.temporaryRemark?.maxLines = 1
                // Keeps the dialog's expand flag in step with the one-line display set just above.
                dialog.isTemporaryExpanded = false
                if (dialog._binding == null) return
                dialog.binding?.lockTemporaryExpand?.text = "展开"
            }
        }
    }
}
