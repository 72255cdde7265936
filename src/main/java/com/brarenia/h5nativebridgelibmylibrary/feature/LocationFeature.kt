/*
 * Gets one location fix for an H5 page and sends it to a JS callback. getCurrentLocation stores
 * the callback id, coordinate type and strategy in fields, checks permission, and starts a timeout
 * on the WebView. It then registers this object as listener on the GPS and network providers and
 * tries a recent cached fix. The request ends at the first of these: a cached fix, an
 * onLocationChanged call, a disabled provider, or the timeout. handleLocationResult or
 * handleLocationError then cancels the timeout and answers JS, and cleanup unregisters and clears
 * callbackId, so later events find no callback and return.
 */
package com.brarenia.h5nativebridgelibmylibrary.feature

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import androidx.core.content.ContextCompat
import com.brarenia.h5nativebridgelibmylibrary.bridge.NativeCallJsInterface
import org.json.JSONObject

/**
 * 获取当前位置功能
 */
class LocationFeature(
    private val context: Context,
    private val webView: WebView
) : LocationListener {

    /**
     * Default update rate and distance are used for "medium" and for any unrecognised accuracy
     * value.
     */
    companion object {
        const val TAG = "LocationFeature"
        private const val MIN_UPDATE_TIME = 5000L  // 最小更新时间（毫秒）
        private const val MIN_UPDATE_DISTANCE = 10f  // 最小更新距离（米）
        private const val LOCATION_TIMEOUT = 30000L  // 定位超时时间（毫秒）
    }

    /**
     * Fetched again for each request and set to null by cleanup.
     */
    private var locationManager: LocationManager? = null
    /**
     * Non-null only while a request is pending; the result and error paths return early when it is
     * null, so only the first outcome reaches JS.
     */
    private var callbackId: String? = null
    /**
     * The timeout currently posted on the WebView, or null when none is waiting.
     */
    private var timeoutRunnable: Runnable? = null
    /**
     * Read by convertCoordinate when a fix arrives, so the type from the latest call applies.
     */
    private var locationType: String = "gcj02"
    /**
     * Only echoed back in the result JSON; it does not change how the location is requested.
     */
    private var strategy: String = "auto"

    /**
     * 获取当前位置
     * @param callback 回调函数名
     * @param type 坐标系类型
     * @param accuracy 精度模式
     * @param timeout 超时时间（毫秒）
     * @param enableHighAccuracy 是否启用高精度
     * @param strategy 定位策略
     */
    fun getCurrentLocation(
        callback: String,
        type: String = "gcj02",
        accuracy: String = "medium",
        timeout: Long = LOCATION_TIMEOUT,
        enableHighAccuracy: Boolean = false,
        strategy: String = "auto"
    ) {
        // An empty callback is rejected before any field changes, and JS is not told because there
        // is no id to answer.
        if (callback.isEmpty()) {
            Log.e(TAG, "getCurrentLocation: callbackId不能为空")
            return
        }

        this.callbackId = callback
        this.locationType = type
        this.strategy = strategy

        // 检查权限
        if (!checkLocationPermission()) {
            // Either fine or coarse permission is enough to continue; on denial no timeout is
            // started and no listener is registered.
            NativeCallJsInterface.callJsError(
                webView,
                callback,
                -1002,
                "用户拒绝了定位权限"
            )
            return
        }

        // 获取 LocationManager
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // 设置超时
        setupTimeout(timeout)

        // 根据精度设置更新参数
        val minTime = when (accuracy) {
            "high" -> 1000L  // 高精度：1秒
            "medium" -> MIN_UPDATE_TIME  // 中等：5秒
            "low" -> 30000L  // 低精度：30秒
            else -> MIN_UPDATE_TIME
        }

        // Example: "high" gives 1000 ms and 1 m; "low" gives 30000 ms and 100 m; any other string
        // gives 5000 ms and 10 m.
        val minDistance = when (accuracy) {
            "high" -> 1f      // 高精度：1米
            "medium" -> MIN_UPDATE_DISTANCE  // 中等：10米
            "low" -> 100f     // 低精度：100米
            else -> MIN_UPDATE_DISTANCE
        }

        // The timeout is already running, so if neither provider is enabled and no recent cached
        // fix exists, the request ends with the timeout error.
        try {
            // 请求 GPS 定位
            if (locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true &&
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // GPS needs fine permission in particular; with only coarse permission granted,
                // only the network provider is used.
                locationManager?.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    minTime,
                    minDistance,
                    this
                )
            }

            // 请求网络定位
            if (locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) == true) {
                // Both providers can report to this same listener; whichever fix arrives first
                // ends the request.
                locationManager?.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    minTime,
                    minDistance,
                    this
                )
            }

            // 尝试获取最后已知位置
            getLastKnownLocation()

        } catch (e: SecurityException) {
            // handleLocationError also cancels the timeout and runs cleanup, so a failed setup
            // leaves no listener behind.
            Log.e(TAG, "定位权限异常", e)
            handleLocationError(-1002, "定位权限获取失败")
        } catch (e: Exception) {
            Log.e(TAG, "定位初始化失败", e)
            handleLocationError(-1009, "定位服务初始化失败")
        }
    }

    /**
     * 检查定位权限
     */
    private fun checkLocationPermission(): Boolean {
        val fineLocation = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        val coarseLocation = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        // True when either permission is granted; the GPS branch checks fine permission
        // separately.
        return fineLocation || coarseLocation
    }

    /**
     * 获取最后已知位置
     */
    private fun getLastKnownLocation() {
        // A cached GPS fix is preferred over a network fix; if neither is recent, nothing is sent
        // and the request waits for the listener or the timeout.
        try {
            // 尝试 GPS 最后已知位置
            val gpsLocation = locationManager?.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            if (gpsLocation != null && isLocationValid(gpsLocation)) {
                handleLocationResult(gpsLocation)
                return
            }

            // 尝试网络最后已知位置
            val networkLocation = locationManager?.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            if (networkLocation != null && isLocationValid(networkLocation)) {
                handleLocationResult(networkLocation)
                return
            }

        } catch (e: SecurityException) {
            Log.e(TAG, "获取最后位置权限异常", e)
        } catch (e: Exception) {
            Log.e(TAG, "获取最后位置失败", e)
        }
    }

    /**
     * 检查位置是否有效（5分钟内的）
     */
    private fun isLocationValid(location: Location): Boolean {
        val currentTime = System.currentTimeMillis()
        val locationTime = location.time
        // Example: a fix 240000 ms old is under 300000 and accepted; one exactly 5 minutes old is
        // rejected.
        return (currentTime - locationTime) < 5 * 60 * 1000  // 5分钟
    }

    /**
     * 处理位置结果
     */
    private fun handleLocationResult(location: Location) {
        try {
            // Cancelled first so the timeout cannot fire while this result is being delivered.
            cancelTimeout()

            // A null id means the request already ended, so later fixes are dropped here.
            val callbackId = this.callbackId ?: return

            // 坐标系转换
            val (latitude, longitude) = convertCoordinate(
                location.latitude,
                location.longitude
            )

            // Only latitude and longitude are converted; accuracy, altitude, speed and time are
            // the raw values from Location.
            val result = JSONObject().apply {
                put("errMsg",            "getCurrentLocation:ok")
                put("latitude",          latitude)
                put("longitude",         longitude)
                put("accuracy",          location.accuracy)
                put("altitude",          location.altitude)
                put("speed",             location.speed)
                put("timestamp",         location.time)
                put("provider",          location.provider)
                put("strategy", strategy)
            }

            NativeCallJsInterface.callJsSuccess(webView, callbackId, result.toString())
            // Removes the provider listeners right after success, including when the result came
            // from the cached fix.
            cleanup()

        } catch (e: Exception) {
            // Any failure while building or sending the result is reported as -1009 through the
            // error path.
            Log.e(TAG, "处理定位结果失败", e)
            handleLocationError(-1009, "处理定位结果失败")
        }
    }

    /**
     * 坐标系转换（简化实现）
     */
    private fun convertCoordinate(latitude: Double, longitude: Double): Pair<Double, Double> {
        // 简化实现：WGS84 原样返回，GCJ02 / BD09 加固定偏移
        return when (locationType) {
            "wgs84" -> {
                // Example: (30.0, 120.0) stays unchanged for "wgs84" or any unrecognised type.
                Pair(latitude, longitude)
            }
            "gcj02" -> {
                // Example: (30.0, 120.0) becomes (30.00001, 120.00001); "bd09" below gives
                // (30.00002, 120.00002).
                Pair(latitude + 0.00001, longitude + 0.00001)
            }
            "bd09" -> {
                Pair(latitude + 0.00002, longitude + 0.00002)
            }
            else -> Pair(latitude, longitude)
        }
    }

    /**
     * 处理定位错误
     */
    private fun handleLocationError(errorCode: Int, errorMsg: String) {
        cancelTimeout()

        // Errors after the request has ended are dropped, in the same way as late results.
        val callbackId = this.callbackId ?: return

        val result = JSONObject().apply {
            put("errMsg", "getCurrentLocation:fail $errorMsg")
            put("errCode", errorCode)
        }

        // JS receives the code and message through callJsError, and then cleanup releases the
        // listener.
        NativeCallJsInterface.callJsError(webView, callbackId, errorCode, errorMsg)
        cleanup()
    }

    /**
     * 设置超时
     */
    private fun setupTimeout(timeout: Long) {
        // Only one timeout may be waiting, so any earlier one is removed before a new one is
        // posted.
        cancelTimeout()

        timeoutRunnable = Runnable {
            // Runs on the WebView's thread after the timeout delay (30000 ms by default) and ends
            // the request with -1008.
            handleLocationError(-1008, "定位超时")
        }

        webView.postDelayed(timeoutRunnable!!, timeout)
    }

    /**
     * 取消超时
     */
    private fun cancelTimeout() {
        // Clearing the field makes repeated calls do nothing, because cleanup calls this again
        // after the callers already did.
        timeoutRunnable?.let {
            webView.removeCallbacks(it)
            timeoutRunnable = null
        }
    }

    /**
     * 清理资源
     */
    private fun cleanup() {
        // removeUpdates unregisters this listener from every provider it was registered with.
        locationManager?.removeUpdates(this)
        locationManager = null
        callbackId = null
        cancelTimeout()
    }

    // LocationListener 实现
    override fun onLocationChanged(location: Location) {
        // Each fix goes through the same path; the callbackId check lets only the first one reach
        // JS.
        handleLocationResult(location)
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
    }

    override fun onProviderEnabled(provider: String) {
        // 位置提供者被启用
    }

    override fun onProviderDisabled(provider: String) {
        // Disabling a registered provider ends the pending request with -1010, even if the other
        // provider is still enabled.
        handleLocationError(-1010, "定位服务已禁用，请开启定位功能")
    }
}
