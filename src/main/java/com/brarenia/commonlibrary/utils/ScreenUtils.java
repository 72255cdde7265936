/*
 * Static helpers that convert dp to pixels and read the display height, all taken from the
 * context's resource display metrics.
 */
package com.brarenia.commonlibrary.utils;

import android.content.Context;
import android.util.TypedValue;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** dp converted to whole pixels (rounded). */
    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /** Height of the display in pixels. */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getHalfScreenHeight(Context context) {
        // Integer division rounds down, so a height of 1921 px gives 960.
        return getScreenHeight(context) / 2;
    }
}
