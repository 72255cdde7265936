package com.brarenia.h5nativebridgelibmylibrary.bridge

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.WebView
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

/**
 * Native → H5 answers. A request carries a callbackId; the answer
 * `{"callbackId":..,"code":..,"msg":..,"data":..}` (code 0 = success) goes to the page's
 * `window.StarSoftBridge.handleNativeResponse(answer)` when the injected bridge script defines it,
 * otherwise to a function the page registered as `window[callbackId]`.
 */
object NativeCallJsInterface {

    private const val TAG = "NativeCallJsInterface"
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Sends a success; data is JSON text (an object or array) or plain text. */
    @JvmStatic
    fun callJsSuccess(webView: WebView?, callbackId: String?, data: String?) {
        send(webView, callbackId, JSONObject().put("code", 0).put("msg", "success").put("data", parseData(data)))
    }

    @JvmStatic
    fun callJsError(webView: WebView?, callbackId: String?, code: Int, msg: String?) {
        send(webView, callbackId, JSONObject().put("code", code).put("msg", msg ?: "").put("data", JSONObject.NULL))
    }

    private fun parseData(data: String?): Any {
        if (data.isNullOrEmpty()) return JSONObject.NULL
        return try {
            when (val value = JSONTokener(data).nextValue()) {
                is JSONObject, is JSONArray -> value
                else -> data
            }
        } catch (e: Exception) {
            data
        }
    }

    private fun send(webView: WebView?, callbackId: String?, answer: JSONObject) {
        if (webView == null || callbackId.isNullOrEmpty()) {
            Log.w(TAG, "no WebView or callbackId, answer dropped: $answer")
            return
        }
        answer.put("callbackId", callbackId)
        val id = JSONObject.quote(callbackId)
        val script = "(function(r){var b=window.StarSoftBridge;" +
            "if(b&&typeof b.handleNativeResponse==='function'){b.handleNativeResponse(r);}" +
            "else if(typeof window[$id]==='function'){window[$id](r);}})($answer);"
        // evaluateJavascript must run on the WebView's (main) thread; features answer from others too.
        mainHandler.post { webView.evaluateJavascript(script, null) }
    }
}
