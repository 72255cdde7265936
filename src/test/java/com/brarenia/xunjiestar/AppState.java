package com.brarenia.xunjiestar;

import com.brarenia.xunjiestar.repository.local.LocalRepositoryImp;
import java.lang.reflect.Field;

/**
 * Robolectric makes a new Application for every test, but static singletons outlive it: after a
 * test, the stored login and consent are cleared and ARouter is let initialise again with the next
 * test's Application (it keeps the first one it was given otherwise).
 */
public final class AppState {
    private AppState() {}

    public static void reset() throws ReflectiveOperationException {
        LocalRepositoryImp.getInstance().cleanData();
        for (String name : new String[] {"com.alibaba.android.arouter.launcher.ARouter", "com.alibaba.android.arouter.launcher._ARouter"}) {
            Field f = Class.forName(name).getDeclaredField("hasInit");
            f.setAccessible(true);
            f.setBoolean(null, false);
        }
    }
}
