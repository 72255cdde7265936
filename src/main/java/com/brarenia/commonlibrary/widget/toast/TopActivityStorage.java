/*
 * Keeps a weak handle on the app's most recently created or resumed activity by registering
 * lifecycle callbacks on the Application. It is reached through a lazily created shared instance.
 * init must succeed before getTopActivity can return anything. ToastUtil checks isInit and reads
 * getTopActivity before each toast.
 */
package com.brarenia.commonlibrary.widget.toast;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public class TopActivityStorage {


    /**
     * Volatile so a successful init on one thread is seen by isInit checks on other threads.
     */
    private volatile boolean isInit = false;
    private static TopActivityStorage sTopActivityStorage;
    private ActivityLifecycle mActivityLifecycle = new ActivityLifecycle();

    /**
     * Lock-free fast path once the instance exists; the lock and second null check stop two first
     * callers from each creating an instance.
     */
    public static TopActivityStorage getInstance() {
        if (sTopActivityStorage != null) {
            return sTopActivityStorage;
        }
        synchronized (TopActivityStorage.class) {
            if (sTopActivityStorage == null) {
                sTopActivityStorage = new TopActivityStorage();
            }
        }
        return sTopActivityStorage;
    }

    public void init(Context context) {
        if (isInit) {
            return;
        }
        // Only an Application can take the callbacks; otherwise isInit stays false and a later
        // init call tries again.
        if (context.getApplicationContext() instanceof Application) {
            Application application = ((Application) context.getApplicationContext());
            // Unregistering first keeps the same callbacks object from being registered twice.
            application.unregisterActivityLifecycleCallbacks(mActivityLifecycle);
            application.registerActivityLifecycleCallbacks(mActivityLifecycle);
            isInit = true;
        }

    }

    public boolean isInit() {
        return isInit;
    }

    public Activity getTopActivity() {
        return mActivityLifecycle.getTopActivity();
    }

    private static class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {

        private int mTopActivityHashCode;

        /**
         * Weak, so tracking the top activity here does not keep it from being garbage collected.
         */
        private WeakReference<Activity> mAppTopActRef;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            mTopActivityHashCode = System.identityHashCode(activity);
            mAppTopActRef = new WeakReference<Activity>(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            mTopActivityHashCode = System.identityHashCode(activity);
            mAppTopActRef = new WeakReference<Activity>(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            int activityHashCode = System.identityHashCode(activity);
            // Clears only when the tracked activity is destroyed: with A resumed and then B
            // created, destroying A leaves B in place.
            if (mTopActivityHashCode == activityHashCode) {
                mAppTopActRef = null;
            }
        }

        /**
         * Null before any activity is tracked, after the tracked one is destroyed, or once it has
         * been collected.
         */
        Activity getTopActivity() {
            Activity activity = null;
            if (mAppTopActRef != null) {
                activity = mAppTopActRef.get();
            }
            return activity;
        }
    }
}
