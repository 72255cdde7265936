/*
 * Lets a WebView page pick documents through the system document picker and sends their details
 * back to JavaScript through NativeCallJsInterface. openFileSelector stores the request options in
 * instance fields, asks for read storage permission below Android Q, and then launches the picker.
 * The host Activity must forward its onRequestPermissionsResult and onActivityResult calls here so
 * the flow can resume. Each returned Uri goes through processFileUri, which sizes, names and
 * converts the file according to saveFormat and appends a JSON entry to a shared list. Every reply
 * goes to the single stored callbackId, so a new request replaces the options and callback of any
 * earlier one that has not finished.
 */
package com.brarenia.h5nativebridgelibmylibrary.feature

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.system.Os
import android.util.Log
import android.webkit.WebView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.brarenia.h5nativebridgelibmylibrary.bridge.NativeCallJsInterface
import com.brarenia.h5nativebridgelibmylibrary.util.FileMapping
import com.brarenia.h5nativebridgelibmylibrary.util.FileUtils
import java.io.File
import java.io.IOException
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * The context is cast to Activity both to request permissions and to start the picker, so it must
 * be an Activity.
 */
class FileSelectFeature(
    private val context: Context,
    private val webView: WebView
) {

    /**
     * The host must pass these codes through unchanged, because onRequestPermissionsResult and
     * onActivityResult ignore any other request code.
     */
    val READ_STORAGE_PERMISSION_REQUEST_CODE = 300
    val FILE_SELECT_REQUEST_CODE = 301

    /**
     * These fields carry the latest request's options from openFileSelector to the later result
     * callbacks, and only the latest request is kept.
     */
    private var callbackId: String = ""
    private var multiple: Boolean = false
    private var acceptType: String = "*/*"
    /**
     * A value of zero or less turns the size limit off, since processFileUri only checks the limit
     * when maxSize > 0.
     */
    private var maxSize: Long = 0
    private var saveFormat: String = "base64" // 默认保存格式

    fun openFileSelector(
        callbackId: String,
        multiple: Boolean = false,
        accept: String = "*/*",
        maxSize: Long = 0,
        saveFormat: String = "base64" // 保存格式
    ) {
        // The options are saved before the permission check because the permission path returns
        // early and later resumes in onRequestPermissionsResult, which reads these fields.
        this.callbackId = callbackId
        this.multiple = multiple
        this.acceptType = accept
        this.maxSize = maxSize
        this.saveFormat = saveFormat

        Log.d(
            "FileSelectFeature",
            "打开文件选择器，回调ID: $callbackId, 多选: $multiple, 类型: $accept, 保存格式: $saveFormat"
        )

        // 检查存储权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // This check runs only below Android Q; on Q and later the picker starts with no
            // permission request.
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // The picker is not started here; it starts from onRequestPermissionsResult once
                // the user grants access.
                ActivityCompat.requestPermissions(
                    context as Activity,
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    READ_STORAGE_PERMISSION_REQUEST_CODE
                )
                return
            }
        }

        // 启动文件选择Intent
        startFileSelectorActivity()
    }

    /**
     * Builds an ACTION_OPEN_DOCUMENT intent whose type starts as acceptType and may then be
     * narrowed with EXTRA_MIME_TYPES. The branches are tested in order with substring matches, so
     * "image/png" takes the image branch: type stays "image/png" and five image types are offered.
     */
    private fun startFileSelectorActivity() {
        try {
            // 创建文件选择Intent
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                type = acceptType
                addCategory(Intent.CATEGORY_OPENABLE)

                // When multiple selection is allowed, the picked items come back in clipData,
                // which onActivityResult reads first.
                if (multiple) {
                    putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                }

                // 处理不同的文件类型
                if (acceptType == "*" || acceptType.isEmpty()) {
                    type = "*/*"
                    putExtra(
                        Intent.EXTRA_MIME_TYPES, arrayOf(
                            "image/*", "video/*", "audio/*",
                            "application/pdf", "application/msword",
                            "application/vnd.ms-excel",
                            "application/vnd.ms-powerpoint",
                            "application/zip", "application/rar",
                            "text/plain"
                        )
                    )
                } else if (acceptType.contains("image/")) {
                    // 图片类型
                    putExtra(
                        Intent.EXTRA_MIME_TYPES, arrayOf(
                            "image/jpeg", "image/png", "image/gif",
                            "image/bmp", "image/webp"
                        )
                    )
                } else if (acceptType.contains("video/")) {
                    // 视频类型
                    putExtra(
                        Intent.EXTRA_MIME_TYPES, arrayOf(
                            "video/mp4", "video/3gp", "video/mpeg",
                            "video/avi", "video/mkv"
                        )
                    )
                } else if (acceptType.contains("audio/")) {
                    // 音频类型
                    putExtra(
                        Intent.EXTRA_MIME_TYPES, arrayOf(
                            "audio/mpeg", "audio/wav", "audio/amr",
                            "audio/aac", "audio/flac"
                        )
                    )
                } else if (acceptType.contains("pdf")) {
                    // PDF类型
                    type = "application/pdf"
                } else if (acceptType.contains("office")) {
                    // Office文档
                    type = "*/*"
                    putExtra(
                        Intent.EXTRA_MIME_TYPES, arrayOf(
                            "application/msword",
                            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                            "application/vnd.ms-excel",
                            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                            "application/vnd.ms-powerpoint",
                            "application/vnd.openxmlformats-officedocument.presentationml.presentation"
                        )
                    )
                } else if (acceptType.contains("zip") || acceptType.contains("rar")) {
                    // 压缩文件
                    putExtra(
                        Intent.EXTRA_MIME_TYPES, arrayOf(
                            "application/zip", "application/rar",
                            "application/x-zip-compressed"
                        )
                    )
                }
            }

            // 启动选择器
            (context as Activity).startActivityForResult(intent, FILE_SELECT_REQUEST_CODE)

        } catch (e: Exception) {
            // Any failure to build or launch the intent is reported to the stored callback with
            // code -1005.
            Log.e("FileSelectFeature", "启动文件选择器失败", e)
            NativeCallJsInterface.callJsError(
                webView,
                callbackId,
                -1005,
                "打开文件选择器失败: ${e.message}"
            )
        }
    }

    /**
     * Collects every picked Uri into a list, then sends either one success response or one error
     * to the stored callback.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != FILE_SELECT_REQUEST_CODE) {
            return
        }

        // Cancelling the picker is reported as -1001.
        if (resultCode == Activity.RESULT_CANCELED) {
            NativeCallJsInterface.callJsError(
                webView,
                callbackId,
                -1001,
                "用户取消选择"
            )
            return
        }

        // Any other result code that is not OK returns without calling JavaScript at all.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        try {
            val fileList = ArrayList<JSONObject>()

            // 处理多选或单选
            if (data?.clipData != null) {
                // 多选模式
                val clipData: ClipData = data.clipData!!
                // processFileUri leaves out files it cannot handle, so fileList can end up shorter
                // than the number of items picked.
                for (i in 0 until clipData.itemCount) {
                    val uri = clipData.getItemAt(i)?.uri
                    uri?.let { processFileUri(it, fileList) }
                }
            } else if (data?.data != null) {
                // 单选模式
                val uri = data.data
                // Single selection delivers one Uri in data.data instead of clipData.
                uri?.let { processFileUri(it, fileList) }
            }

            // 检查是否有文件
            if (fileList.isEmpty()) {
                // The list is empty when nothing came back, or when every file was too large or
                // failed to process.
                NativeCallJsInterface.callJsError(
                    webView,
                    callbackId,
                    -1005,
                    "未找到有效文件"
                )
                return
            }

            // 返回成功结果
            val response = JSONObject().apply {
                // The same list is placed under both "files" and "tempFiles". The count is the
                // number of files processed successfully, not the number picked.
                put("errMsg", "selectFile:ok")
                put("files", JSONArray(fileList))
                put("tempFiles", JSONArray(fileList))
                put("count", fileList.size)
                put("source", "documentPicker")
            }

            NativeCallJsInterface.callJsSuccess(webView, callbackId, response.toString())

        } catch (e: Exception) {
            Log.e("FileSelectFeature", "处理文件失败", e)
            NativeCallJsInterface.callJsError(
                webView,
                callbackId,
                -1005,
                "处理文件出错: ${e.message}"
            )
        }
    }

    /**
     * Adds one JSON entry for the Uri, or returns without adding one. Exceptions are caught and
     * logged here, so one bad file does not stop the rest.
     */
    private fun processFileUri(uri: Uri, resultList: ArrayList<JSONObject>) {
        try {
            // 获取文件大小
            val fileSize = getFileSize(uri)

            // 检查文件大小限制
            if (maxSize > 0 && fileSize > maxSize) {
                // A file that is too large is skipped and only logged; with maxSize 1000000, a
                // 2000000-byte file is dropped. A size of 0 returned by getFileSize always passes
                // this check.
                Log.w("FileSelectFeature", "文件超过大小限制: ${uri.path}")
                return
            }

            // 获取文件类型
            val mimeType = context.contentResolver.getType(uri) ?: "application/octet-stream"

            // 获取文件名
            val fileName = getFileName(uri)

            // 根据保存格式处理文件
            val filePath = when (saveFormat) {
                "base64" -> {
                    // 转换为base64
                    FileUtils.convertUriToBase64(context, uri)
                }

                "copy" -> {
                    // 复制到应用目录
                    val file = FileUtils.copyToAppDir(context, uri, fileName)
                    // In "copy" mode, if the copy returns null, the path falls back to the Uri
                    // string.
                    file?.absolutePath ?: uri.toString()
                }

                "ssfile" -> {
                    // 复制到应用目录并登记短文件名映射
                    val file = FileUtils.copyToAppDir(context, uri, fileName)
                    // In "ssfile" mode a failed copy gives an empty path, which triggers the error
                    // branch below.
                    val absolutePath = file?.absolutePath ?: ""
                    if (absolutePath.isEmpty()) {
                        ""
                    } else {
                        FileMapping.addMapping(fileName, absolutePath)
                        Log.d("SSFileHandler", "提取的短文件名: $fileName")
                        "ssfile://$fileName"
                    }

                }

                else -> {
                    // 直接返回URI
                    uri.toString()
                }
            }

            // An empty path sends error -1005 for this file and returns without adding it to the
            // list.
            if (filePath!!.isEmpty()) {
                NativeCallJsInterface.callJsError(
                    webView,
                    callbackId,
                    -1005,
                    "文件处理失败"
                )
                return
            }

            // 构建文件信息
            val fileInfo = JSONObject().apply {
                // lastModified is the time of processing, not the file's own modification time.
                // localPath is the Uri's path component.
                put("name", fileName)
                put("path", filePath)
                put("size", fileSize)
                put("type", mimeType)
                put("format", saveFormat)
                put("lastModified", System.currentTimeMillis())
                put("extension", getFileExtension(fileName))
                put("localPath", uri.path)
                put("isFromDocumentPicker", true)
            }

            resultList.add(fileInfo)

        } catch (e: Exception) {
            Log.e("FileSelectFeature", "处理文件Uri失败: ${uri.path}", e)
        }
    }

    /**
     * Reads the size with fstat on a read-only descriptor and falls back to
     * File(uri.path).length() only if fstat throws. Returns 0 whenever the size cannot be found.
     */
    private fun getFileSize(uri: Uri): Long {
        var fd: ParcelFileDescriptor? = null
        return try {
            // 尝试直接读取
            fd = context.contentResolver.openFileDescriptor(uri, "r")
            // The early return of 0 still runs the finally block, which does nothing because fd is
            // null.
            if (fd == null) {
                Log.e("FileSelectFeature", "无法打开文件描述符: $uri")
                return 0
            }

            val fileDescriptor = fd.fileDescriptor
            try {
                Os.fstat(fileDescriptor).st_size
            } catch (e: Exception) {
                // 如果获取失败，尝试文件路径获取
                val path = uri.path
                // The fallback treats the Uri path as a file system path and returns 0 if no such
                // file exists.
                if (path != null) {
                    val file = File(path)
                    if (file.exists()) file.length() else 0
                } else {
                    0
                }
            }
        } catch (e: IOException) {
            // IOException, which includes a file that cannot be found, is only logged and gives a
            // size of 0.
            Log.e("FileSelectFeature", "读取文件大小失败: $uri", e)
            0
        } catch (e: Exception) {
            // Any other exception, such as a permission failure, also sends -1002 to JavaScript
            // but still returns 0, so processFileUri carries on with this file.
            Log.e("FileSelectFeature", "没有权限访问文件: $uri", e)
            NativeCallJsInterface.callJsError(webView, callbackId, -1002, "没有权限访问文件")
            0
        } finally {
            try {
                // Closing in finally releases the descriptor on every path, including the fallback
                // and the error paths.
                fd?.close()
            } catch (e: IOException) {
                Log.w("FileSelectFeature", "关闭文件描述符失败", e)
            }
        }
    }


    /**
     * Queries DISPLAY_NAME first and falls back to the last segment of the Uri path.
     */
    private fun getFileName(uri: Uri): String {
        // 尝试从ContentResolver中查询文件名
        val cursor = context.contentResolver.query(
            uri,
            arrayOf(android.provider.MediaStore.MediaColumns.DISPLAY_NAME),
            null,
            null,
            null
        )

        var fileName: String? = null
        cursor?.use {
            if (it.moveToFirst()) {
                // getColumnIndexOrThrow throws if the column is missing, and that exception
                // reaches processFileUri's catch, which drops the file.
                val nameIndex = it.getColumnIndexOrThrow(
                    android.provider.MediaStore.MediaColumns.DISPLAY_NAME
                )
                fileName = it.getString(nameIndex)
            }
        }

        // 如果查询失败，尝试从路径中获取文件名
        if (fileName.isNullOrEmpty()) {
            val path = uri.path
            if (path != null) {
                val lastSlash = path.lastIndexOf('/')
                if (lastSlash != -1) {
                    fileName = path.substring(lastSlash + 1)
                }
            }
        }

        // 只保留最后一段文件名，去掉其中的目录部分
        val baseName = fileName?.substringAfterLast('/')?.substringAfterLast('\\')

        // 如果都取不到，返回默认名字
        return if (baseName.isNullOrEmpty() || baseName == "." || baseName == "..") {
            "unknown_file_${System.currentTimeMillis()}"
        } else {
            // Only the text after the last '/' or '\\' is kept, so "a/b\\c.txt" gives "c.txt". An
            // empty name, ".", or ".." becomes "unknown_file_" followed by the current time in
            // milliseconds.
            baseName
        }
    }

    private fun getFileExtension(fileName: String): String {
        // "Photo.JPG" gives "jpg". ".bashrc" gives "" because the dot is at index 0, and "file."
        // gives "" because the dot is the last character. Lowercasing uses the default locale.
        val dotIndex = fileName.lastIndexOf('.')
        return if (dotIndex > 0 && dotIndex < fileName.length - 1) {
            fileName.substring(dotIndex + 1).lowercase(Locale.getDefault())
        } else {
            ""
        }
    }

    /**
     * Only the first result is checked because only one permission is requested. If it was
     * granted, the picker starts with the options stored by openFileSelector.
     */
    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        if (requestCode != READ_STORAGE_PERMISSION_REQUEST_CODE) {
            return
        }

        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // 权限已授予，重新启动文件选择器
            startFileSelectorActivity()
        } else {
            // A denial, or an empty grantResults array, is reported as -1002.
            NativeCallJsInterface.callJsError(
                webView,
                callbackId,
                -1002,
                "需要存储权限才能访问文件"
            )
        }
    }
}
