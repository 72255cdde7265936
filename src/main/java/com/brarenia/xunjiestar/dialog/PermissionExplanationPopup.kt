/*
 * Wraps a focusable PopupWindow around an inflated permission-explanation layout, keeping a handle
 * on its description TextView so callers can set the message. The constructor sizes the window to
 * full width and content height. Callers then show it pinned to the top of a parent view's window
 * and dismiss it later. The confirm and cancel lambdas are held in fields by their setters.
 */
package com.brarenia.xunjiestar.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.brarenia.xunjiestar.R

class PermissionExplanationPopup(context: Context) {
    private val popupWindow: PopupWindow
    private val descriptionTextView: TextView

    init {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        // Inflating with a null root ignores the layout root's own size params; the window size
        // comes from the PopupWindow arguments below.
        val popupView: View = inflater.inflate(R.layout.dialog_permission_explanation, null)

        descriptionTextView = popupView.findViewById(R.id.descriptionTextView)
        popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        // A non-null background lets the focusable popup receive outside touches and back presses
        // for dismissal, while transparency leaves the layout's own drawing visible.
        popupWindow.setBackgroundDrawable( ColorDrawable( Color.TRANSPARENT))
    }


    fun setDescriptionMsg(   descriptionMsg:String){
        descriptionTextView.text = descriptionMsg
    }

    // 设置确认按钮的点击事件
    private var onConfirmListener: (() -> Unit)? = null



    fun setOnConfirmListener(listener: () -> Unit) {
        onConfirmListener = listener

    }


    // 设置取消按钮的点击事件
    private var onCancelListener: (() -> Unit)? = null


    fun setOnCancelListener(listener: () -> Unit) {
        onCancelListener = listener

    }

    fun showPopupWindow(parentView: View) {
        // parentView only supplies the window; TOP gravity with zero offsets places the popup
        // flush at that window's top edge.
        popupWindow.showAtLocation(parentView, Gravity.TOP, 0, 0)
    }

    fun dismissPopupWindow() {
        // Guard makes repeated or early calls harmless.
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }


}
