package com.brarenia.commonlibrary.widget.toast;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.Toast;

import java.lang.reflect.Field;

/**
 * Wraps a {@link Toast} so that a {@link WindowManager.BadTokenException} (thrown when the toast's
 * window token is already gone, notably on Android 7.1) is reported to a {@link BadTokenListener}
 * instead of crashing the app.
 */
public final class ToastCompat {

    private final Toast toast;
    private BadTokenListener badTokenListener;

    private ToastCompat(Toast toast) {
        this.toast = toast;
    }

    public static ToastCompat makeText(Context context, CharSequence text, int duration) {
        ToastCompat compat = new ToastCompat(Toast.makeText(context, text, duration));
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) compat.guardHandler();
        return compat;
    }

    public void setGravity(int gravity, int xOffset, int yOffset) {
        toast.setGravity(gravity, xOffset, yOffset);
    }

    public void setBadTokenListener(BadTokenListener listener) {
        badTokenListener = listener;
    }

    public void show() {
        try {
            toast.show();
        } catch (WindowManager.BadTokenException e) {
            notifyBadToken();
        }
    }

    private void notifyBadToken() {
        if (badTokenListener != null) badTokenListener.onBadTokenCaught();
    }

    /**
     * On 7.1 the toast window is added later by a message to the toast's internal handler, outside
     * show(); that handler is replaced by one that catches the exception.
     */
    private void guardHandler() {
        try {
            Field tnField = Toast.class.getDeclaredField("mTN");
            tnField.setAccessible(true);
            Object tn = tnField.get(toast);
            Field handlerField = tn.getClass().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
            final Handler original = (Handler) handlerField.get(tn);
            handlerField.set(tn, new Handler(original.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    try {
                        original.handleMessage(msg);
                    } catch (WindowManager.BadTokenException e) {
                        notifyBadToken();
                    }
                }
            });
        } catch (Throwable ignored) {
            // Without access to the fields the toast stays unguarded.
        }
    }
}
