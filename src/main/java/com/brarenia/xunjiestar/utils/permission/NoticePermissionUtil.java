package com.brarenia.xunjiestar.utils.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.brarenia.xunjiestar.utils.NotificationUtils;

/** Whether the app may post notifications, and asking for it. */
public class NoticePermissionUtil {

    private static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";

    public interface NotificationPermissionListener {
        void onPermissionRequestSuccess();

        void onPermissionRequestFailed();
    }

    private NoticePermissionUtil() {
    }

    /** Notifications are enabled for the app (and, from Android 13, the permission is granted). */
    public static boolean checkNotifyPermission(Context context) {
        if (context == null) {
            return false;
        }
        boolean granted = Build.VERSION.SDK_INT < 33
                || ContextCompat.checkSelfPermission(context, POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
        return granted && NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Asks for notifications when they are off. */
    public static void checkNotificationPer(Activity activity) {
        if (!checkNotifyPermission(activity)) {
            requestPostNotificationPermission(activity, null);
        }
    }

    /**
     * From Android 13 asks for POST_NOTIFICATIONS; before that (or when the permission is granted
     * but notifications are switched off) opens the app's notification settings and reports failure.
     */
    public static void requestPostNotificationPermission(Activity activity, NotificationPermissionListener listener) {
        if (activity == null) {
            return;
        }
        if (checkNotifyPermission(activity)) {
            if (listener != null) {
                listener.onPermissionRequestSuccess();
            }
            return;
        }
        if (Build.VERSION.SDK_INT >= 33
                && ContextCompat.checkSelfPermission(activity, POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            PermissionUtil.getInstance().requestPermission(activity, new PermissionListener() {
                @Override
                public void onPermissionRequestSuccess(String... permission) {
                    if (listener != null) {
                        listener.onPermissionRequestSuccess();
                    }
                }

                @Override
                public void onPermissionRequestFailed(String... permission) {
                    if (listener != null) {
                        listener.onPermissionRequestFailed();
                    }
                }
            }, POST_NOTIFICATIONS);
            return;
        }
        NotificationUtils.openNotificationSettings(activity);
        if (listener != null) {
            listener.onPermissionRequestFailed();
        }
    }
}
