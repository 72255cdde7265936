package com.brarenia.commonlibrary.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.brarenia.commonlibrary.widget.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the stack of live activities of the process. {@link #init(Application)} must be called
 * once from Application.onCreate; it registers the lifecycle callbacks and initialises ToastUtil.
 */
public class LibraryManager {

    private static final LibraryManager INSTANCE = new LibraryManager();

    /** Oldest first; the last entry is the activity most recently created or resumed. */
    private final List<Activity> activities = new ArrayList<>();
    private boolean initialized;

    public static LibraryManager getInstance() {
        return INSTANCE;
    }

    public static void init(Application application) {
        synchronized (INSTANCE) {
            if (INSTANCE.initialized) return;
            INSTANCE.initialized = true;
        }
        application.registerActivityLifecycleCallbacks(INSTANCE.callbacks);
        ToastUtil.init(application, null);
    }

    /** The top activity, or null when none is alive. */
    public synchronized Activity getCurrentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** Whether an activity whose {@code getClass().toString()} equals className is alive. */
    public synchronized boolean containActivity(String className) {
        for (Activity activity : activities) {
            if (activity.getClass().toString().equals(className)) return true;
        }
        return false;
    }

    /** Finishes every live activity. */
    public void killAllActivity() {
        List<Activity> copy;
        synchronized (this) {
            copy = new ArrayList<>(activities);
            activities.clear();
        }
        for (Activity activity : copy) {
            if (!activity.isFinishing()) activity.finish();
        }
    }

    private synchronized void moveToTop(Activity activity) {
        activities.remove(activity);
        activities.add(activity);
    }

    private synchronized void remove(Activity activity) {
        activities.remove(activity);
    }

    private final Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            moveToTop(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            moveToTop(activity);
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
            remove(activity);
        }
    };
}
