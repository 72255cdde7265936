package com.brarenia.h5nativebridgelibmylibrary.feature

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import android.widget.Toast
import com.brarenia.h5nativebridgelibmylibrary.bridge.NativeCallJsInterface

/**
 * 显示 Toast 功能模块
 */
class ToastFeature(private val context: Context, private val webView: WebView) {

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * @param message 提示内容
     * @param duration 显示时长（秒）；大于 2 秒用 LENGTH_LONG，否则 LENGTH_SHORT
     * @param callbackId 回调ID
     */
    fun showToast(message: String, duration: Double, callbackId: String) {
        if (message.isEmpty()) {
            NativeCallJsInterface.callJsError(webView, callbackId, -1008, "message不能为空")
            return
        }
        // JS calls arrive on the bridge thread; a Toast needs the main looper.
        mainHandler.post {
            try {
                Toast.makeText(context, message, if (duration > 2.0) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
                NativeCallJsInterface.callJsSuccess(webView, callbackId, "{}")
            } catch (e: Exception) {
                NativeCallJsInterface.callJsError(webView, callbackId, -1, "Show toast failed: ${e.message}")
            }
        }
    }
}
