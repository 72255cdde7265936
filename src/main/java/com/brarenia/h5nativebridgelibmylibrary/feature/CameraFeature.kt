package com.brarenia.h5nativebridgelibmylibrary.feature

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.util.Log
import android.webkit.WebView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.brarenia.h5nativebridgelibmylibrary.bridge.NativeCallJsInterface
import com.brarenia.h5nativebridgelibmylibrary.util.FileMapping
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

/**
 * 拍照功能：系统相机拍一张照片，写入 cacheDir/h5_camera，以 ssfile:// 短文件名回传给 H5。
 * The host must forward onActivityResult and onRequestPermissionsResult, context must be an
 * Activity, and the app must declare a FileProvider with authority "<package>.fileprovider"
 * whose paths cover the cache directory.
 */
class CameraFeature(
    private val context: Context,
    private val webView: WebView
) {

    /**
     * The host's forwarded callbacks are matched against these request codes; any other code
     * returns at once.
     */
    val CAMERA_PERMISSION_REQUEST_CODE = 500
    val TAKE_PHOTO_REQUEST_CODE = 501

    /** Only the latest request is answered. */
    private var callbackId: String = ""
    private var photoFile: File? = null

    fun openCamera(callbackId: String) {
        this.callbackId = callbackId
        // as? turns a non-Activity context into an error answer instead of a ClassCastException.
        val activity = context as? Activity
        if (activity == null) {
            NativeCallJsInterface.callJsError(webView, callbackId, -1009, "上下文不是Activity")
            return
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // The camera is started from onRequestPermissionsResult once granted.
            ActivityCompat.requestPermissions(
                activity, arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_REQUEST_CODE
            )
            return
        }
        startCamera(activity)
    }

    private fun startCamera(activity: Activity) {
        try {
            val dir = File(context.cacheDir, "h5_camera").apply { mkdirs() }
            // The name comes from the current milliseconds, for example IMG_1714550000000.jpg.
            val file = File(dir, "IMG_${System.currentTimeMillis()}.jpg")
            // If the authority or the provider's paths do not match the app's declaration,
            // getUriForFile throws, and the catch answers -1005.
            val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
            // The write grant is what lets the camera app write the photo into this provider URI.
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // Set before launching; the catch below clears it again if the launch throws.
            photoFile = file
            activity.startActivityForResult(intent, TAKE_PHOTO_REQUEST_CODE)
        } catch (e: Exception) {
            Log.e("CameraFeature", "打开相机失败", e)
            photoFile = null
            NativeCallJsInterface.callJsError(webView, callbackId, -1005, "打开相机失败: ${e.message}")
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != TAKE_PHOTO_REQUEST_CODE) return
        val file = photoFile
        // Cleared at once so that a later result with the same code cannot reuse this file.
        photoFile = null
        if (resultCode != Activity.RESULT_OK) {
            // On cancel, removes whatever the camera may have left at the target path.
            file?.delete()
            NativeCallJsInterface.callJsError(webView, callbackId, -1001, "用户取消拍照")
            return
        }
        // A null file (a result with no pending launch), a missing file and a zero-length file all
        // count as no photo.
        if (file == null || !file.exists() || file.length() == 0L) {
            NativeCallJsInterface.callJsError(webView, callbackId, -1005, "未获取到照片")
            return
        }
        // Same file reference as FileSelectFeature's "ssfile" format.
        FileMapping.addMapping(file.name, file.absolutePath)
        val fileInfo = JSONObject().apply {
            put("name", file.name)
            put("path", "ssfile://${file.name}")
            put("size", file.length())
            put("type", "image/jpeg")
            put("format", "ssfile")
            put("lastModified", file.lastModified())
            put("extension", "jpg")
            put("localPath", file.absolutePath)
        }
        val response = JSONObject().apply {
            put("errMsg", "takePhoto:ok")
            put("files", JSONArray().put(fileInfo))
            put("tempFiles", JSONArray().put(fileInfo))
            put("count", 1)
            put("source", "camera")
        }
        NativeCallJsInterface.callJsSuccess(webView, callbackId, response.toString())
    }

    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        if (requestCode != CAMERA_PERMISSION_REQUEST_CODE) return
        val activity = context as? Activity
        // An empty grantResults, as Android delivers when the request is interrupted, counts as
        // denied.
        if (activity != null && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera(activity)
        } else {
            NativeCallJsInterface.callJsError(webView, callbackId, -1002, "需要相机权限才能拍照")
        }
    }
}
