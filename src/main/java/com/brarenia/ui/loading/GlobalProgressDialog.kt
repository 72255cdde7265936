/*
 * Manages one app-wide loading dialog: a single Dialog, a weak reference to the Activity it was
 * built for, and one timeout Runnable on the main-thread Handler. show resolves a live Activity
 * from the given context and inflates a fresh content view in either loading or refresh mode. It
 * then creates a new Dialog or, when the Activity is unchanged, reuses the old one, and shows it
 * with a timer. The back key, the timeout and forceHide all go through dismissDialog, which keeps
 * the Dialog for reuse; only release drops it.
 */
package com.brarenia.ui.loading

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.brarenia.comui.R
import com.brarenia.ui.cus.CustomTextView
import java.lang.ref.WeakReference

class GlobalProgressDialog private constructor() {

    /**
     * The dialog is kept after dismissal so a later show on the same Activity can reuse it; only
     * release sets it to null.
     */
    private var dialog: Dialog? = null
    /**
     * The Activity is held weakly, and show compares it by identity with the current Activity to
     * decide whether the Dialog can be reused.
     */
    private var contextReference: WeakReference<Context>? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The flag is true from the moment the dialog is shown until dismissDialog runs. While it is
     * true, show returns immediately, even with a different message or Activity.
     */
    private var isShowing = false
    /**
     * Each show call overwrites this value before the timer starts.
     */
    private var timeoutMillis: Long = 20000

    // 超时任务
    private val timeoutRunnable = Runnable {
        forceHide()
    }

    // 单例模式
    companion object {
        @Volatile
        private var instance: GlobalProgressDialog? = null

        fun getInstance(): GlobalProgressDialog {
            return instance ?: synchronized(this) {
                instance ?: GlobalProgressDialog().also { instance = it }
            }
        }
    }

    @SuppressLint("InflateParams")
    fun show(
        context: Context,
        message: String = "加载中",
        textColor: Int? = null,
        timeout: Long = 20000,
        isShowRefreshView:Boolean = false
    ) {

        if (isShowing) return

        timeoutMillis = timeout

        // Only an Activity that is neither finishing nor destroyed is accepted. Any other context,
        // such as an application context, gives null, and the call then does nothing.
        val activity: Activity? = when (val target: Any = context) {
            is Activity -> {
                if (!target.isFinishing && !target.isDestroyed) target else null
            }

            is Fragment -> {
                val fragActivity = target.activity
                if (fragActivity != null && !fragActivity.isFinishing && !fragActivity.isDestroyed) {
                    fragActivity
                } else null
            }

            else -> null // 既不是 Activity 也不是 Fragment
        }



        activity?.let {
            if (activity.isFinishing || activity.isDestroyed) return

            stopTimeoutTimer() // 停止计时器，重新开始新的加载

            val inflater = LayoutInflater.from(activity)
            val view = inflater.inflate(R.layout.dialog_new_loading, null)
            val loadingAnimationView =
                view.findViewById<LoadingView>(R.id.loadingView) // 自定义加载动画View
            val messageTextView = view.findViewById<TextView>(R.id.loadingTextView)
            val cl_Loading: ConstraintLayout? = view.findViewById(R.id.cl_loading)
            val tvRefresh: CustomTextView? = view.findViewById(R.id.tv_refresh)


            // Refresh mode shows only the refresh text, carrying the message, and hides the
            // loading group; loading mode does the reverse and styles the message text.
            if (isShowRefreshView) {
                tvRefresh?.visibility = View.VISIBLE
                cl_Loading?.visibility = View.GONE

                tvRefresh?.text = message

            } else {
                tvRefresh?.visibility = View.GONE
                cl_Loading?.visibility = View.VISIBLE


                messageTextView?.let { messageTextView ->
                    messageTextView.text = message
                    // The text uses the given color resource, or the layout's default loading text
                    // color when none is passed.
                    messageTextView.setTextColor(
                        textColor?.let { ContextCompat.getColor(activity, it) }
                            ?: ContextCompat.getColor(activity, R.color.txt_loading_color)
                    )

                    // This is 90 dp in pixels for the current density; at density 2.0, for
                    // example, it gives 180 px.
                    val topMarginPx =
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            90f,
                            activity.resources.displayMetrics
                        )
                            .toInt()

                    val params = messageTextView.layoutParams as? ViewGroup.MarginLayoutParams
                    params?.topMargin = topMarginPx
                    messageTextView.layoutParams = params
                }
            }


            // 如果 dialog 已存在，只需更新内容，不再重新创建
            if (dialog == null || contextReference?.get() !== activity) {
                // The dialog is created with the activity passed at that time. Later shows on the
                // same activity reuse it and only swap in the new view and reapply the window settings.
                Log.d("AAAA", "初始化Load 弹窗....")
                // 初次显示时创建 dialog
                dialog = Dialog(activity).apply {
                    setCancelable(true)
                    setCanceledOnTouchOutside(false)
                    setContentView(view)
                    // 透明背景、无遮罩、居中显示
                    window?.apply {
                        setBackgroundDrawableResource(android.R.color.transparent)
                        setDimAmount(0f)
                        setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        setGravity(Gravity.CENTER)
                    }
                    // Only the back key's release is handled; every other key event, including
                    // back's key-down, returns false.
                    setOnKeyListener { _, keyCode, event ->
                        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                            // 点击返回键时，隐藏弹窗但不释放资源
                            onBackPressedHide()
                            return@setOnKeyListener true // 阻止事件传递
                        }
                        false // 其他按键正常传递
                    }
                }
            } else {
                // 复用已有的 Dialog，还原状态
                dialog?.apply {
                    // The freshly inflated view replaces the old content, so previous text and
                    // visibility are not carried over.
                    setContentView(view)
                    setCancelable(true)
                    setCanceledOnTouchOutside(false)
                    window?.apply {
                        setBackgroundDrawableResource(android.R.color.transparent)
                        setDimAmount(0f)
                        setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        setGravity(Gravity.CENTER)
                    }
                }
            }

