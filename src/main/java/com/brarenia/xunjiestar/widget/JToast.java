/*
 * Shows a titled message popup built from layout_jj_toast, using one of two display paths: a
 * system Toast when the app cannot draw overlays, or a centered overlay window added through
 * WindowManager when it can. The overlay path and the repeating path of show(int) both start a
 * TimeCount countdown whose finish calls hide(), which removes whatever is showing, clears pending
 * handler posts and notifies the dismiss listener. The canceled flag is shared state: it is false
 * while a timed display is active, which blocks a second start on the same instance, and hide()
 * sets it back to true.
 */
package com.brarenia.xunjiestar.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.utils.Utils;

/**
 * Toast 工具类
 */
public class JToast {
    private static volatile JToast sCurrentToast = null;

    private View mView;
    private WindowManager mWindowManager;
    private int gravity;
    private Toast mToast;
    private TimeCount timeCount;
    private Context mContext;
    private String msg, title;
    /**
     * Display time in milliseconds; show() overwrites it from the message length, and the Toast
     * paths map it to LENGTH_LONG only when it is above 3500.
     */
    private int duration = 3500;

    private OnToastDismissListener onToastDismissListener;
    /**
     * Created without a looper argument, so it posts to the looper of the thread that builds the
     * JToast; hide() clears every pending post on it.
     */
    private Handler mHandler = new Handler();
    /**
     * True when no timed display is running; show() and show(int) start a new timer only while it
     * is true.
     */
    private boolean canceled = true;
    
    // 重试机制相关字段
    private static final int MAX_RETRY_COUNT = 3;
    /**
     * Counts entries into showUntilCancel that have not reached mToast.show(); once it reaches
     * MAX_RETRY_COUNT, the next entry resets it and returns.
     */
    private int mRetryCount = 0;

    public JToast(String title, String msg) {
        this.msg = msg;
        this.title = title;
        // If Utils.getContext() returns null, every show path returns without displaying anything.
        this.mContext = Utils.getContext();
    }

    public static void show(String msg) {
        new JToast(msg).show();
    }

    public static void show(String title, String msg) {
        new JToast(title, msg).show();
    }

    public JToast(String msg) {
        this("温馨提示", msg);
    }

    public JToast setOnToastDismissListener(OnToastDismissListener onToastDismissListener) {
        this.onToastDismissListener = onToastDismissListener;
        return this;
    }

    public void show() {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (mContext == null) {
            return;
        }
        if (mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }

        // Length picks the time: a 25-character message gets 5000 ms, 15 characters get 3000 ms
        // and 8 characters get 2000 ms.
        if (msg.length() > 20) {
            duration = 5000;
        } else if (msg.length() > 10) {
            duration = 3000;
        } else {
            duration = 2000;
        }

        // Without overlay permission a plain Toast is used, which starts no timer, so canceled
        // stays true and hide() is not run automatically.
        if (!Settings.canDrawOverlays(mContext)) {
            showToast();
        } else {
            if (canceled) {
                // The timer only matters for onFinish, which calls hide() to remove the overlay
                // after duration ms.
                timeCount = new TimeCount(duration, 1000);// 构造CountDownTimer对象
                timeCount.start();
                canceled = false;
                showWM();
            }
        }
    }

    /**
     * Keeps re-showing a Toast until a timer of the given length finishes and hide() ends the
     * loop; each reposted Toast picks its length from the duration field, not from this parameter.
     */
    public void show(int duration) {
        if (canceled) {
            timeCount = new TimeCount(duration, 1000);// 构造CountDownTimer对象
            timeCount.start();
            canceled = false;
            showUntilCancel();
        }
    }

