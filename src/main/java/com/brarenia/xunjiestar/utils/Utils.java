/*
 * Static helpers that read strings, colours, drawables and display metrics through the application
 * instance, plus number, version, HTML and map helpers that need no context.
 */
package com.brarenia.xunjiestar.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.brarenia.xunjiestar.app.BlxApp;

import java.util.HashMap;
import java.util.Map;

/** Resource, unit and small value helpers backed by the application context. */
public class Utils {

    private Utils() {
    }

    public static Context getContext() {
        return BlxApp.getInstance();
    }

    public static String getStringId(int resId) {
        return getContext().getString(resId);
    }

    public static int getColorId(int resId) {
        return ContextCompat.getColor(getContext(), resId);
    }

    public static Drawable getDrawableId(int resId) {
        return ContextCompat.getDrawable(getContext(), resId);
    }

    public static int dp2px(float dp) {
        return dp2px(dp, getContext());
    }

    public static int dp2px(int dp) {
        return dp2px((float) dp, getContext());
    }

    /**
     * A null context falls back to the application one; rounding turns 11 dp at density 1.5 into
     * 16.5 and then 17 px.
     */
    public static int dp2px(float dp, Context context) {
        Context ctx = context != null ? context : getContext();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                ctx.getResources().getDisplayMetrics()));
    }

    public static int getScreenWidth(Context context) {
        return (context != null ? context : getContext()).getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return (context != null ? context : getContext()).getResources().getDisplayMetrics().heightPixels;
    }

    /** The value, or 0 for null. */
    public static int getSafeInt(Integer value) {
        // Unboxing happens only after the null check, so a null never throws here.
        return value == null ? 0 : value;
    }

    /**
     * True when the given dotted version (e.g. "2.10.1") is newer than the installed versionName,
     * comparing the numeric parts in order; a blank version is never newer.
     */
    public static boolean needUpdate(String version) {
        if (version == null || version.trim().isEmpty()) {
            return false;
        }
        // The dot is escaped because split takes a regular expression.
        String[] remote = version.trim().split("\\.");
        String[] local = AppVersionUtil.INSTANCE.getVersionName().split("\\.");
        // Missing parts count as 0, so "2.1" and "2.1.0" are equal and not newer; "2.10.1" against
        // an installed "2.9.5" stops at 10 > 9 and returns true.
        for (int i = 0; i < Math.max(remote.length, local.length); i++) {
            int r = i < remote.length ? parseLeadingInt(remote[i]) : 0;
            int l = i < local.length ? parseLeadingInt(local[i]) : 0;
            if (r != l) {
                return r > l;
            }
        }
        return false;
    }

    private static int parseLeadingInt(String part) {
        int n = 0;
        // Reads digits up to the first other character: "3-beta" gives 3, while "rc1" or an empty
        // part gives 0.
        for (char c : part.trim().toCharArray()) {
            if (c < '0' || c > '9') {
                break;
            }
            n = n * 10 + (c - '0');
        }
        return n;
    }

    public static Spanned fromHtml(String html) {
        // Null is treated as empty text before parsing.
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }

    /** A new map from each value to its key; of several keys sharing a value, the last wins. */
    public static <K, V> HashMap<V, K> reverseHashMap(Map<K, V> map) {
        HashMap<V, K> reversed = new HashMap<>();
        if (map != null) {
            // Which key wins for a shared value follows the source map's iteration order, which a
            // HashMap leaves unspecified.
            for (Map.Entry<K, V> entry : map.entrySet()) {
                reversed.put(entry.getValue(), entry.getKey());
            }
        }
        return reversed;
    }
}