            // 启动加载动画
            if (isShowRefreshView) {
                // Refresh mode stops any running animation in the new view instead of starting it.
                stopLoadingAnimation(loadingAnimationView)
                tvRefresh?.visibility = View.VISIBLE
                cl_Loading?.visibility = View.GONE

                tvRefresh?.text = message
            } else {
                loadingAnimationView.startAnimation()
            }

            // 如果弹窗尚未显示，则显示弹窗
            dialog?.let {
                // The timer starts and the flag is set only when the dialog actually goes from
                // hidden to showing.
                if (!it.isShowing) {
                    it.show()
                    startTimeoutTimer()  // 启动超时计时器
                    isShowing = true
                }
            }

            // The Activity is recorded after showing, so the next show compares against it to
            // choose between reuse and recreation.
            contextReference = WeakReference(activity)
        }
    }

    // 点击返回键时的回调
    private fun onBackPressedHide() {
        // 点击返回键时，隐藏弹窗并停止动画，但不释放资源
        dismissDialog()
        stopTimeoutTimer()
    }

    // 强制隐藏
    fun forceHide() {
        dismissDialog()
        stopTimeoutTimer()
    }

    // 隐藏弹窗并停止动画
    private fun dismissDialog() {
        // The LoadingView is looked up in whatever content is currently set, so the animation
        // stopped is the one in the latest inflated view.
        dialog?.findViewById<LoadingView>(R.id.loadingView)?.let {
            stopLoadingAnimation(it)
        } // 只停止动画
        dialog?.dismiss() // 隐藏弹窗
        isShowing = false
    }

    private fun startTimeoutTimer() {
        // 启动超时计时器
        handler.postDelayed(timeoutRunnable, timeoutMillis)  // 启动计时器
    }

    private fun stopTimeoutTimer() {
        // 停止超时计时器
        handler.removeCallbacks(timeoutRunnable)  // 停止计时器
    }

    fun release() {
        forceHide()  // 确保动画资源的清理
        stopTimeoutTimer()  // 确保在释放资源时停止计时器
        // forceHide has already cancelled the timeout, and this call clears anything else posted
        // to the Handler.
        handler.removeCallbacksAndMessages(null)
        // Once dialog is null, the next show always builds a new Dialog.
        dialog = null
        contextReference?.clear()
        contextReference = null
    }

    private fun stopLoadingAnimation(loadingAnimationView: LoadingView?) {
        // Exceptions from stopping the animation are logged so the dismissal still proceeds.
        try {
            loadingAnimationView?.stopAnimation() // 停止动画
        } catch (e: Exception) {
            Log.e("GlobalProgressDialog", "停止加载动画失败", e)
        }
    }
}
