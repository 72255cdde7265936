/*
 * Shows a non-cancelable, transparent, undimmed dialog holding a LoadingView and a text line.
 * Companion functions manage it, keeping the current instance behind a weak reference. showDialog
 * either reconfigures the fragment already added under the tag or adds the shared instance.
 * onCreateView then records itself as the current instance, starts the frame animation, applies
 * text and color, and schedules the optional dot cycle and the timeout on a main-thread handler.
 * Dismissal, cancellation and view destruction remove the pending callbacks and clear the weak
 * reference, but only while it still points at this dialog.
 */
package com.brarenia.ui.loading

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.brarenia.comui.R
import java.lang.ref.WeakReference

class NewLoadingDialog : DialogFragment() {

    private var loadingView: LoadingView? = null
    private lateinit var loadingTextView: TextView
    /**
     * Both the dot cycle and the timeout are posted here, so they run on the UI thread and may
     * touch views.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var currentDotCount = 0
    private val maxDotCount = 3
    private var loadingText: String? = "加载中"
    private var loadingTextColor: Int? = null
    /**
     * Checked in onCreateView to start the dot cycle and on every tick to continue it, so setting
     * it false ends the cycle at its next tick.
     */
    private var isTextAnimationEnabled = false

    private val dotRunnable = Runnable {
        updateDotsAnimation()
    }

    // 超时相关字段
    private var isTimeoutEnabled = true
    /**
     * Delay in milliseconds before timeoutRunnable fires, read by startTimeoutTimer; 20000 ms is
     * 20 s.
     */
    private var timeoutDuration = 20000L
    private val timeoutRunnable = Runnable {
        dismissAllowingStateLoss() // 超时后关闭弹窗（允许状态丢失）
    }

