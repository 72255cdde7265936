/*
 * Checks and, when needed, requests location permissions for an H5 page, and reports the outcome
 * to a JS callback without reading coordinates. checkLocationPermission stores callbackId and
 * reads the fine, coarse and background grants. It then either answers at once or calls
 * requestLocationPermissions, which records pendingNeedBackground and asks through ActivityCompat
 * with request code 400. The host Activity has to pass its result to onRequestPermissionsResult,
 * which reduces the per-permission results to one of four outcomes: granted, foreground-only,
 * denied, or permanently denied. The permanently denied case shows a settings dialog whose buttons
 * answer JS later. Each final answer calls clearCallback, so callbackId is set only while an
 * answer is still owed.
 */
package com.brarenia.h5nativebridgelibmylibrary.feature

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.webkit.WebView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.brarenia.h5nativebridgelibmylibrary.bridge.NativeCallJsInterface
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import org.json.JSONObject

/**
 * 获取定位权限功能（只负责权限，不返回坐标）
 *
 * 职责：
 * 1. 检查定位权限状态
 * 2. 请求定位权限（前台 / 可选后台）
 * 3. 处理用户永久拒绝 → 引导跳转设置页
 * 4. 回调 H5 权限状态
 */
class LocationPermissionFeature(
    private val context: Context,
    private val webView: WebView
) {

    companion object {
        /**
         * Same log tag string as LocationFeature.
         */
        const val TAG = "LocationFeature"
        /**
         * The Activity must pass back this code unchanged, because onRequestPermissionsResult
         * ignores every other code.
         */
        const val LOCATION_PERMISSION_REQUEST_CODE = 400

    }

    /**
     * Readable from outside but set only here; a second call overwrites the pending id.
     */
    var callbackId: String? = null
        private set

    /** needBackground of the pending request; read when its result arrives. */
    private var pendingNeedBackground = false



    /**
     * 检查（并按需请求）定位权限
     *
     * @param callback 回调 JS 函数名
     * @param needBackground 是否需要后台定位权限（Android 10+ 单独判断）
     */
    fun checkLocationPermission(
        callback: String,
        needBackground: Boolean = false
    ) {
        // An empty callback stores nothing and reports nothing.
        if (callback.isEmpty()) {
            Log.e(TAG, "checkLocationPermission: callbackId不能为空")
            return
        }
        callbackId = callback

        val fineLocationGranted = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        val coarseLocationGranted = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        // Android 10+ 才需要单独申请后台定位权限
        val backgroundLocationGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Background is checked only on API 29+; below that it counts as granted, so
            // needBackground alone never starts a request there.
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            true // Android 9 及以下没有后台定位
        }

        // 前台权限判断
        val foregroundGranted = fineLocationGranted || coarseLocationGranted

        // 需要后台权限，但是只给了前台 → 仍然要请求后台
        if (!foregroundGranted || (needBackground && !backgroundLocationGranted)) {
            // The foreground set is requested again even when foreground is already granted, except
            // on Android 11+ where background is then requested alone; the result handler sorts out
            // each entry.
            requestLocationPermissions(needBackground)
        } else {
            // Example: fine granted and needBackground false gives an immediate "authorized"
            // answer with no dialog.
            handlePermissionGranted()
        }
    }

    /**
     * 请求定位权限
     */
    fun requestLocationPermissions(needBackground: Boolean) {
        // Recorded because the permissions array in the result may leave out background, so the
        // handler needs to know whether it was wanted.
        pendingNeedBackground = needBackground
        try {
            val permissions = mutableListOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )

            // Android 10+ 才需要单独声明与申请后台定位权限
            if (needBackground && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On API 29, background is asked for together with fine and coarse. On API 30+, it
                // replaces them when foreground is already granted; otherwise only foreground is
                // asked, and the result handler checks the background grant directly.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    permissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // Android 11+ 需在前台权限已授予后单独申请后台权限
                    permissions.clear()
                    permissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                }
            }

            // The cast throws ClassCastException when context is not an Activity; that case is
            // answered with -1009 below.
            ActivityCompat.requestPermissions(
                context as android.app.Activity,
                permissions.toTypedArray(),
                LOCATION_PERMISSION_REQUEST_CODE
            )
        } catch (e: ClassCastException) {
            Log.e(TAG, "requestLocationPermissions: context不是Activity实例", e)
            callbackId?.let {
                val result = JSONObject().apply {
                    put("errMsg",           "checkLocationPermission:fail 上下文不是Activity")
                    put("errCode",           -1009)
                }
                NativeCallJsInterface.callJsError(webView, it, -1009, "上下文不是Activity")
                clearCallback()
            }
        }
    }

    /**
     * 处理权限请求结果 - 由 Activity 的 onRequestPermissionsResult 调用
     */
    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray, permissions: Array<out String>) {
        // Results for other requests that go through the same Activity callback are ignored here.
        if (requestCode != LOCATION_PERMISSION_REQUEST_CODE) return

        val callback = callbackId
        if (callback == null) {
            Log.e(TAG, "onRequestPermissionsResult: callbackId为空")
            return
        }

        // 权限结果为空，按拒绝处理
        if (grantResults.isEmpty()) {
            // An empty grantResults array, as when the request is interrupted, is treated as a
            // denial with -1002.
            handlePermissionDenied()
            return
        }

        // 检查权限类型和结果
        val activity = this.context as? android.app.Activity
        // Starts true only when the request listed neither fine nor coarse (a background-only
        // request on Android 11+), since that request is made only after foreground was granted.
        // Example: ["ACCESS_BACKGROUND_LOCATION"] starts true, while ["FINE", "COARSE"] starts
        // false.
        var hasForegroundPermission = permissions.none {
            it == Manifest.permission.ACCESS_FINE_LOCATION || it == Manifest.permission.ACCESS_COARSE_LOCATION
        }
        // Set when a foreground entry is denied and no rationale can be shown.
        var foregroundPermanentlyDenied = false
        // Starts from the current grant when background was asked for (on Android 11+ a first
        // request carries only the foreground set), else true.
        var hasBackgroundPermission = !pendingNeedBackground || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED

        // grantResults is read by the same index as permissions, so both arrays must line up entry
        // by entry.
        permissions.forEachIndexed { index, permission ->
            val isGranted = grantResults[index] == PackageManager.PERMISSION_GRANTED
            when (permission) {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION -> {
                    if (isGranted) {
                        hasForegroundPermission = true
                    } else {
                        // 前台权限被拒绝，检查是否永久拒绝
                        if (activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                            // 权限被永久拒绝，若无其他前台权限则显示引导对话框
                            foregroundPermanentlyDenied = true
                        }
                    }
                }
                // A background denial with no rationale available opens the settings dialog at
                // once and skips the rest of the loop.
                Manifest.permission.ACCESS_BACKGROUND_LOCATION -> {
                    if (!isGranted) {
                        // 后台权限被拒绝，检查是否永久拒绝
                        if (activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                            // 后台权限被永久拒绝，显示引导对话框
                            handlePermissionPermanentlyDenied()
                            return
                        }
                        hasBackgroundPermission = false
                    }
                }
            }
        }

        // The permanent denial counts only if no foreground permission was granted. Example:
        // coarse granted and fine permanently denied still goes on to the success branches.
        if (!hasForegroundPermission && foregroundPermanentlyDenied) {
            handlePermissionPermanentlyDenied()
            return
        }

        when {
            hasForegroundPermission && hasBackgroundPermission -> handlePermissionGranted()
            // Foreground-only is sent through the success callback with status "foreground_only",
            // not as an error.
            hasForegroundPermission && !hasBackgroundPermission -> {
                // 只有前台权限，没有后台权限
                val result = JSONObject().apply {
                    put("status", "foreground_only")
                    put("errMsg", "checkLocationPermission:ok 但后台权限未授予")
                }
                // 权限检查实际上获得了前台权限，应该返回成功状态
                NativeCallJsInterface.callJsSuccess(webView, callback, result.toString())
                clearCallback()
            }
            else -> handlePermissionDenied()
        }
    }

    /**
     * 清除回调
     */
    fun clearCallback() {
        // Clearing the id makes later answers and dialog-free result calls return early.
        callbackId = null
    }

    /**
     * 处理用户取消权限请求
     */
    fun handleCancel() {
        // Meant to be called from outside when the request is dropped; reports -1001 and frees the
        // callback.
        val callback = callbackId
        if (callback == null) {
            Log.e(TAG, "handleCancel: callbackId为空")
            return
        }

        val result = JSONObject().apply {
            put("errMsg", "checkLocationPermission:fail 用户取消了权限请求")
            put("errCode", -1001)
        }

        NativeCallJsInterface.callJsError(webView, callback, -1001, "用户取消了权限请求")
        clearCallback()
    }

    // ===================== 权限回调结果处理 =====================

    /**
     * 检查权限是否需要显示请求说明
     */
    private fun shouldShowRequestPermissionRationale(): Boolean {
        // True if the rationale should be shown for either fine or coarse; the hard cast throws
        // when context is not an Activity.
        val activity = context as android.app.Activity
        return ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) || ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    /**
     * Sends status "authorized"; this is reached directly from checkLocationPermission or after a
     * request result.
     */
    private fun handlePermissionGranted() {
        val callback = callbackId
        if (callback == null) {
            Log.e(TAG, "handlePermissionGranted: callbackId为空")
            return
        }

        // 权限获取成功，回调给 H5
        val result = JSONObject().apply {
            put("status", "authorized")
            put("errMsg", "checkLocationPermission:ok")
        }

        NativeCallJsInterface.callJsSuccess(webView, callback, result.toString())
        clearCallback()
    }

    /**
     * Reports -1002 through the error callback and frees the id.
     */
    private fun handlePermissionDenied() {
        val callback = callbackId
        if (callback == null) {
            Log.e(TAG, "handlePermissionDenied: callbackId为空")
            return
        }

        val result = JSONObject().apply {
            put("errMsg", "checkLocationPermission:fail 用户拒绝了定位权限")
            put("errCode", -1002)
        }
        NativeCallJsInterface.callJsError(webView, callback, -1002, "用户拒绝了定位权限")
        clearCallback()
    }

    private fun handlePermissionPermanentlyDenied() {
        // Without an Activity, no dialog is shown and JS gets no answer, so callbackId stays set.
        val activity = context as? android.app.Activity ?: return
        
        // 捕获当前的callbackId，供对话框回调使用
        val capturedCallbackId = callbackId
        
        // The dialog cannot be cancelled, so JS is answered only through one of the two buttons.
        AlertDialog.Builder(activity)
            .setTitle("权限被禁用")
            .setMessage("您已拒绝定位权限，请前往设置页面手动开启。")
            .setCancelable(false)
            .setPositiveButton("去设置") { dialog, which ->
                dialog.dismiss()
                // Opens this app's details page in system settings, found by its package name.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", activity.packageName, null)
                }
                activity.startActivity(intent)

                // 通知H5用户需要手动设置
                if (capturedCallbackId != null) {
                    val result = JSONObject().apply {
                        put("status", "need_manual_setting")
                        put("errMsg", "权限被永久拒绝，需用户去设置里开启")
                    }
                    // "need_manual_setting" comes through the success callback, sent as the
                    // settings page opens, not after the user returns.
                    NativeCallJsInterface.callJsSuccess(webView, capturedCallbackId, result.toString())
                    clearCallback()
                }
                // Passes the button click to the tracking helper after the callback has been
                // handled.
                SensorsDataAutoTrackHelper.trackDialog(dialog, which)
            }
            .setNegativeButton("取消") { dialog, which ->
                dialog.dismiss()
                // 使用捕获的callbackId
                if (capturedCallbackId != null) {
                    // The negative button answers with -1003 through the error callback.
                    NativeCallJsInterface.callJsError(
                        webView,
                        capturedCallbackId,
                        -1003,
                        "用户拒绝并选择不再提示"
                    )
                    clearCallback()
                }
                SensorsDataAutoTrackHelper.trackDialog(dialog, which)
            }
            .show()
    }

    /**
     * 获取定位权限请求码
     */
    fun getLocationPermissionRequestCode(): Int {
        // Returns 400 so the Activity can route its result to this class.
        return LOCATION_PERMISSION_REQUEST_CODE
    }
}
