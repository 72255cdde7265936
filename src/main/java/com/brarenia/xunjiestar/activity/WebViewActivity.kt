/*
 * Hosts one web page given by the url extra. The title bar's back button and the system back step
 * through page history before closing. A custom WebViewClient keeps web schemes inside the view,
 * hands other schemes to the system, passes ssfile requests to H5Bridge and injects the bridge
 * after every finished page. FeatureManager wraps the same WebView, and activity results and
 * permission results are forwarded to its features.
 */
package com.brarenia.xunjiestar.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.brarenia.h5nativebridgelibmylibrary.bridge.FeatureManager
import com.brarenia.h5nativebridgelibmylibrary.bridge.H5Bridge
import com.brarenia.xunjiestar.databinding.ActivityWebViewBinding

/**
 * H5 页面：标题栏 + WebView，挂上 SSBridge（H5Bridge），ssfile:// 请求由 H5Bridge 返回本地文件。
 * With no title given, the page's own title is shown.
 */
class WebViewActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_TITLE = "title"

        @JvmStatic
        fun startActivity(context: Context?, url: String?, title: String?) {
            if (context == null || url.isNullOrEmpty()) return
            val intent = Intent(context, WebViewActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE, title)
            // A context that is not an activity, such as the application, has no task of its own,
            // so starting an activity from it needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityWebViewBinding
    private lateinit var featureManager: FeatureManager
    private lateinit var h5Bridge: H5Bridge

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Missing extras become empty strings; an empty title leaves the bar blank until
        // onReceivedTitle fills it from the page.
        val url = intent.getStringExtra(EXTRA_URL).orEmpty()
        val title = intent.getStringExtra(EXTRA_TITLE).orEmpty()
        binding.titleTl.setTitleTvText(title)
        binding.titleTl.setTitleLeftOnClickListener { goBack() }

        val webView = binding.webview
        featureManager = FeatureManager(this, webView)
        // The address loaded is read back from h5Bridge.url, not taken from the extra directly.
        h5Bridge = H5Bridge(url, webView, this, featureManager)
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val scheme = request.url.scheme
                // Returning false lets the WebView load these schemes itself.
                if (scheme == "http" || scheme == "https" || scheme == "file") return false
                // tel:, mailto: and app links go to the system.
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, request.url))
                } catch (e: Exception) {
                }
                // True keeps the WebView from loading the url, whether or not an app took the
                // intent.
                return true
            }

            override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
                // Any other scheme falls through to the default, which lets the WebView load it
                // normally.
                if (request.url.scheme == "ssfile") return h5Bridge.handleSSFileRequest(request.url, request)
                return super.shouldInterceptRequest(view, request)
            }

            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                // Runs for each page that finishes in this WebView, including later navigations,
                // so every new document gets the bridge injected again.
                h5Bridge.injectBridge(view)
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, pageTitle: String?) {
                // A title from the intent always wins, and a page title equal to the url is
                // skipped.
                if (title.isEmpty() && !pageTitle.isNullOrEmpty() && pageTitle != view.url) {
                    binding.titleTl.setTitleTvText(pageTitle)
                }
            }
        }
        webView.loadUrl(h5Bridge.url)
    }

    /** Back goes through the page history first. */
    private fun goBack() {
        if (binding.webview.canGoBack()) binding.webview.goBack() else finish()
    }

    override fun onBackPressed() {
        // Same rule as goBack, but the last step goes to the default back handling.
        if (binding.webview.canGoBack()) binding.webview.goBack() else super.onBackPressed()
    }

    /**
     * Every result is passed to all three features in turn, with its request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        featureManager.cameraFeature.onActivityResult(requestCode, resultCode, data)
        featureManager.albumFeature.onActivityResult(requestCode, resultCode, data)
        featureManager.fileSelectFeature.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        featureManager.cameraFeature.onRequestPermissionsResult(requestCode, grantResults)
        featureManager.fileSelectFeature.onRequestPermissionsResult(requestCode, grantResults)
        featureManager.locationPermissionFeature.onRequestPermissionsResult(requestCode, grantResults, permissions)
    }

    override fun onResume() {
        super.onResume()
        binding.webview.onResume()
    }

    override fun onPause() {
        binding.webview.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // Teardown runs before super.onDestroy, while binding still holds the view; destroy comes
        // last, after the view has left its parent.
        binding.webview.apply {
            stopLoading()
            removeJavascriptInterface("SSBridge")
            (parent as? ViewGroup)?.removeView(this)
            destroy()
        }
        super.onDestroy()
    }
}