    /**
     * Can be called when nothing is showing: each resource is null-checked before release, though
     * the dismiss listener is notified on every call.
     */
    public void hide() {
        // Dropping all handler posts first stops both the pending dismiss callback from showToast
        // and the reposting loop of showUntilCancel.
        mHandler.removeCallbacksAndMessages(null);
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }
        if (mWindowManager != null && mView != null) {
            try {
                // removeViewImmediate throws IllegalArgumentException if the view is not attached;
                // the finally block clears both references either way, so a later hide() does not
                // try again.
                mWindowManager.removeViewImmediate(mView);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } finally {
                mView = null;
                mWindowManager = null;
            }
        }
        if (timeCount != null) {
            timeCount.cancel();
            timeCount = null;
        }
        if (onToastDismissListener != null) {
            onToastDismissListener.onDismiss();
        }
        canceled = true;
        mRetryCount = 0; // 重置重试计数
    }

    /**
     * 实时显示
     */
    private void showWM() {
        String name = Context.WINDOW_SERVICE;
        mWindowManager = (WindowManager) mContext.getSystemService(name);

        WindowManager.LayoutParams mParams = new WindowManager.LayoutParams();
        // TYPE_APPLICATION_OVERLAY needs the draw-over-apps permission, which show() checks before
        // taking this path.
        mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        mParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.format = PixelFormat.RGBA_8888;

        // NOT_FOCUSABLE keeps key input going to the window underneath while the overlay is up.
        mParams.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        mParams.gravity = Gravity.CENTER;

        mView = initContentView(false);
        mWindowManager.addView(mView, mParams);
    }

    private void showToast() {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (mContext == null) {
            return;
        }
        if (mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }

        mToast = new Toast(mContext);

        mView = initContentView(true);

        // Maps milliseconds onto Toast's two lengths: 5000 gives LENGTH_LONG and a 3500 ms
        // listener delay, while 3000 or 2000 give LENGTH_SHORT and a 2000 ms delay.
        int duration = this.duration > 3500 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        long delay = Toast.LENGTH_SHORT == duration ? 2000L : 3500L;

        mToast.setDuration(duration);
        mToast.setView(mView);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();

        // No dismiss callback is registered on the Toast, so the listener is fired on a timer that
        // matches the Toast length.
        mHandler.postDelayed(() -> {
            if (onToastDismissListener != null) {
                onToastDismissListener.onDismiss();
            }
        }, delay);
    }

    /**
     * Toast常显，带重试次数限制
     */
    private void showUntilCancel() {
        // 基础检查
        if (canceled) {
            // Ends the loop once hide() has set canceled.
            return;
        }
        
        // 重试次数限制：防止无限循环
        if (mRetryCount >= MAX_RETRY_COUNT) {
            mRetryCount = 0;
            return;
        }
        mRetryCount++;

        // 内容验证
        if (TextUtils.isEmpty(msg)) {
            return;
        }

        // 上下文安全检查
        if (mContext == null) {
            return;
        }

        // Activity生命周期检查：防止在不合适的时机显示
        if (mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }

        mToast = new Toast(mContext);

        mView = initContentView(true);

        boolean longDelay = duration > 3500;
        mToast.setDuration(longDelay ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        mToast.setView(mView);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
        // A toast that is shown is no failed attempt, so the allowance starts over.
        mRetryCount = 0;

        // Reposts just before the current Toast expires, at 1900 ms for the short length and 3400
        // ms for the long one, so the message appears to stay up.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showUntilCancel();
            }
        }, longDelay ? 3400L : 1900L);
    }

    private View initContentView(Boolean isShowClose) {
        // Inflated with a null parent, so the view is detached and can go to either the Toast or
        // the WindowManager; when title is empty, tv_title keeps the layout's own text.
        View mView = LayoutInflater.from(mContext).inflate(R.layout.layout_jj_toast, null);
        TextView tv_title = mView.findViewById(R.id.tv_title);
        TextView tv_msg = mView.findViewById(R.id.tv_msg);

        tv_msg.setText(msg);
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        return mView;
    }

    public interface OnToastDismissListener {
        void onDismiss();
    }

    /**
     * Only onFinish does work; the 1000 ms tick interval drives an empty onTick.
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            hide();
            if (timeCount != null) {
                timeCount = null;
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    }

}
