/*
 * Shows a transparent, non-dimming loading dialog per Activity, tracked in two maps keyed by the
 * Activity: one holds the Dialog and one holds its pending timeout Runnable. show first hides any
 * dialog already tied to that Activity, then builds a new one. It starts the dialog's LoadingView
 * animation and schedules an auto-hide on the main-thread Handler. hide, the back key and the
 * timeout all end in the same removal path, which clears both map entries and dismisses the
 * dialog, logging failures instead of throwing. Entries stay in the maps until hide or releaseAll
 * removes them.
 */
package com.brarenia.ui.loading

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.brarenia.comui.R

class GlobalLoadingDialog private constructor() {

    private val dialogMap = mutableMapOf<Activity, Dialog>()
    private val timeoutRunnableMap = mutableMapOf<Activity, Runnable>()
    private val handler = Handler(Looper.getMainLooper())

    companion object {
        @Volatile
        private var INSTANCE: GlobalLoadingDialog? = null

        fun getInstance(): GlobalLoadingDialog {
            // Double-checked locking: the volatile field is read once without the lock and again
            // inside it, so only one instance is created even if two threads race.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: GlobalLoadingDialog().also { INSTANCE = it }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun show(
        activity: Activity,
        message: String = "加载中",
        textColorRes: Int? = null,
        timeout: Long = 20000,
        onCancel: (() -> Unit)? = null,
    ) {
        // A finishing or destroyed Activity cannot host a window, so the call returns without
        // touching the maps.
        if (activity.isFinishing || activity.isDestroyed) return
        // Any earlier dialog and timeout for this Activity are cleared first, so a new dialog
        // replaces the old one rather than stacking on it.
        hide(activity)

        val dialog = Dialog(activity).apply {
            setCancelable(true)
            setCanceledOnTouchOutside(false)
            setContentView(R.layout.dialog_new_loading)
        }

        // 透明背景、无遮罩、居中显示
        dialog.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            setDimAmount(0f)
            setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
        }


        // 监听返回键事件
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                // The listener acts only on key release and consumes it, so onCancel runs once per
                // back press before the dialog is removed.
                onCancel?.invoke()
                hide(activity)
                true
            } else {
                false
            }
        }

        // 设置文本内容和颜色
        val textView = dialog.findViewById<TextView>(R.id.loadingTextView)
        textView?.text = message

        textColorRes?.let {
            textView?.setTextColor(ContextCompat.getColor(activity, it))
        }

        // 90 dp is converted to pixels for the screen density and truncated by toInt; at density
        // 3.0, for example, this gives 270 px.
        val topMarginPx =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                90f,
                activity.resources.displayMetrics
            )
                .toInt()

        // The margin is set only when the text's layout params are MarginLayoutParams.
        val params = textView?.layoutParams as? ViewGroup.MarginLayoutParams
        params?.topMargin = topMarginPx
        textView?.layoutParams = params

        // 查找并启动加载动画
        val loadingView = dialog.findViewById<LoadingView>(R.id.loadingView)
        loadingView?.startAnimation()
        dialogMap[activity] = dialog
        dialog.show()

        // 处理超时逻辑
        if (timeout > 0) {
            val timeoutRunnable = Runnable { hide(activity) }
            timeoutRunnableMap[activity] = timeoutRunnable
            handler.postDelayed(timeoutRunnable, timeout)
        }
    }

    fun hide(activity: Activity) {
        // The Runnable is removed from the Handler first so a pending timeout cannot fire after a
        // manual hide. Calling hide for an Activity with no entry does nothing.
        timeoutRunnableMap.remove(activity)?.let { handler.removeCallbacks(it) }
        dialogMap.remove(activity)?.let { dialog ->
            try {
                // dismiss is skipped when the dialog is no longer showing. Exceptions are logged,
                // with the two window-related ones as warnings.
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            } catch (e: IllegalArgumentException) {
                Log.w("GlobalLoadingDialog", "Dialog dismiss failed for activity: $activity", e)
            } catch (e: WindowManager.BadTokenException) {
                Log.w(
                    "GlobalLoadingDialog",
                    "Bad token when dismissing dialog for activity: $activity",
                    e
                )
            } catch (e: Exception) {
                Log.e(
                    "GlobalLoadingDialog",
                    "Unexpected error dismissing dialog for activity: $activity",
                    e
                )
            }
        }
    }

    fun releaseAll() {
        // Every pending timeout is cancelled and every dialog dismissed regardless of showing
        // state, with failures ignored, before both maps are emptied.
        timeoutRunnableMap.values.forEach { handler.removeCallbacks(it) }
        timeoutRunnableMap.clear()
        dialogMap.values.forEach { dialog ->
            try {
                dialog.dismiss()
            } catch (e: Exception) {
                // ignore
            }
        }
        dialogMap.clear()
    }

    fun updateMessage(activity: Activity, message: String) {
        // Nothing happens when no dialog is registered for this Activity.
        val dialog = dialogMap[activity] ?: return
        val textView = dialog.findViewById<TextView>(R.id.loadingTextView)
        textView?.text = message
    }
}
