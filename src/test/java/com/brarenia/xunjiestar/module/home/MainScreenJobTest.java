package com.brarenia.xunjiestar.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import com.brarenia.commonlibrary.utils.LiveEventBus;
import com.brarenia.ui.loading.GlobalProgressDialog;
import com.brarenia.xunjiestar.AppState;
import com.brarenia.xunjiestar.Screens;
import com.brarenia.xunjiestar.SignIn;
import com.brarenia.xunjiestar.TestBackend;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
import com.brarenia.xunjiestar.module.check.ui.fragment.HomeCheckTodoFragment;
import com.brarenia.xunjiestar.module.clean.ui.CleanTodoFragment;
import com.brarenia.xunjiestar.module.roomstatus.ui.HouseStatusFragment;
import com.google.android.material.tabs.TabLayout;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The main screen: bottom tabs, function centre, drawer, home to-do board and Back, by the role's permission codes. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenJobTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @After
    public void reset() throws ReflectiveOperationException {
        AppState.reset();
        resetSingletons();
    }

    /**
     * Singletons that outlive a test's activities: the preference wrappers, the loading dialog (bound to the last test's
     * activity), the event bus (whose observers belong to screens that were never destroyed) and
     * the login, role and permissions LocalRepositoryHelper keeps in memory (a new process reads
     * them from the store AppState.reset() cleared).
     */
    public static void resetSingletons() throws ReflectiveOperationException {
        Field f = GlobalProgressDialog.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        Field bus = LiveEventBus.class.getDeclaredField("bus");
        bus.setAccessible(true);
        ((java.util.Map<?, ?>) bus.get(LiveEventBus.get())).clear();
        // the app's preference wrappers keep the first test's SharedPreferences
        Field prefs = com.brarenia.xunjiestar.utils.SharedPreferencesUtil.class.getDeclaredField("sSharedPreferences");
        prefs.setAccessible(true);
        prefs.set(null, null);
        Field cache = com.brarenia.xunjiestar.utils.CacheManager.class.getDeclaredField("instance");
        cache.setAccessible(true);
        cache.set(null, null);
        for (String name : new String[] {"signInResponse", "role", "rolePermiss"}) {
            Field held = LocalRepositoryHelper.class.getDeclaredField(name);
            held.setAccessible(true);
            held.set(LocalRepositoryHelper.getInstance(), null);
        }
    }

    static List<String> tabNames(MainActivity main) {
        TabLayout tabs = main.getBinding_2().bottomTabLayout;
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            android.widget.TextView t = tabs.getTabAt(i).getCustomView().findViewById(com.brarenia.xunjiestar.R.id.tab_content_text);
            names.add(t.getText().toString());
        }
        return names;
    }

    static Fragment shown(androidx.fragment.app.FragmentManager fm) {
        for (Fragment f : fm.getFragments()) if (f.isAdded() && !f.isHidden()) return f;
        return null;
    }

    public static String nextScreen() throws InterruptedException {
        Intent next = Screens.waitForNextActivity(RuntimeEnvironment.getApplication());
        assertNotNull("no screen was opened", next);
        return next.getComponent().getClassName();
    }

    @Test
    public void managerOpensOnRoomStatusAndTheFunctionCentreOpensItsRoutes() throws Exception {
        MainActivity main = SignIn.asUser("13800000001");
        assertEquals(List.of("首页", "实时房态", "功能中心", "工单中心", "我的"), tabNames(main));
        assertEquals(1, main.getBinding_2().bottomTabLayout.getSelectedTabPosition());
        assertTrue(shown(main.getSupportFragmentManager()) instanceof HouseStatusFragment);

        main.gotoTabByPosition(2);
        Screens.waitIdle(1000);
        String text = Screens.show("home-function-centre");
        assertTrue(text, text.contains("员工排班") && text.contains("清扫分配") && text.contains("维修统计"));
        Screens.click("工单统计");
        assertTrue(nextScreen().endsWith(".ServiceStatisticsActivity"));

        main.getBinding_2().dl.openDrawer(GravityCompat.START, false);
        Screens.waitIdle(500);
        text = Screens.show("home-drawer-manager");
        assertTrue(text, text.contains("清洁统计") && text.contains("工单统计") && text.contains("维修统计"));
        Screens.click("清洁统计");
        assertTrue(nextScreen().endsWith("CleaningStatisticsActivity"));
    }

    @Test
    public void cleanerSeesOnlyTheTabsAndBoardPagesTheirCodesGiveAndBackAsksToExit() throws Exception {
        MainActivity main = SignIn.asUser("13800000002");
        assertEquals(List.of("首页", "实时房态", "工单中心", "我的"), tabNames(main));
        assertEquals(0, main.getBinding_2().bottomTabLayout.getSelectedTabPosition());
        MainManagerFragment board = (MainManagerFragment) shown(main.getSupportFragmentManager());
        assertNotNull(board);

        // the board's pages: 清洁 (P91000) and 清洁待办 (P10070) only
        String text = Screens.show("home-board-cleaner");
        assertTrue(text, text.contains("清洁待办") && text.contains("清洁"));
        assertFalse(text, text.contains("维修") || text.contains("工单待办"));
        Screens.click("清洁待办");
        assertTrue(shown(board.getChildFragmentManager()) instanceof CleanTodoFragment);
        Screens.click("清洁");
        Screens.waitIdle(500);
        assertTrue(shown(board.getChildFragmentManager()) instanceof HomeCheckTodoFragment);
        assertEquals(View.VISIBLE, main.getBinding_2().ivHomeCheckBatch.getVisibility());

        // the drawer lists only the statistics the cleaner's codes give (P10040)
        main.getBinding_2().dl.openDrawer(GravityCompat.START, false);
        Screens.waitIdle(500);
        text = Screens.show("home-drawer-cleaner");
        assertTrue(text, text.contains("清洁统计"));
        assertFalse(text, text.contains("工单统计"));
        main.getBinding_2().dl.closeDrawers();

        main.getOnBackPressedDispatcher().onBackPressed();
        Screens.waitIdle(300);
        assertTrue(Screens.show("home-exit").contains("您确定退出程序吗？"));
        Screens.click("取消");
        assertFalse(main.isFinishing());
        main.getOnBackPressedDispatcher().onBackPressed();
        Screens.waitIdle(300);
        Screens.click("确定");
        assertTrue(main.isFinishing());
    }
}
