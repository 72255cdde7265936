package com.brarenia.h5nativebridgelibmylibrary.bridge

import android.content.Context
import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView

import com.brarenia.h5nativebridgelibmylibrary.util.FileMapping

import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.URLDecoder

class H5Bridge(
    private val mUrl: String,
    private val webView: WebView,
    private val context: Context,
    private val featureManager: FeatureManager
) {

    /**
     * Read on the first access. If the asset is missing or unreadable, this holds whatever
     * readAssetFile managed to read, possibly an empty string, and injectBridge then treats it as
     * nothing to inject.
     */
    private val starSoftBridgeJs: String by lazy { readAssetFile("StarSoftBridge.js") }
    val url: String
        get() = mUrl

    /**
     * Settings are applied before the interface is registered, so the WebView is fully set up by
     * the time the constructor returns.
     */
    init {
        initWebViewSettings()
        registerJsInterface()
    }

    private fun initWebViewSettings() {
        webView.settings.apply {
            javaScriptEnabled = true
            allowFileAccess = true
            domStorageEnabled = true  // 启用 DOM 存储
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            allowContentAccess = true

            // 添加自定义UA
            setupCustomUserAgent(this)
        }
    }

    /**
     * 设置自定义UA：原UA + swiftStar/ + 版本号 + SSApp
     */
    private fun setupCustomUserAgent(webSettings: WebSettings) {
        // Any failure here is only logged, and the user agent is left as it was.
        try {
            // 获取原始UA
            val originalUA: String = webSettings.userAgentString ?: ""

            // 获取应用版本
            val versionName: String = try {
                // Flag 0 asks for no extra package details. A missing package or a null
                // versionName both fall back to "1.0.0".
                context.packageManager.getPackageInfo(
                    context.packageName,
                    0
                ).versionName ?: "1.0.0"
            } catch (e: Exception) {
                "1.0.0"
            }

            // 构建自定义UA
            val customUA: String = "$originalUA swiftStar/$versionName SSApp"

            // 设置自定义UA
            webSettings.userAgentString = customUA

            // Example: with versionName 2.3.1 the result is the original UA followed by "
            // swiftStar/2.3.1 SSApp". A null original UA leaves the string starting with a space.
            Log.d("H5Bridge", "自定义UA: $customUA")

        } catch (e: Exception) {
            Log.e("H5Bridge", "设置自定义UA失败", e)
        }
    }


    private fun registerJsInterface() {
        // 注册 JS 调用原生的接口
        val jsCallNativeInterface = JsCallNativeInterface(context, featureManager, webView)
        // Page script reaches this object as SSBridge, and only its @JavascriptInterface methods,
        // callNative and postMessage, can be called from JavaScript.
        webView.addJavascriptInterface(jsCallNativeInterface, "SSBridge")
    }

    /**
     * 注入 StarSoftBridge.js 桥接文件
     */
    fun injectBridge(wView: WebView?) {
        // Reading starSoftBridgeJs here triggers the one-time asset read on the first call.
        if (starSoftBridgeJs.isNotEmpty()) {
            Log.d("H5Bridge", "注入 StarSoftBridge.js, length=${starSoftBridgeJs.length}")
            // A null WebView skips evaluation silently, and the null callback means the script's
            // return value is discarded.
            wView?.evaluateJavascript(starSoftBridgeJs, null)
        } else {
            Log.w("H5Bridge", "StarSoftBridge.js 内容为空，未注入")
        }
    }

    /**
     * 处理 ssfile:// 协议的文件请求
     * @param uri ssfile://srcFile... 格式的URI
     * @return 包含文件内容的WebResourceResponse，如果文件不存在则返回404
     */
    fun handleSSFileRequest(uri: Uri, request: WebResourceRequest? = null): WebResourceResponse {
        return try {
            val uriString = uri.toString()
            Log.d("SSFileHandler", "原始URI: $uriString")

            // 处理 OPTIONS 预检请求
            if (request != null && request.method.equals("OPTIONS", ignoreCase = true)) {
                // The CORS preflight gets an empty 200 before any file lookup, so a cross-origin
                // page can follow up with the actual GET.
                return buildResponse(
                    mimeType = "text/plain",
                    statusCode = 200,
                    reasonPhrase = "OK",
                    headers = mapOf(
                        "Access-Control-Allow-Origin" to "*",
                        "Access-Control-Allow-Methods" to "GET, OPTIONS",
                        "Access-Control-Allow-Headers" to "*"
                    ),
                    data = ByteArrayInputStream(ByteArray(0))
                )
            }

            // 移除 "ssfile://" 前缀，解码 URL 编码的中文文件名
            val orgParam = uriString.removePrefix("ssfile://")
            val fileKey = URLDecoder.decode(orgParam, "UTF-8")

            // 从映射关系中获取真实文件路径
            val realPath = FileMapping.getFullPath(fileKey)

            // An unknown key gets a 404 before the filesystem is touched.
            if (realPath.isNullOrEmpty()) {
                return buildResponse(
                    mimeType = "text/plain",
                    statusCode = 404,
                    reasonPhrase = "Not Found",
                    headers = mapOf("Access-Control-Allow-Origin" to "*"),
                    data = ByteArrayInputStream("File not found".toByteArray())
                )
            }

            val file = File(realPath)
            // A mapped path whose file has been deleted or is unreadable gets the same 404 as an
            // unknown key.
            if (!file.exists() || !file.canRead()) {
                return buildResponse(
                    mimeType = "text/plain",
                    statusCode = 404,
                    reasonPhrase = "Not Found",
                    headers = mapOf("Access-Control-Allow-Origin" to "*"),
                    data = ByteArrayInputStream("File not found".toByteArray())
                )
            }

            // The MIME type comes from the file name on disk, not from the requested key, so a key
            // with no extension still gets a type from the real file.
            val fileName = file.name
            // 根据文件扩展名确定 MIME 类型
            val mimeType = getMimeType(fileName) ?: "application/octet-stream"

            // 返回文件内容
            return buildResponse(
                mimeType = mimeType,
                statusCode = 200,
                reasonPhrase = "OK",
                headers = mapOf(
                    "Content-Type" to mimeType,
                    "Content-Disposition" to "inline; filename=\"$fileName\"",
                    "Access-Control-Allow-Origin" to "*",
                    "Access-Control-Allow-Methods" to "GET, OPTIONS",
                    "Access-Control-Allow-Headers" to "*"
                ),
                data = FileInputStream(file)
            )

        } catch (e: Exception) {
            // Any exception in the steps above, such as a decode error or a failure opening the
            // FileInputStream, becomes a 500 response instead of propagating into the WebView.
            Log.e("SSFileHandler", "处理 ssfile 请求失败: $uri", e)
            buildResponse(
                mimeType = "text/plain",
                statusCode = 500,
                reasonPhrase = "Internal Server Error",
                headers = mapOf("Access-Control-Allow-Origin" to "*"),
                data = ByteArrayInputStream("Internal Server Error".toByteArray())
            )
        }
    }

    private fun buildResponse(
        mimeType: String,
        statusCode: Int,
        reasonPhrase: String,
        headers: Map<String, String>,
        data: InputStream
    ): WebResourceResponse {
        // Every response built here declares UTF-8 as its encoding, whatever the MIME type is.
        return WebResourceResponse(mimeType, "UTF-8", statusCode, reasonPhrase, headers, data)
    }

    /**
     * 根据文件扩展名获取 MIME 类型
     * @param fileName 文件名
     * @return MIME 类型字符串，文件名为空时返回 null
     */
    private fun getMimeType(fileName: String?): String? {
        if (fileName.isNullOrEmpty()) return null
        // Only the text after the last dot counts, and case is ignored. "Clip.MOV" gives "mov" and
        // video/quicktime, "archive.tar.gz" looks up "gz", and a name with no dot looks up the
        // empty extension.
        val ext = fileName.substringAfterLast('.', "").lowercase()
        // The explicit cases take precedence over the platform table. Anything else goes to
        // MimeTypeMap and then to application/octet-stream, so a non-empty name never yields null.
        return when (ext) {
            "txt" -> "text/plain"
            "html" -> "text/html"

            // Images
            "jpg", "jpeg" -> "image/jpeg"
            "png" -> "image/png"

            // Videos
            "mp4" -> "video/mp4"
            "webm" -> "video/webm"
            "avi" -> "video/avi"
            "mov" -> "video/quicktime"

            // Documents
            "pdf" -> "application/pdf"

            else -> MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
                ?: "application/octet-stream"
        }
    }


    /**
     * 从 assets 文件读取内容
     */
    private fun readAssetFile(filename: String): String {
        val stringBuilder = StringBuilder()
        try {
            // use closes both the asset stream and the reader even when reading fails partway.
            context.assets.open(filename)
                .use { inputStream ->
                    BufferedReader(InputStreamReader(inputStream)).use { reader ->
                        var line: String?
                        while ((reader.readLine().also { line = it }) != null) {
                            // Every line, including the last, gets a trailing newline, so the text
                            // can end with one more newline than the asset has.
                            stringBuilder.append(line).append("\n")
                        }
                    }
                }
        } catch (e: IOException) {
            // An IOException is only printed. The caller gets whatever was appended before the
            // failure, or an empty string if the file could not be opened.
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }
}
