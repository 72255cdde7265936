package com.brarenia.h5nativebridgelibmylibrary.feature

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.webkit.WebView
import com.brarenia.h5nativebridgelibmylibrary.bridge.NativeCallJsInterface
import com.brarenia.h5nativebridgelibmylibrary.util.FileMapping
import com.brarenia.h5nativebridgelibmylibrary.util.FileUtils
import java.util.Locale
import kotlin.concurrent.thread
import org.json.JSONArray
import org.json.JSONObject

/**
 * 相册功能：打开系统相册选图，复制到应用目录后以 ssfile:// 短文件名回传给 H5。
 * The host must forward onActivityResult, and context must be an Activity. The picker grants
 * read access to the picked items, so no storage permission is asked for.
 */
class AlbumFeature(
    private val context: Context,
    private val webView: WebView
) {

    /**
     * This is the request code onActivityResult checks for, so the host can forward every result
     * and all other codes are ignored.
     */
    val ALBUM_REQUEST_CODE = 502

    /** Only the latest request is answered. */
    private var callbackId: String = ""

    fun openAlbum(callbackId: String) {
        this.callbackId = callbackId
        try {
            val intent = Intent(Intent.ACTION_PICK)
                .setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            (context as Activity).startActivityForResult(intent, ALBUM_REQUEST_CODE)
        } catch (e: Exception) {
            Log.e("AlbumFeature", "打开相册失败", e)
            NativeCallJsInterface.callJsError(webView, callbackId, -1005, "打开相册失败: ${e.message}")
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != ALBUM_REQUEST_CODE) return
        // Copied before the thread starts, so the answer goes to the request active when this
        // result arrived, even if openAlbum runs again during the copy.
        val callbackId = this.callbackId
        if (resultCode != Activity.RESULT_OK) {
            NativeCallJsInterface.callJsError(webView, callbackId, -1001, "用户取消选择")
            return
        }
        val uris = ArrayList<Uri>()
        // A multi-select result carries clipData; items without a URI are skipped.
        data?.clipData?.let { clip -> for (i in 0 until clip.itemCount) clip.getItemAt(i)?.uri?.let { uris.add(it) } }
        // A single selection comes back only as data.data, which is used when clipData gave
        // nothing.
        if (uris.isEmpty()) data?.data?.let { uris.add(it) }
        if (uris.isEmpty()) {
            NativeCallJsInterface.callJsError(webView, callbackId, -1005, "未选择图片")
            return
        }
        // Copying may take a while; the answer is posted to the WebView's thread by NativeCallJsInterface.
        thread(name = "AlbumFeature") {
            val files = JSONArray()
            for (uri in uris) {
                // A null from copyToAppDir skips that image; the others are still reported.
                val file = FileUtils.copyToAppDir(context, uri, displayName(uri)) ?: continue
                FileMapping.addMapping(file.name, file.absolutePath)
                files.put(JSONObject().apply {
                    put("name", file.name)
                    put("path", "ssfile://${file.name}")
                    put("size", file.length())
                    // Falls back to image/jpeg when the resolver reports no MIME type.
                    put("type", context.contentResolver.getType(uri) ?: "image/jpeg")
                    put("format", "ssfile")
                    put("lastModified", file.lastModified())
                    put("extension", file.extension.lowercase(Locale.getDefault()))
                    put("localPath", file.absolutePath)
                })
            }
            if (files.length() == 0) {
                NativeCallJsInterface.callJsError(webView, callbackId, -1005, "图片处理失败")
            } else {
                val response = JSONObject().apply {
                    put("errMsg", "openAlbum:ok")
                    put("files", files)
                    // files and tempFiles carry the same array.
                    put("tempFiles", files)
                    put("count", files.length())
                    put("source", "album")
                }
                NativeCallJsInterface.callJsSuccess(webView, callbackId, response.toString())
            }
        }
    }

    private fun displayName(uri: Uri): String {
        var name: String? = null
        try {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DISPLAY_NAME), null, null, null)
                ?.use { if (it.moveToFirst()) name = it.getString(0) }
        } catch (e: Exception) {
            Log.w("AlbumFeature", "读取文件名失败: $uri", e)
        }
        // Uses the display name, or else the URI's last segment, keeping only the text after the
        // last slash.
        val base = (name ?: uri.lastPathSegment)?.substringAfterLast('/')
        // For example, "photo" becomes "photo.jpg", and a URI with no usable name gives
        // IMG_<millis>.jpg.
        return if (base.isNullOrEmpty()) "IMG_${System.currentTimeMillis()}.jpg"
        else if (base.contains('.')) base else "$base.jpg"
    }
}
