/*
 * Checks, requests and interprets Android location permissions. Access counts as complete only
 * when fine, coarse and, from Android 10, background location are all granted.
 * requestLocationPermissions chooses what to ask for from the API level and the current grants.
 * The system answers through the activity, and the caller forwards that answer to
 * onRequestPermissionsResult under the shared request code.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * 定位权限管理工具类
 */
object LocationPermissionUtil {
    /**
     * 定位权限请求码
     */
    const val LOCATION_PERMISSION_REQUEST_CODE: Int = 1001

    /**
     * 需要请求的定位权限
     */
    private const val ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION
    private const val ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION

    /**
     * 检查是否已经获得定位权限
     *
     * @param context 上下文
     * @return true表示已获得权限，false表示未获得权限
     */
    fun hasLocationPermissions(context: Context): Boolean {
        // 检查前台精确定位权限
        val fineLocationGranted = (ContextCompat.checkSelfPermission(
            context,
            ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED)

        // 检查前台模糊定位权限
        val coarseLocationGranted = (ContextCompat.checkSelfPermission(
            context,
            ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED)

        // Android 10+ 还需要检查后台定位权限
        var backgroundLocationGranted = true
        // Below Android 10 there is no separate background permission, so the flag stays true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            backgroundLocationGranted =
                (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                )
                        == PackageManager.PERMISSION_GRANTED)
        }

        // Example: on Android 12 with fine and coarse granted but background denied, this returns
        // false.
        return (fineLocationGranted && coarseLocationGranted) && backgroundLocationGranted
    }

    /**
     * 请求定位权限
     *
     * @param activity Activity引用
     */
    fun requestLocationPermissions(activity: Activity) {
        // 需要请求的权限数组
        val permissions = mutableListOf(
            ACCESS_FINE_LOCATION,
            ACCESS_COARSE_LOCATION
        )

        // Android 10+ 需要额外请求后台定位权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+ accepts the background request only on its own, after foreground access is granted.
            if (ContextCompat.checkSelfPermission(activity, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(activity, ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            ) {
                // Example: on Android 11 with both foreground grants, only
                // ACCESS_BACKGROUND_LOCATION is requested. Without them only the two foreground
                // permissions go out, so background access takes a second call.
                permissions.clear()
                permissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Android 10 all three permissions go into one request.
            permissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }

        // The answer arrives in the activity's onRequestPermissionsResult with code 1001, which
        // should be passed on to the method below.
        ActivityCompat.requestPermissions(
            activity,
            permissions.toTypedArray(),
            LOCATION_PERMISSION_REQUEST_CODE
        )
    }

    /**
     * 处理权限请求结果
     *
     * @param requestCode  请求码
     * @param grantResults 授权结果
     * @param onPermissionGranted 权限授予时的回调
     * @param onPermissionDenied  权限拒绝时的回调
     */
    fun onRequestPermissionsResult(
        requestCode: Int, grantResults: IntArray,
        onPermissionGranted: () -> Unit, onPermissionDenied: () -> Unit
    ) {
        // Any other request code is ignored and neither callback runs.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            // 检查权限是否全部被授予
            var allGranted = grantResults.isNotEmpty()
            // An empty grantResults means the request was cancelled, so it counts as denied.
            for (result in grantResults) {
                // A single denial, e.g. [GRANTED, DENIED], makes the whole request count as
                // denied.
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false
                    break
                }
            }

            if (allGranted) {
                onPermissionGranted.invoke()
            } else {
                onPermissionDenied.invoke()
            }
        }
    }

    /**
     * 检查是否应该显示权限请求原因
     *
     * @param activity Activity引用
     * @return true表示应该显示原因
     */
    fun shouldShowPermissionRationale(activity: Activity): Boolean {
        // True if any one checked permission warrants a rationale. The background permission is
        // checked only on Android 10 and later.
        return ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            ACCESS_FINE_LOCATION
        ) ||
                ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    ACCESS_COARSE_LOCATION
                ) ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                ))
    }
}
