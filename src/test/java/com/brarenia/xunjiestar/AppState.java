package com.brarenia.xunjiestar;

import com.brarenia.commonlibrary.manager.LibraryManager;
import com.brarenia.commonlibrary.utils.LiveEventBus;
import com.brarenia.ui.loading.GlobalProgressDialog;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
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

    /**
     * The app's activity registry, loading dialog and stored role are singletons that outlive each test's Application:
     * they drop what an earlier test left (activities, a chosen hotel's role) and follow this test's Application.
     */
    public static void freshSingletons() throws ReflectiveOperationException {
        LibraryManager.getInstance().killAllActivity();
        Field initialized = LibraryManager.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        initialized.setBoolean(LibraryManager.getInstance(), false);
        LibraryManager.init(org.robolectric.RuntimeEnvironment.getApplication());
        GlobalProgressDialog.Companion.getInstance().release();
        Field role = LocalRepositoryHelper.class.getDeclaredField("role");
        role.setAccessible(true);
        role.set(LocalRepositoryHelper.getInstance(), null);
    }

    /**
     * Screens of earlier tests stay alive and keep observing the app's static event bus (and would act on this test's
     * events); this gives the next test fresh bus channels.
     */
    public static void clearBus() throws ReflectiveOperationException {
        Field bus = LiveEventBus.class.getDeclaredField("bus");
        bus.setAccessible(true);
        ((java.util.Map<?, ?>) bus.get(LiveEventBus.get())).clear();
    }
}