    companion object {
        private const val DIALOG_TAG = "LoadingDialog"
        /**
         * get() may return null once the fragment is collected, and getInstance then builds a
         * fresh one.
         */
        private var instanceRef: WeakReference<NewLoadingDialog>? = null

        fun getInstance(): NewLoadingDialog {
            var instance = instanceRef?.get()
            if (instance == null) {
                instance = NewLoadingDialog()
                instanceRef = WeakReference(instance)
            }
            return instance
        }

        /**
         * Synchronized on the companion object, so concurrent calls do not interleave their
         * lookups and updates.
         */
        @Synchronized
        fun showDialog(
            fragmentManager: FragmentManager,
            text: String? = null,
            textColor: Int? = null,
            enableTextAnimation: Boolean = false,
            enableTimeout: Boolean = true,
            timeout: Long = 20000L
        ) {
            // An added dialog found under the tag is reconfigured in place, so a repeated call
            // does not add a second fragment.
            var dialog = fragmentManager.findFragmentByTag(DIALOG_TAG) as? NewLoadingDialog
            if (dialog != null && dialog.isAdded) {
                dialog.loadingText = text
                dialog.loadingTextColor = textColor
                dialog.isTextAnimationEnabled = enableTextAnimation
                // 重置超时配置
                dialog.isTimeoutEnabled = enableTimeout
                dialog.timeoutDuration = timeout
                // Only text, color and margin are refreshed here; the timeout already scheduled is
                // not rescheduled, and a dot cycle that was not running is not started.
                dialog.updateLoadingTextView()
                return
            }
            dialog = getInstance()
            dialog.loadingText = text
            dialog.loadingTextColor = textColor
            dialog.isTextAnimationEnabled = enableTextAnimation
            // 初始化超时配置
            dialog.isTimeoutEnabled = enableTimeout
            dialog.timeoutDuration = timeout
            // 检查状态，避免状态已保存时提交事务导致崩溃
            if (!dialog.isAdded && !fragmentManager.isStateSaved) {
                fragmentManager.beginTransaction()
                    .add(dialog, DIALOG_TAG)
                    .commitAllowingStateLoss()
            }
        }

        // 关闭弹窗并清除单例引用
        fun dismissDialog() {
            // The reference is cleared even when the dialog was not added, so the next showDialog
            // starts from a new instance.
            instanceRef?.get()?.takeIf { it.isAdded }?.dismissAllowingStateLoss()
            instanceRef = null
        }

        fun updateText(newText: String) {
            val dialog = instanceRef?.get()
            if (dialog == null) {
                Log.w("NewLoadingDialog", "Dialog 实例未创建，无法更新文本")
            } else if (dialog.isAdded) {
                dialog.loadingText = newText
                // loadingText is set first because the next dot tick overwrites the view with
                // loadingText plus dots.
                dialog.loadingTextView.text = newText
            } else {
                Log.w("NewLoadingDialog", "Dialog 未显示，无法更新文本")
            }
        }

        /**
         * colorResId is a color resource ID resolved through ContextCompat.getColor, not an ARGB
         * value.
         */
        fun updateTextColor(colorResId: Int) {
            val dialog = instanceRef?.get()
            if (dialog == null) {
                Log.w("NewLoadingDialog", "Dialog 实例未创建，无法更新文本颜色")
            } else if (dialog.isAdded) {
                dialog.loadingTextColor = colorResId
                dialog.loadingTextView.setTextColor(
                    ContextCompat.getColor(
                        dialog.requireContext(),
                        colorResId
                    )
                )
            } else {
                Log.w("NewLoadingDialog", "Dialog 未显示，无法更新文本颜色")
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back presses and outside taps cannot close it; it closes through dismissDialog, the
        // timeout, or a direct dismiss call.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 透明底色
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // 背景不变暗
        dialog?.window?.setDimAmount(0.0f)
        val view = inflater.inflate(R.layout.dialog_new_loading, container, false)
        // Records the instance the fragment manager actually created, so the companion updaters
        // reach the displayed dialog even when getInstance did not make it.
        instanceRef = WeakReference(this)
        loadingView = view.findViewById<LoadingView>(R.id.loadingView)
        loadingView?.startAnimation()

        loadingTextView = view.findViewById(R.id.loadingTextView)
        // The isInitialized guard makes earlier calls no-ops; this one runs after the view is
        // assigned, so it applies.
        updateLoadingTextView()

        if (isTextAnimationEnabled) {
            startDotsAnimation()
        }

        // 启动超时计时
        if (isTimeoutEnabled) {
            startTimeoutTimer()
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cleanupResources()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        stopLoading()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Removes callbacks before the view is destroyed; onDestroyView repeats the removal with
        // no further effect.
        stopLoading()
        clearInstance()
    }

    /**
     * 开始点动画
     */
    private fun startDotsAnimation() {
        handler.post(dotRunnable)
    }

    /**
     * 更新点动画
     */
    private fun updateDotsAnimation() {
        if (isTextAnimationEnabled) {
            // Modulo 4 cycles the count 1, 2, 3, 0: from 3, (3 + 1) % 4 gives 0, so three dots go
            // back to none.
            currentDotCount = (currentDotCount + 1) % (maxDotCount + 1)
            val dots = ".".repeat(currentDotCount)
            loadingTextView.text = "${loadingText ?: "加载中"}$dots"
            // Reposts itself every 500 ms, so the four states take 2 s; the chain ends when the
            // flag is false or the callbacks are removed.
            handler.postDelayed(dotRunnable, 500)
        }
    }

    /**
     * 清理资源
     */
    private fun cleanupResources() {
        handler.removeCallbacks(dotRunnable)
        handler.removeCallbacks(timeoutRunnable)
        loadingView?.let {
            it.stopAnimation()
        }
        loadingView = null
        clearInstance()
    }

    /**
     * 停止加载动画和计时
     */
    private fun stopLoading() {
        loadingView?.stopAnimation()
        handler.removeCallbacks(dotRunnable)
        handler.removeCallbacks(timeoutRunnable)
    }

    /**
     * 开始计时
     */
    private fun startTimeoutTimer() {
        handler.postDelayed(timeoutRunnable, timeoutDuration)
    }

    /**
     * 更新文本
     */
    private fun updateLoadingTextView() {
        // Guards calls from showDialog that arrive before onCreateView has assigned the view.
        if (!::loadingTextView.isInitialized) return
        loadingTextView.text = loadingText ?: "加载中"
        val color = loadingTextColor?.let {
            ContextCompat.getColor(requireContext(), it)
        } ?: ContextCompat.getColor(requireContext(), R.color.txt_loading_color)
        loadingTextView.setTextColor(color)
        // 90dp 转换为 px
        val topMarginPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 90f, resources.displayMetrics
        ).toInt()
        // 获取布局参数
        val layoutParams = loadingTextView.layoutParams as ViewGroup.MarginLayoutParams
        // 设置 top margin
        layoutParams.topMargin = topMarginPx
        // 应用
        loadingTextView.layoutParams = layoutParams
        loadingTextView.requestLayout()
    }


    /**
     * 清除单例引用
     */
    private fun clearInstance() {
        // The identity check keeps a newer dialog's reference when an older one is dismissed or
        // destroyed later.
        if (instanceRef?.get() === this) instanceRef = null
    }

}
