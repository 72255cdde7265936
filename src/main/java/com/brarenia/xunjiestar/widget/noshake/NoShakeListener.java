/*
 * Click listener that passes a click to onSingleClick only when at least 2 seconds have passed
 * since the last accepted click; clicks inside that window go to onFastClick, which does nothing
 * unless overridden.
 */
package com.brarenia.xunjiestar.widget.noshake;

import android.os.SystemClock;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 防止快速点击的抽象类
 */
public abstract class NoShakeListener implements View.OnClickListener {

    private long mLastClickTime = 0;
    private long mTimeInterval = 2000L;

    protected abstract void onSingleClick(View v);

    protected void onFastClick(View v) {
    }

    private boolean isFastDoubleClick() {
        long time = SystemClock.elapsedRealtime();
        long timeD = time - mLastClickTime;
        if (Math.abs(timeD) < mTimeInterval) {
            return true;
        }
        // Only accepted clicks reset the window: clicks at 10000, 11500 and 12100 ms are accepted,
        // rejected (a 1500 ms gap) and accepted (a 2100 ms gap).
        mLastClickTime = time;
        return false;
    }

    @Override
    public void onClick(View v) {
        if (isFastDoubleClick()) {
            onFastClick(v);
        } else {
            onSingleClick(v);
        }
        // Every click, fast or not, is reported to the analytics auto-track helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
