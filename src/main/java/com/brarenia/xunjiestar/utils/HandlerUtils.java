/*
 * Hands out one Handler on the main looper, built at class load, so anything posted to it runs on
 * the UI thread.
 */
package com.brarenia.xunjiestar.utils;

import android.os.Handler;
import android.os.Looper;

/** The shared main-thread handler. */
public class HandlerUtils {

    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

    private HandlerUtils() {
    }

    public static Handler getUiThreadHandler() {
        return UI_HANDLER;
    }
}
