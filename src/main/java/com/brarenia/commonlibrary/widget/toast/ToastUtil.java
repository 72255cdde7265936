/*
 * Shows toasts over whichever activity TopActivityStorage reports as top, and forwards each
 * requested text to an optional reporter. Every public show variant funnels into showToast.
 * showToast requires a successful init, resolves the activity and posts the ToastCompat build to
 * the main thread. If ToastCompat calls back with a bad-token event, one retry is made against the
 * top activity at that moment.
 */
package com.brarenia.commonlibrary.widget.toast;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {

    private static final String TAG = "ToastUtil";
    /**
     * Bound to the main looper so toasts are built and shown on the UI thread even when showToast
     * is called from a background thread.
     */
    private static Handler sHandler = new Handler(Looper.getMainLooper());
    /**
     * Optional; while null, report does nothing.
     */
    private static IToastStatisticReport sStatisticReport;

    /**
     * Must run before any show call; if TopActivityStorage cannot register its callbacks, later
     * show calls throw from assertInit.
     */
    public static void init(Context context, IToastStatisticReport statisticReport) {
        sStatisticReport = statisticReport;
        TopActivityStorage.getInstance().init(context);
    }

    public static void showShort(int resourceId) {
        showShort(getResourceString(resourceId));
    }

    public static void showShortInCenter(String toast) {
        showToast(toast, Toast.LENGTH_SHORT, true);
    }

    public static void show(String toast) {
        showShort(toast);
    }

    public static void show(int resourceId) {
        showShort(getResourceString(resourceId));
    }

    public static void showShort(String toast) {
        showToast(toast, Toast.LENGTH_SHORT, false);
    }

    public static void showLong(int resourceId) {
        showLong(getResourceString(resourceId));
    }

    public static void showLong(String toast) {
        showToast(toast, Toast.LENGTH_LONG, false);
    }

    public static void showLongInCenter(String toast) {
        showToast(toast, Toast.LENGTH_LONG, true);
    }

    public static void showShortInCenter(int resourceId) {
        showToast(getResourceString(resourceId), Toast.LENGTH_SHORT, true);
    }

    public static void showLongInCenter(int resourceId) {
        showToast(getResourceString(resourceId), Toast.LENGTH_LONG, true);
    }

    private static void report(String toast) {
        if (sStatisticReport != null) {
            sStatisticReport.report(toast);
        }
    }

    public static void showToast(final String toast, final int length, boolean center) {
        assertInit();
        // Reporting comes before the activity and empty-text checks, so null or empty text is
        // still reported, as are calls made while no activity is tracked.
        report(toast);
        // Read on the caller's thread and captured by the posted task, so a toast queued just
        // before an activity switch is still built on the earlier activity.
        final Activity activity = TopActivityStorage.getInstance().getTopActivity();
        if (assertNull(activity)) {
            return;
        }
        // Resource overloads arrive here with null when the string lookup failed, which ends the
        // call without a toast.
        if (TextUtils.isEmpty(toast)) {
            return;
        }
        sHandler.post(() -> {
            ToastCompat toastCompat = ToastCompat.makeText(activity, toast, length);
            if (center) {
                toastCompat.setGravity(Gravity.CENTER, 0, 0);
            }
            // The retry looks up the top activity at callback time instead of reusing the captured
            // one.
            toastCompat.setBadTokenListener(() -> retryWhenCatchBadTokenException(
                    TopActivityStorage.getInstance().getTopActivity(), toast, length, center));
            toastCompat.show();
        });
    }

    private static void retryWhenCatchBadTokenException(Activity activity, String toast, final int length, boolean center) {
        Log.e(TAG, "reShowToast when catch badTokenException.");
        if (assertNull(activity)) {
            return;
        }
        if (TextUtils.isEmpty(toast)) {
            return;
        }
        ToastCompat toastCompat = ToastCompat.makeText(activity, toast, length);
        if (center) {
            toastCompat.setGravity(Gravity.CENTER, 0, 0);
        }
        // This listener only logs, so a second bad token ends the chain: at most two attempts per
        // call.
        toastCompat.setBadTokenListener(() -> Log.e(TAG, "retryWhenCatchBadTokenException: "));
        toastCompat.show();
    }

    private static void assertInit() {
        if (!TopActivityStorage.getInstance().isInit()) {
            throw new RuntimeException("Before call showToast,please init ToastUtil first.");
        }
    }

    private static boolean assertNull(Activity activity) {
        if (activity == null) {
            Log.e(TAG, "showToast error ; Is your activity running?");
            return true;
        }
        return false;
    }

    /**
     * Yields null when no activity is tracked or the lookup throws; showToast then shows nothing.
     */
    private static String getResourceString(int resourceId) {
        Activity activity = TopActivityStorage.getInstance().getTopActivity();
        if (assertNull(activity)) {
            return null;
        }
        try {
            return activity.getResources().getString(resourceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
