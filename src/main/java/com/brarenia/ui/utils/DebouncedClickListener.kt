/*
 * Debounces taps: a click on the same view id within clickInterval ms of the last accepted click
 * goes to onFastClick, and any other click goes to onSingleClick; both paths are then reported to
 * the analytics helper.
 */
package com.brarenia.ui.utils

import android.os.SystemClock
import android.view.View

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 *
 * Describe: 统一使用防止短时间多次点击监听
 */
abstract class DebouncedClickListener(private val clickInterval: Long = 500L) : View.OnClickListener {

    private var lastClickTime: Long = 0
    private var lastClickViewId: Int = 0

    override fun onClick(v: View) {
        if (isFastDoubleClick(v)) {
            onFastClick(v)
        } else {
            onSingleClick(v)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private fun isFastDoubleClick(v: View): Boolean {
        val id = v.id
        val time = SystemClock.elapsedRealtime()
        val timeD = Math.abs(time - lastClickTime)
        return if (timeD < clickInterval && id == lastClickViewId) {
            true
        } else {
            // Only accepted clicks move the window: with 500 ms, taps at 0, 300 and 600 give
            // single, fast, single.
            lastClickTime = time
            lastClickViewId = id
            false
        }
    }

    protected abstract fun onSingleClick(v: View)

    protected open fun onFastClick(v: View) {}
}
