package com.brarenia.xunjiestar.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.Locale;

/**
 * Stopwatch for recordings: start() runs it and reports "mm:ss" every second on the main thread;
 * stopAndGetDuration() stops it and returns the elapsed "mm:ss" (the same value until reset()).
 */
public class TimerUtil {

    public interface OnTimeUpdateListener {
        void onTimeUpdate(String time);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnTimeUpdateListener listener;
    private long startTime;
    private long elapsed;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            if (listener != null) {
                listener.onTimeUpdate(format(SystemClock.elapsedRealtime() - startTime));
            }
            handler.postDelayed(this, 1000);
        }
    };

    public void setOnTimeUpdateListener(OnTimeUpdateListener listener) {
        this.listener = listener;
    }

    public void start() {
        if (running) {
            return;
        }
        running = true;
        elapsed = 0;
        startTime = SystemClock.elapsedRealtime();
        handler.post(tick);
    }

    public String stopAndGetDuration() {
        if (running) {
            running = false;
            handler.removeCallbacks(tick);
            elapsed = SystemClock.elapsedRealtime() - startTime;
        }
        return format(elapsed);
    }

    /** Stops the clock and clears the elapsed time; the listener is told "00:00". */
    public void reset() {
        running = false;
        handler.removeCallbacks(tick);
        elapsed = 0;
        if (listener != null) {
            listener.onTimeUpdate(format(0));
        }
    }

    private static String format(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
