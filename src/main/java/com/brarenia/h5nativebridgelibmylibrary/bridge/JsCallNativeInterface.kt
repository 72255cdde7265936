/*
 * Receives calls from page JavaScript and dispatches them to native features. postMessage takes
 * one JSON envelope, pulls out method, params and callbackId, and passes them to callNative.
 * callNative parses params and picks a feature from FeatureManager by method name, handing it the
 * callbackId that identifies the JS callback. Failures are reported through
 * NativeCallJsInterface.callJsError, with -1007 for an unknown method and -1008 for any exception
 * raised while parsing or dispatching.
 */
package com.brarenia.h5nativebridgelibmylibrary.bridge

import android.content.Context
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView

import com.brarenia.h5nativebridgelibmylibrary.feature.FileSelectFeature
import com.brarenia.h5nativebridgelibmylibrary.feature.LocationFeature
import com.brarenia.h5nativebridgelibmylibrary.feature.NavigationTitleFeature
import com.brarenia.h5nativebridgelibmylibrary.feature.ToastFeature

import org.json.JSONObject

/**
 * JS 调用原生的接口（H5页面 → JSBridge → Android 原生）
 *
 * 前端需要调用原生功能
 *
 * bridge.postMessage(JSON.stringify({
 * method: "showToast",
 * params: {...},
 * callbackId: "xxx-123"
 * }))
 *
 */
class JsCallNativeInterface(
    private val context: Context,
    private val featureManager: FeatureManager,
    private val webView: WebView
) {

    /**
     * 按方法名分发到对应的原生功能，结果通过 callbackId 回调给 JS
     */
    @JavascriptInterface
    fun callNative(method: String, params: String, callbackId: String) {
        // The catch below covers both params parsing and any exception a feature call throws
        // synchronously. Example: params "" gives an empty object, so every opt* default applies,
        // while params "abc" makes JSONObject throw and ends in -1008.
        try {

            // 解析参数
            val jsonParams = if (params.isNotEmpty()) JSONObject(params) else JSONObject()

            // Method names must match exactly, including case, and anything else falls to the
            // -1007 branch.
            when (method) {
                "chooseImage" -> {
                    // 从params中获取是否需要编辑，默认为false（无需编辑，直接使用原图）
                    val allowEdit = jsonParams.optBoolean("allowEdit", false)
                    val sourceType = jsonParams.optString("sourceType", "album") // camera 或 album
                    // Only the exact value "camera" opens the camera. "album", any other string or
                    // a missing key opens the album.
                    if (sourceType == "camera") {
                        // 通过相机拍照
                        featureManager.cameraFeature.openCamera(callbackId)
                    } else {
                        // 跳转系统相册
                        featureManager.albumFeature.openAlbum(callbackId)
                    }
                }
                "takePhoto" -> {
                    // 从params中获取是否需要编辑，默认为false（无需编辑，直接使用原图）
                    val allowEdit = jsonParams.optBoolean("allowEdit", false)
                    // 通过相机拍照
                    featureManager.cameraFeature.openCamera(callbackId)
                }

                "openAlbum" -> {
                    // 从params中获取是否需要编辑，默认为false（无需编辑，直接使用原图）
                    val allowEdit = jsonParams.optBoolean("allowEdit", false)
                    // 跳转系统相册
                    featureManager.albumFeature.openAlbum(callbackId)
                }

                "showToast" -> {
                    val message = jsonParams.optString("message", "")
                    // duration is read as a double, defaults to 2.0 and is passed on unchanged. A
                    // missing message becomes an empty string.
                    val duration = jsonParams.optDouble("duration", 2.0)
                    featureManager.toastFeature.showToast(message, duration, callbackId)
                }

                "getSystemInfo" -> {
                    featureManager.systemInfoFeature.getSystemInfo(callbackId)
                }

                "selectFile" -> {
                    val multiple = jsonParams.optBoolean("multiple", false)
                    val accept = jsonParams.optString("accept", "*/*")
                    // maxSize defaults to 0 and saveFormat to base64. All values reach the
                    // selector as read, with no range checks here.
                    val maxSize = jsonParams.optLong("maxSize", 0L)
                    val saveFormat = jsonParams.optString("saveFormat", "base64")

                    featureManager.fileSelectFeature.openFileSelector(
                        callbackId,
                        multiple,
                        accept,
                        maxSize,
                        saveFormat
                    )
                }

                "checkLocationPermission" -> {
                    // 检查定位权限，needBackground 为 true 时同时检查后台定位权限
                    val needBackground = jsonParams.optBoolean("needBackground", false)
                    featureManager.locationPermissionFeature.checkLocationPermission(callbackId, needBackground)
                }

                "getLocation" -> {
                    val type = jsonParams.optString("type", "gcj02")
                    val accuracy = jsonParams.optString("accuracy", "medium")
                    // Defaults are type gcj02, accuracy medium, timeout 30000 and strategy auto.
                    // None are validated here, so unexpected strings reach LocationFeature
                    // unchanged.
                    val timeout = jsonParams.optLong("timeout", 30000L)
                    // 解析 enableHighAccuracy 参数
                    val enableHighAccuracy = jsonParams.optBoolean("enableHighAccuracy", false)
                    // 解析 strategy 参数
                    val strategy = jsonParams.optString("strategy", "auto")

                    featureManager.locationFeature.getCurrentLocation(
                        callbackId,
                        type,
                        accuracy,
                        timeout,
                        enableHighAccuracy,
                        strategy
                    )
                }

                "setNavigationTitle" -> {
                    // A missing title becomes an empty string and is still passed to setTitle.
                    val title = jsonParams.optString("title", "")
                    featureManager.navigationTitleFeature.setTitle(title, callbackId)
                }

                else -> {
                    // 不支持的方法
                    NativeCallJsInterface.callJsError(
                        webView, callbackId,
                        -1007,
                        "Method not supported: $method"
                    )
                }
            }
        } catch (e: Exception) {
            // 参数解析错误
            NativeCallJsInterface.callJsError(
                webView, callbackId,
                -1008,
                "Parameter parsing error: ${e.message}"
            )
        }
    }

    /**
     * JS 发送消息（JS → Native）
     */
    @JavascriptInterface
    fun postMessage(message: String) {
        // 处理JS消息
        Log.d("H5Bridge", "收到JS消息: $message")
        // Failures here are only logged and never reach JS, because the callbackId may not have
        // been read yet.
        try {
            val json = JSONObject(message)
            // method and callbackId are required, so getString throws if either one is missing.
            val method = json.getString("method")
            // If params is a JSON object, optString returns its serialized text, which callNative
            // parses again, and a missing params becomes "{}". Example:
            // {"method":"showToast","params":{"message":"hi"},"callbackId":"c1"} calls callNative
            // with "showToast", {"message":"hi"} as text, and "c1".
            val params = json.optString("params", "{}")
            val callbackId = json.getString("callbackId")
            callNative(method, params, callbackId) // 内部调用 callNative
        } catch (e: Exception) {
            Log.e("H5Bridge", "解析消息失败", e)
        }
    }

}
