package com.brarenia.commonlibrary.utils;

import android.content.Context;
import android.util.TypedValue;

public final class TypedValueUtils {

    private TypedValueUtils() {
    }

    /** dp converted to whole pixels for the context's display density (rounded). */
    public static int dp2px(int dp, Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
