/*
 * Once the dialog's repair remark has been laid out, collapses it to one line and shows an expand
 * button when it wraps. When it fits on one line, it hides the button and removes the line limit.
 * The dialog's _binding is checked again before each step, so a dialog torn down during the
 * callback stops the work part way.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui

import android.view.View
import android.view.ViewTreeObserver

class RepairRemarkLayoutListener(private val dialog: RoomStatusBottomSheetDialog) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (dialog._binding == null) return
        // Unregisters first so the check runs on this one layout pass and not on later ones.
        dialog.binding?.repairRemark?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        if (dialog._binding == null) return
        dialog.binding?.repairRemark?.layout?.let { layout ->
            if (layout.lineCount <= 1) {
                if (dialog._binding == null) return
                dialog.binding?.repairExpand?.visibility = View.GONE
                if (dialog._binding == null) return
                dialog.binding?.repairRemark?.maxLines = Int.MAX_VALUE
            } else {
                if (dialog._binding == null) return
                dialog.binding?.repairExpand?.visibility = View.VISIBLE
                if (dialog._binding == null) return
                dialog.binding?.repairRemark?.maxLines = 1
                // Resets the toggle state so it matches the collapsed text.
                dialog.isRepairRemarkExpanded = false
                if (dialog._binding == null) return
                dialog.binding?.repairExpand?.text = "展开"
            }
        }
    }
}
