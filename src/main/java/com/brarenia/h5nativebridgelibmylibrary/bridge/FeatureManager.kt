/*
 * Keeps one instance of each native feature for a single Context and WebView pair, and builds each
 * one through a lazy delegate only when it is first read. The bridge dispatcher reads these
 * properties to route each JS method. A feature the page never calls is never constructed.
 * Repeated calls reuse the same instance and any state it holds.
 */
package com.brarenia.h5nativebridgelibmylibrary.bridge

import android.content.Context
import android.webkit.WebView

import com.brarenia.h5nativebridgelibmylibrary.feature.AlbumFeature
import com.brarenia.h5nativebridgelibmylibrary.feature.CameraFeature
import com.brarenia.h5nativebridgelibmylibrary.feature.DownloadFeature
import com.brarenia.h5nativebridgelibmylibrary.feature.FileSelectFeature
import com.brarenia.h5nativebridgelibmylibrary.feature.LocationFeature
import com.brarenia.h5nativebridgelibmylibrary.feature.LocationPermissionFeature
import com.brarenia.h5nativebridgelibmylibrary.feature.NavigationTitleFeature
import com.brarenia.h5nativebridgelibmylibrary.feature.SystemInfoFeature
import com.brarenia.h5nativebridgelibmylibrary.feature.ToastFeature

class FeatureManager(
    val context: Context,
    val webView: WebView
) {
    /**
     * Kotlin's default lazy mode is synchronized, so concurrent first reads from different threads
     * still build only one instance.
     */
    val cameraFeature by lazy {
        CameraFeature(context, webView)
    }
    val downloadFeature by lazy {
        DownloadFeature(context, webView)
    }
    val albumFeature by lazy {
        AlbumFeature(context, webView)
    }
    val toastFeature by lazy {
        ToastFeature(context, webView)
    }
    val systemInfoFeature by lazy {
        SystemInfoFeature(context, webView)
    }

    val fileSelectFeature by lazy {
        FileSelectFeature(context, webView)
    }
    val locationPermissionFeature by lazy {
        LocationPermissionFeature(context, webView)
    }
    val locationFeature by lazy {
        LocationFeature(context, webView)
    }
    val navigationTitleFeature by lazy {
        NavigationTitleFeature(context, webView)
    }
}
