/*
 * Lets page code in a WebView change the host screen's title, reporting the result to the page
 * under the caller's callbackId. setTitle finds a view named title_tl in the Activity's layout by
 * resource name. On the UI thread it calls that view's setTitleTvText(String) by reflection. Each
 * failure sends an error with code -1 instead of throwing.
 */
package com.brarenia.h5nativebridgelibmylibrary.feature

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.webkit.WebView
import com.brarenia.h5nativebridgelibmylibrary.bridge.NativeCallJsInterface

/**
 * 修改导航栏标题功能模块
 *
 */
class NavigationTitleFeature(private val context: Context, private val webView: WebView) {

    companion object {
        private const val TAG = "NavigationTitleFeature"
    }

    /**
     * 设置导航栏标题（反射调用titelTl的setTitleTvText(String)方法）
     * @param title 标题内容
     * @param callbackId 回调ID
     */
    fun setTitle(title: String, callbackId: String) {
        try {
            // Only an Activity has a view tree to search, so an application or service Context
            // gets an immediate error.
            val activity = context as? Activity
            if (activity == null) {
                NativeCallJsInterface.callJsError(
                    webView,
                    callbackId,
                    -1,
                    "Context is not an Activity, cannot set title"
                )
                return
            }

            // runOnUiThread runs the block at once on the main thread and queues it otherwise, so
            // the reply may come after setTitle returns. Exceptions inside the block need the
            // inner try, as the outer one cannot catch them.
            activity.runOnUiThread {
                try {
                    // 1. 获取导航栏视图titelTl（id为title_tl）
                    val titelTlId = activity.resources.getIdentifier(
                        "title_tl",
                        "id",
                        activity.packageName
                    )
                    // getIdentifier returns 0 when the app defines no id named title_tl.
                    if (titelTlId == 0) {
                        NativeCallJsInterface.callJsError(
                            webView,
                            callbackId,
                            -1,
                            "title_tl view not found in Activity layout"
                        )
                        return@runOnUiThread
                    }

                    val titelTl = activity.findViewById<View>(titelTlId)
                    // The id can exist while the current layout holds no view with it.
                    if (titelTl == null) {
                        NativeCallJsInterface.callJsError(
                            webView,
                            callbackId,
                            -1,
                            "title_tl view is null"
                        )
                        return@runOnUiThread
                    }

                    // 2. 反射调用titelTl的setTitleTvText(String)方法设置标题
                    val setTitleTvTextMethod = titelTl.javaClass.getMethod(
                        "setTitleTvText",
                        String::class.java
                    )
                    // getMethod finds public methods only, inherited ones included; a missing
                    // method or an exception inside it ends in the catch below.
                    setTitleTvTextMethod.invoke(titelTl, title)

                    Log.d(TAG, "设置导航栏标题成功: $title")
                    NativeCallJsInterface.callJsSuccess(webView, callbackId,"{}")

                } catch (e: Exception) {
                    Log.e(TAG, "设置导航栏标题失败", e)
                    NativeCallJsInterface.callJsError(
                        webView,
                        callbackId,
                        -1,
                        "Set navigation title failed: ${e.message}"
                    )
                }
            }

        } catch (e: Exception) {
            NativeCallJsInterface.callJsError(
                webView,
                callbackId,
                -1,
                "Set navigation title failed: ${e.message}"
            )
        }
    }
}
