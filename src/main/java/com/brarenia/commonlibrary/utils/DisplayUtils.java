package com.brarenia.commonlibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class DisplayUtils {

    private DisplayUtils() {
    }

    /**
     * Height in pixels of the navigation bar the window shows now (0 when it is hidden or gestures
     * are used without a bar); -1 when the context has no attached activity window to ask.
     */
    public static int getNavigationBarCurrentHeight(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity) || ((Activity) context).getWindow() == null) return -1;
        View decor = ((Activity) context).getWindow().getDecorView();
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(decor);
        if (insets == null) return -1;
        return insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
    }
}
