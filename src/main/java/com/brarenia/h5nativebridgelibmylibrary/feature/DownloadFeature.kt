package com.brarenia.h5nativebridgelibmylibrary.feature

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.webkit.WebView
import com.brarenia.h5nativebridgelibmylibrary.bridge.NativeCallJsInterface
import com.brarenia.h5nativebridgelibmylibrary.util.FileMapping
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

/**
 * 下载功能：用 OkHttp 把 URL 下载到应用的下载目录，以 ssfile:// 短文件名和本地路径回传给 H5。
 */
class DownloadFeature(
    private val context: Context,
    private val webView: WebView
) {

    companion object {
        private const val TAG = "DownloadFeature"
        /**
         * A single client for all instances, created on the first download, so its connection pool
         * and threads are shared.
         */
        private val client by lazy { OkHttpClient() }
    }

    /**
     * @param url 下载地址（http/https）
     * @param fileName 保存的文件名，为空时取 URL 的最后一段
     */
    fun downloadFile(url: String, fileName: String?, callbackId: String) {
        val request = try {
            // OkHttp's builder throws IllegalArgumentException for a malformed or non-http(s) URL,
            // which becomes error -1008 before any request is sent.
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            NativeCallJsInterface.callJsError(webView, callbackId, -1008, "无效的下载地址: $url")
            return
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.e(TAG, "下载失败: $url", e)
                NativeCallJsInterface.callJsError(webView, callbackId, -1005, "下载失败: ${e.message}")
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response and its body on every path, including the early return
                // for a failed status.
                response.use {
                    if (!it.isSuccessful) {
                        NativeCallJsInterface.callJsError(webView, callbackId, -1005, "下载失败，响应码: ${it.code}")
                        return
                    }
                    try {
                        val file = targetFile(fileName, url)
                        // Copies the body stream straight into the file instead of holding the
                        // whole download in memory.
                        file.outputStream().use { out -> it.body!!.byteStream().copyTo(out) }
                        FileMapping.addMapping(file.name, file.absolutePath)
                        val result = JSONObject().apply {
                            put("errMsg", "downloadFile:ok")
                            put("name", file.name)
                            put("path", "ssfile://${file.name}")
                            put("localPath", file.absolutePath)
                            put("size", file.length())
                            // With no content type on the body, application/octet-stream is
                            // reported.
                            put("type", it.body?.contentType()?.toString() ?: "application/octet-stream")
                            put("format", "ssfile")
                        }
                        NativeCallJsInterface.callJsSuccess(webView, callbackId, result.toString())
                    } catch (e: Exception) {
                        Log.e(TAG, "保存文件失败: $url", e)
                        NativeCallJsInterface.callJsError(webView, callbackId, -1005, "保存文件失败: ${e.message}")
                    }
                }
            }
        })
    }

    /** A free file in the download directory; an existing name gets a time suffix. */
    private fun targetFile(fileName: String?, url: String): File {
        // When external app storage is unavailable, falls back to files/downloads in internal
        // storage.
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            ?: File(context.filesDir, "downloads")
        if (!dir.exists() && !dir.mkdirs()) throw IOException("无法创建目录: ${dir.absolutePath}")
        // Stripping everything up to the last slash or backslash and rejecting "." and ".." keeps
        // the name inside dir; a blank fileName falls back to the URL's last path segment.
        val name = (fileName?.takeIf { it.isNotBlank() } ?: Uri.parse(url).lastPathSegment)
            ?.substringAfterLast('/')?.substringAfterLast('\\')
            ?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
            ?: "download_${System.currentTimeMillis()}"
        val file = File(dir, name)
        if (!file.exists()) return file
        // For example, if report.pdf exists, the new file is report_<millis>.pdf; a name with no
        // dot, or only a leading one such as .env, gets the suffix at its end.
        val dot = name.lastIndexOf('.')
        val unique = if (dot > 0) "${name.substring(0, dot)}_${System.currentTimeMillis()}${name.substring(dot)}"
        else "${name}_${System.currentTimeMillis()}"
        return File(dir, unique)
    }
}
