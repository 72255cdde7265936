/*
 * Signs in a manager and a cleaner and checks what the main screen offers each: the bottom tabs,
 * the tab selected first, the fragment shown, the function centre's and drawer's entries, the home
 * board's pages and the exit prompt on Back. freshProcess resets process-wide singletons by
 * reflection before each test and is also called by other test classes' setup. tabNames, shown and
 * nextScreen read the tab labels, the visible fragment and the class of the next started activity
 * for the assertions.
 */
package com.brarenia.xunjiestar.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import com.brarenia.commonlibrary.manager.LibraryManager;
import com.brarenia.ui.loading.GlobalProgressDialog;
import com.brarenia.xunjiestar.AppState;
import com.brarenia.xunjiestar.Screens;
import com.brarenia.xunjiestar.SignIn;
import com.brarenia.xunjiestar.TestBackend;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
import com.brarenia.xunjiestar.utils.CacheManager;
import com.brarenia.xunjiestar.utils.SharedPreferencesUtil;
import com.brarenia.xunjiestar.module.check.ui.fragment.HomeCheckTodoFragment;
import com.brarenia.xunjiestar.module.clean.ui.CleanTodoFragment;
import com.brarenia.xunjiestar.module.roomstatus.ui.HouseStatusFragment;
import com.google.android.material.tabs.TabLayout;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** The main screen: bottom tabs, function centre, drawer, home to-do board and Back, by the role's permission codes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class MainScreenJobTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Before
    public void fresh() throws ReflectiveOperationException {
        // Runs before each test, so singletons left from earlier tests in the same process start
        // empty.
        freshProcess();
    }

    @After
    public void reset() throws ReflectiveOperationException {
        AppState.reset();
    }

    /**
     * Makes the process look fresh to the test: singletons that outlive a test's activities and
     * Application (the activity stack, the preference wrappers, the loading dialog, the event bus
     * and the login, role and permissions LocalRepositoryHelper keeps in memory) are reset, and the
     * activity stack is registered with this test's Application as BlxApp does.
     */
    public static void freshProcess() throws ReflectiveOperationException {
        LibraryManager libs = LibraryManager.getInstance();
        Field initialized = LibraryManager.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        // The flag is cleared so that init below runs again, on this test's Application.
        initialized.setBoolean(libs, false);
        Field activities = LibraryManager.class.getDeclaredField("activities");
        activities.setAccessible(true);
        ((List<?>) activities.get(libs)).clear();
        LibraryManager.init(RuntimeEnvironment.getApplication());
        Field prefs = SharedPreferencesUtil.class.getDeclaredField("sSharedPreferences");
        prefs.setAccessible(true);
        // The static preferences are nulled before init so they are built again from the current
        // Application.
        prefs.set(null, null);
        SharedPreferencesUtil.init(RuntimeEnvironment.getApplication());
        // Both classes hold a static field named instance; whatever it held belonged to an earlier
        // activity or Application.
        for (Class<?> c : new Class<?>[] {CacheManager.class, GlobalProgressDialog.class}) {
            Field instance = c.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        AppState.clearBus();
        // Nulling these three fields means the login, role and permissions in memory come only
        // from this test's sign-in.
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
            // Every tab has a custom view; its label is read from tab_content_text.
            android.widget.TextView t = tabs.getTabAt(i).getCustomView().findViewById(com.brarenia.xunjiestar.R.id.tab_content_text);
            names.add(t.getText().toString());
        }
        return names;
    }

    static Fragment shown(androidx.fragment.app.FragmentManager fm) {
        // Returns the first fragment, in the manager's list order, that is added and not hidden,
        // or null when there is none.
        for (Fragment f : fm.getFragments()) if (f.isAdded() && !f.isHidden()) return f;
        return null;
    }

    public static String nextScreen() throws InterruptedException {
        // Fails with the message when no activity was started; callers compare the returned class
        // name with endsWith.
        Intent next = Screens.waitForNextActivity(RuntimeEnvironment.getApplication());
        assertNotNull("no screen was opened", next);
        return next.getComponent().getClassName();
    }

    @Test
    public void managerOpensOnRoomStatusAndTheFunctionCentreOpensItsRoutes() throws Exception {
        MainActivity main = SignIn.asUser("13800000001");
        // A manager gets five tabs, including 功能中心.
        assertEquals(List.of("首页", "实时房态", "功能中心", "工单中心", "我的"), tabNames(main));
        // The manager opens on position 1, 实时房态, not on 首页.
        assertEquals(1, main.getBinding_2().bottomTabLayout.getSelectedTabPosition());
        assertTrue(shown(main.getSupportFragmentManager()) instanceof HouseStatusFragment);

        main.gotoTabByPosition(2);
        Screens.waitIdle(1000);
        String text = Screens.show("home-function-centre");
        assertTrue(text, text.contains("员工排班") && text.contains("清扫分配") && text.contains("维修统计"));
        Screens.click("工单统计");
        assertTrue(nextScreen().endsWith(".ServiceStatisticsActivity"));

        // false opens the drawer without animation, so it is fully open after a short wait.
        main.getBinding_2().dl.openDrawer(GravityCompat.START, false);
        Screens.waitIdle(500);
        text = Screens.show("home-drawer-manager");
        assertTrue(text, text.contains("清洁统计") && text.contains("工单统计") && text.contains("维修统计"));
        Screens.click("清洁统计");
        assertTrue(nextScreen().endsWith("CleaningStatisticsActivity"));
    }

    /** The manager's 工单待办 list holds the hotel's orders in service; its 待处理 count shows how many. */
    @Test
    public void managersWorkOrderToDoCountsTheOrdersInService() throws Exception {
        MainActivity main = SignIn.asUser("13800000001");
        main.gotoTabByPosition(0);
        Screens.waitIdle(1000);
        Screens.click("工单待办");
        Screens.waitIdle(1500);
        long inService;
        synchronized (TestBackend.start().state()) {
            // Counts H001 orders whose state is neither created nor finished. The board must print
            // that number on the line above 待处理; for 3 orders the text holds "3\n待处理". Requiring
            // more than 0 keeps the check from passing on an empty board.
            inService = TestBackend.start().state().table("workOrder").stream().filter(o -> "H001".equals(o.get("hotelNo").getAsString())
                    && !List.of("created", "finished").contains(o.get("state").getAsString())).count();
        }
        String text = Screens.show("home-work-order-todo");
        assertTrue(text, inService > 0 && text.contains(inService + "\n待处理"));
    }

    @Test
    public void cleanerSeesOnlyTheTabsAndBoardPagesTheirCodesGiveAndBackAsksToExit() throws Exception {
        MainActivity main = SignIn.asUser("13800000002");
        // The cleaner has no 功能中心 tab, so four labels remain.
        assertEquals(List.of("首页", "实时房态", "工单中心", "我的"), tabNames(main));
        // Unlike the manager, the cleaner opens on 首页.
        assertEquals(0, main.getBinding_2().bottomTabLayout.getSelectedTabPosition());
        MainManagerFragment board = (MainManagerFragment) shown(main.getSupportFragmentManager());
        assertNotNull(board);

        // the board's pages: 清洁 (P91000) and 清洁待办 (P10070) only
        String text = Screens.show("home-board-cleaner");
        assertTrue(text, text.contains("清洁待办") && text.contains("清洁"));
        assertFalse(text, text.contains("维修") || text.contains("工单待办"));
        Screens.click("清洁待办");
        // The board's pages are child fragments, so the board's own fragment manager is searched.
        assertTrue(shown(board.getChildFragmentManager()) instanceof CleanTodoFragment);
        Screens.click("清洁");
        Screens.waitIdle(500);
        assertTrue(shown(board.getChildFragmentManager()) instanceof HomeCheckTodoFragment);
        // The batch-check button shows while the 清洁 page is in front.
        assertEquals(View.VISIBLE, main.getBinding_2().ivHomeCheckBatch.getVisibility());

        // the drawer lists only the statistics the cleaner's codes give (P10040)
        main.getBinding_2().dl.openDrawer(GravityCompat.START, false);
        Screens.waitIdle(500);
        text = Screens.show("home-drawer-cleaner");
        assertTrue(text, text.contains("清洁统计"));
        assertFalse(text, text.contains("工单统计"));
        main.getBinding_2().dl.closeDrawers();

        // Back does not close the main screen at once; it asks first, and only 确定 finishes it.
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
