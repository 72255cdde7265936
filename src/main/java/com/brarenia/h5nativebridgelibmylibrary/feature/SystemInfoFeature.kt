/*
 * Answers a page's system info request with JSON holding platform names, an app version, the
 * Android release and the device model, sent under the given callbackId.
 */
package com.brarenia.h5nativebridgelibmylibrary.feature

import android.content.Context
import android.os.Build
import android.webkit.WebView
import com.brarenia.h5nativebridgelibmylibrary.bridge.NativeCallJsInterface
import org.json.JSONObject

/**
 * 获取系统信息功能模块
 */
class SystemInfoFeature(private val context: Context, private val webView: WebView) {

    /**
     * 获取系统信息
     * @param callbackId 回调ID
     */
    fun getSystemInfo(callbackId: String) {
        try {
            val systemInfo = JSONObject().apply {
                put("systemName", "Android")
                put("appVersion", "1.0.0")
                put("platform", "Android")
                // Build.VERSION.RELEASE is the user-visible version string and Build.MODEL the
                // device's end-user model name.
                put("osVersion", Build.VERSION.RELEASE)
                put("deviceModel", Build.MODEL)
            }

            NativeCallJsInterface.callJsSuccess(webView, callbackId, systemInfo.toString())
        } catch (e: Exception) {
            // Any exception while building the JSON reaches the page as error code -1.
            NativeCallJsInterface.callJsError(
                webView,
                callbackId,
                -1,
                "Get system info failed: ${e.message}"
            )
        }
    }
}
