/*
 * Reads the installed app's version name and version code from PackageManager for the app's own
 * package, and returns fixed fallback values when the package lookup throws NameNotFoundException.
 */
package com.brarenia.xunjiestar.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

object AppVersionUtil {

    /**
     * 获取 App versionName（如 "1.2.3"）
     */
    fun getVersionName(): String {
        return try {
            val pm = Utils.getContext().packageManager
            val pi = pm.getPackageInfo(Utils.getContext().packageName, 0)
            // versionName is nullable, so a missing name gives "Unknown", the same value as a
            // failed lookup.
            pi.versionName ?: "Unknown"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            "Unknown"
        }
    }

    /**
     * 获取 App versionCode（如 123）
     */
    fun getVersionCode(context: Context): Int {
        return try {
            val pi: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // From API 28 the long code is narrowed to Int, which keeps only its low 32 bits;
            // older releases read the deprecated int field directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Android 9.0+ 使用 longVersionCode
                pi.longVersionCode.toInt()
            } else {
                @Suppress("DEPRECATION")
                pi.versionCode
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // -1 is returned when the lookup fails.
            e.printStackTrace()
            -1
        }
    }
}
