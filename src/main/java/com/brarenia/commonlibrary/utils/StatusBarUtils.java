/*
 * Adjusts system bar appearance and reads bar sizes for an activity or window. The colour helpers
 * set Window flags and system UI visibility bits so content extends under the bars and the chosen
 * colour is drawn; setColor and setTransparent both go through setBarColor. The height helpers
 * look up the platform's own dimen resources by name and yield 0 when a resource is absent. The
 * toolbar, title and padding helpers use getStatusBarHeight to push a view below a status bar that
 * overlays content.
 */
package com.brarenia.commonlibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Insets;
import android.os.Build;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.Toolbar;

import androidx.annotation.ColorInt;

public class StatusBarUtils {

    public static void setColor(Activity activity, @ColorInt int color) {
        setBarColor(activity, color);
    }

    public static void setBarColor(Activity activity, @ColorInt int color) {
        final Window window = activity.getWindow();
        // The decor view carries the system UI visibility bits; the layout flags below are OR-ed
        // into its current value, so bits already set are kept.
        final View decorView = window.getDecorView();
        //设置SystemUI状态栏可见，FLAG_TRANSLUCENT_STATUS
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //取消SystemUI的FLAG_TRANSLUCENT_STATUS，将显示我们自己设置的状态栏颜色
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //设置ContentView全屏显示，可以被StatusBar以及NaviBar遮挡
        //让ContentView延伸到全屏，此时状态栏和导航栏都悬浮在ContentView上方
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        //设置WindowManager.LayoutParams DrawSystemBarBackguounds状态下，设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The colour is drawn only because FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set and
        // FLAG_TRANSLUCENT_STATUS is cleared by the steps above.
        window.setStatusBarColor(color);
    }

    public static void setTransparent(Activity activity) {
        // A transparent bar shows the content that setBarColor has already laid out underneath it.
        setColor(activity, Color.TRANSPARENT);
    }

    public static void fixToolbar(Toolbar toolbar, Activity activity) {
        int height = getStatusBarHeight(activity);
        // The cast requires the parent layout to supply MarginLayoutParams; any other params type
        // throws ClassCastException.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
        // Replaces all four margins, so existing left, right and bottom margins become 0 and the
        // top equals the status bar height.
        params.setMargins(0, height, 0, 0);
    }

    public static void fixTitlebar(ViewGroup lvTitlebar, Activity activity) {
        int height = getStatusBarHeight(activity);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) lvTitlebar.getLayoutParams();
        params.setMargins(0, height, 0, 0);
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the framework dimen by name in the "android" package; an id of 0 means it was
        // not found, and the result stays 0.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            result = context.getResources().getDimensionPixelSize(resId);
        }
        return result;
    }

    public static int getStatueBarHeight2() {
        int result = 0;
        // Does the same lookup through Resources.getSystem(), so no Context is needed, but values
        // come from the system configuration rather than the app's.
        int resId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            result = Resources.getSystem().getDimensionPixelSize(resId);
        }
        return result;
    }

    /**
     * 全面屏：内容延伸到状态栏和导航栏下方，状态栏和导航栏透明
     *
     * @param window
     */
    public static void setFullScreen(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Replaces the visibility bits instead of OR-ing them; LAYOUT_HIDE_NAVIGATION also lays
        // content under the navigation bar, which is why both bars are made transparent.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

    /**
     * 内容延伸到状态栏下方，状态栏透明，导航栏白色
     *
     * @param window
     */
    public static void setFullScreenWithNavigationBar(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Without LAYOUT_HIDE_NAVIGATION the content stays above the navigation bar and extends
        // only under the status bar.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.WHITE);
    }

    /**
     * 获取虚拟按键栏高度
     *
     * @param context
     * @return
     */
    public static int getNavigationBarHeight(Context context) {
        int result = 0;
        Resources resources = context.getResources();
        // The resource gives the configured bar height, not the current window state;
        // isNavigationBarVisible adds the visibility checks.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 虚拟按键,true表示在显示
     *
     * @param activity
     * @return
     */
    public static boolean isNavigationBarVisible(Activity activity) {
        boolean isNavVisible = false;
        if (activity == null) {
            return isNavVisible;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return isNavVisible;
        }
        View decorView = window.getDecorView();
        // On API 30 and later the actual navigation bar insets decide; a right inset also counts,
        // covering a bar placed at the side.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsets windowInsets = decorView.getRootWindowInsets();
            // Root insets are null while the view is not attached to a window, so device keys
            // decide instead: a soft bar is assumed only when there is neither a permanent menu
            // key nor a back key.
            if (windowInsets != null) {
                Insets insets = windowInsets.getInsets(WindowInsets.Type.navigationBars());
                isNavVisible = insets.bottom > 0 || insets.right > 0;
            } else {
                boolean hasMenuKey = ViewConfiguration.get(activity).hasPermanentMenuKey();
                boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
                isNavVisible = !(hasMenuKey || hasBackKey);
            }

        } else {
            int systemUiVisibility = decorView.getSystemUiVisibility();
            boolean isNotShow = (systemUiVisibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0;
            // Before API 30 the bar counts as visible when the height resource is positive and
            // SYSTEM_UI_FLAG_HIDE_NAVIGATION is not set; for example, height 126 with the flag
            // clear gives true, and height 0 gives false.
            isNavVisible = !(getNavigationBarHeight(activity) <= 0 || isNotShow);
        }
        return isNavVisible;
    }

    public static void setNavigationBarColor(Activity activity, int color) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        window.setNavigationBarColor(color);
    }

    public static void setTitleTop(Context context, View view) {
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(context);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        marginLayoutParams.topMargin = statusBarHeight;
        // Setting the params back requests a new layout so the top margin takes effect; the other
        // margins are kept.
        view.setLayoutParams(marginLayoutParams);
    }

    /**
     * 添加状态栏的高度 给View
     *
     * @param context
     * @param view paddingTop
     */
    public static void setTopPaddingForStatusBar(Context context, View view) {
        if (view == null) {
            return;
        }
        int statusBarHeight = getStatusBarHeight(context);
        // Replaces the top padding with the status bar height rather than adding to it; the other
        // three paddings are kept.
        view.setPadding(view.getPaddingLeft(),
                statusBarHeight,
                view.getPaddingRight(),
                view.getPaddingBottom());


    }

    /**
     * @param statusColor The color of status bar.
     * @param alpha       The alpha of status bar.
     * @return the color of status bar.
     */
    private static int calculateStatusColor(@ColorInt int statusColor, int alpha) {
        // Darkens the colour towards black by the factor 1 - alpha/255, with rounding. For
        // example, 0xFF8040 with alpha 128 gives a factor of about 0.498 and channels 127, 64 and
        // 32, which is 0xFF7F4020. Alpha 0 keeps the colour and 255 gives black.
        float a = 1 - alpha / 255f;
        int red = statusColor >> 16 & 0xff;
        int green = statusColor >> 8 & 0xff;
        int blue = statusColor & 0xff;
        red = (int) (red * a + 0.5);
        green = (int) (green * a + 0.5);
        blue = (int) (blue * a + 0.5);
        // The result is always opaque; the channel masks drop the input's own alpha byte.
        return 0xff << 24 | red << 16 | green << 8 | blue;
    }
}
