/*
 * Opens this app's system settings page and reports whether notifications and the microphone,
 * camera and external-storage read permissions are currently allowed; each check only reads the
 * current state and never asks the user.
 */
package com.brarenia.xunjiestar.utils;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

public class PermissionUtils {
    /**
     * 跳转到设置页面
     */
    public static void OpenSystemPermissions(Context context) {
        // The package URI targets this app's details page, where the user can change permissions
        // by hand; call this with an Activity context, since no new-task flag is added to the
        // intent.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        context.startActivity(intent);
    }

    /**
     * 判断消息通知权限是否已授予
     */
    public static boolean isNotificationsEnabled(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // This reflects whether the user has blocked notifications for the whole app, not a
        // runtime permission grant.
        return notificationManager.areNotificationsEnabled();
    }

    public static boolean isMicrophonePermissionGranted(Context context) {
        // The result is true only once the permission is granted; none of these checks requests
        // it.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isCameraPermissionGranted(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isReadExternalStoragePermissionGranted(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
