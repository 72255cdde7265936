/*
 * Exercises the Mine tab under Robolectric against the stub backend. Each test signs in by phone
 * number through openMine, drives the page with clicks, and checks both the screen and what
 * StubState records: clock status, sessions, work orders and employee flags. Tests that bend
 * seeded stub data to set up a case do so under the StubState lock and put it back in a finally
 * block, so later tests see the seeded values again. Activities are closed before and after every
 * test, and AppState is reset after each.
 */
package com.brarenia.xunjiestar.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;
import com.brarenia.backendstub.StubState;
import com.brarenia.xunjiestar.AppState;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.Screens;
import com.brarenia.xunjiestar.SignIn;
import com.brarenia.xunjiestar.TestBackend;
import com.brarenia.xunjiestar.activity.WebViewActivity;
import com.brarenia.xunjiestar.module.home.MainActivity;
import com.brarenia.xunjiestar.module.login.LoginActivity;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryImp;
import com.google.gson.JsonObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The Mine tab (P40000): clocking in and out, settings pages, the H5 entries and logging out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class MineJobTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @org.junit.Before
    public void fresh() {
        com.brarenia.xunjiestar.module.order.WorkOrderCentreJobTest.closeAll();
    }

    @After
    public void reset() throws ReflectiveOperationException {
        com.brarenia.xunjiestar.module.order.WorkOrderCentreJobTest.closeAll();
        AppState.reset();
    }

    private static StubState state() {
        return TestBackend.start().state();
    }

    /**
     * Signs in, switches to the "我的" tab through WorkOrderCentreJobTest.tab and returns the
     * MainActivity so tests can find its views.
     */
    private static MainActivity openMine(String phone) throws Exception {
        MainActivity main = SignIn.asUser(phone);
        com.brarenia.xunjiestar.module.order.WorkOrderCentreJobTest.tab(main, "我的");
        return main;
    }

    /** Scrolls the Mine page as a user would until the row showing text is wholly on screen. */
    private static void reveal(MainActivity main, String text) throws InterruptedException {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // findViewsWithText also returns hidden views and views whose text only contains the
        // wanted text, hence the filter below.
        main.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Keeps the first shown view whose text equals the wanted text exactly; when none matches,
        // the test fails with "no row" and the text.
        View row = found.stream().filter(v -> v.isShown() && text.contentEquals(((TextView) v).getText()))
                .findFirst().orElseThrow(() -> new AssertionError("no row " + text));
        // With immediate set to true, the scrolling parents are asked to bring the row's whole
        // rectangle into view without animating.
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        Screens.waitIdle(300);
        Rect shown = new Rect();
        // getGlobalVisibleRect is false when nothing of the row is visible, and comparing visible
        // height with full height also fails a row clipped at an edge.
        assertTrue(text + " is on screen", row.getGlobalVisibleRect(shown) && shown.height() == row.getHeight());
    }

    @Test
    public void managerClocksInThenOutAndIsWarnedOfOpenOrders() throws Exception {
        MainActivity main = openMine("13800000001");
        // The manager starts clocked out, and iv_status clocks in.
        assertTrue(Screens.text().contains("已下班"));
        main.findViewById(R.id.iv_status).performClick();
        Screens.waitIdle(1000);
        assertTrue(Screens.show("mine-clocked-in").contains("已上班"));
        // Right after clocking in, the stub holds status "0" for hotel H001 and employee E1001.
        // Work order 1 is then handed to E1001 in state "taken" so that clocking out has an
        // unfinished order to warn about.
        synchronized (state()) {
            assertEquals("0", state().clock("H001", "E1001").status);
            JsonObject order = state().table("workOrder").stream().filter(o -> o.get("id").getAsInt() == 1).findFirst().orElseThrow();
            order.addProperty("assignorUser", "E1001");
            order.addProperty("state", "taken");
        }
        // The finally block returns order 1 to unassigned and "created" whether or not the
        // assertions pass.
        try {
            main.findViewById(R.id.iv_status_off).performClick();
            Screens.waitIdle(4000);
            String screen = Screens.show("mine-clocked-out");
            assertTrue(screen, screen.contains("已下班"));
            // After clock-out the stub holds "1", so here "0" goes with clocked in and "1" with
            // clocked out.
            assertEquals("1", state().clock("H001", "E1001").status);
            // The warning label is followed by the count 1 on its own line of the screen text.
            assertTrue(screen, screen.contains("您还有未完成的客需工单（单）：\n1\n"));
        } finally {
            synchronized (state()) {
                JsonObject order = state().table("workOrder").stream().filter(o -> o.get("id").getAsInt() == 1).findFirst().orElseThrow();
                order.addProperty("assignorUser", "");
                order.addProperty("state", "created");
            }
        }
    }

    @Test
    public void voiceSettingStaysAfterReopeningAndPrivacyPagesOpenTheAgreements() throws Exception {
        MainActivity main = openMine("13800000001");
        reveal(main, "消息通知");
        Screens.click("消息通知");
        Activity settings = SignIn.next();
        // Remembers the stored toggle so the flip can be checked and then undone.
        boolean before = LocalRepositoryImp.getInstance().getVoiceToggle();
        settings.findViewById(R.id.switch_voice_broadcast).performClick();
        // Keeps the settings intent so the same page can be rebuilt after everything is closed.
        Intent again = settings.getIntent();
        // Closing first means the rebuilt page must read the flipped value from storage rather
        // than from the live activity.
        com.brarenia.xunjiestar.module.order.WorkOrderCentreJobTest.closeAll();
        Activity reopened = Robolectric.buildActivity(settings.getClass(), again).setup().get();
        Screens.waitIdle(300);
        assertEquals(!before, reopened.findViewById(R.id.switch_voice_broadcast).isSelected());
        // Puts the stored toggle back through the repository so later tests start from the same
        // value.
        LocalRepositoryImp.getInstance().setVoiceToggle(before);

        // Rebuilding the settings activity with minePageCode "1002" gives the page this test
        // expects to hold "服务协议" and "系统权限管理".
        Robolectric.buildActivity(settings.getClass(), new Intent(again).putExtra("minePageCode", "1002")).setup();
        Screens.waitIdle(300);
        Screens.click("服务协议");
        // waitForNextActivity returns the intent started next, and its url extra is checked rather
        // than a loaded page.
        Intent web = Screens.waitForNextActivity(RuntimeEnvironment.getApplication());
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("/service-contract"));
        Screens.click("系统权限管理");
        SignIn.next();
        assertTrue(Screens.show("privacy-permissions").contains("访问相机"));
    }

    @Test
    public void itFaultAndAccountCancellationOpenTheirPages() throws Exception {
        MainActivity main = openMine("13800000001");
        reveal(main, "报障服务");
        Screens.click("报障服务");
        Intent web = Screens.waitForNextActivity(RuntimeEnvironment.getApplication());
        assertNotNull(web);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The desk URL carries hotelCode=H001, the hotel the stub clocks this manager in for.
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").contains("/h5/servicedesk.html?hotelCode=H001"));

        reveal(main, "账户注销");
        Screens.click("账户注销");
        // "账户注销" first shows a prompt, and only its "前往看看" button starts the web page.
        Screens.click("前往看看");
        web = Screens.waitForNextActivity(RuntimeEnvironment.getApplication());
        assertNotNull(web);
        assertTrue(web.getStringExtra("url").endsWith("/privacy-manual?v=1"));
    }

    @Test
    public void logoutDropsTheSessionAndReturnsToLogin() throws Exception {
        // LibraryManager registers its activity tracking with the first Application only; Robolectric makes one per test
        java.lang.reflect.Field f = com.brarenia.commonlibrary.manager.LibraryManager.class.getDeclaredField("callbacks");
        // Reads the private callbacks field from the LibraryManager singleton and registers it
        // with this test's Application.
        f.setAccessible(true);
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(
                (android.app.Application.ActivityLifecycleCallbacks) f.get(com.brarenia.commonlibrary.manager.LibraryManager.getInstance()));
        MainActivity main = openMine("13800000002");
        // The token is taken while still signed in so the stub's session can be looked up after
        // logout.
        String token = LocalRepositoryHelper.getInstance().getToken();
        assertNotNull(state().session(token));
        reveal(main, "退出登录");
        Screens.click("退出登录");
        Intent login = Screens.waitForNextActivity(RuntimeEnvironment.getApplication());
        assertNotNull(login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Logout clears the local login and also removes the session from the stub, so it reached
        // the backend.
        assertFalse(LocalRepositoryImp.getInstance().hasLogin());
        assertEquals(null, state().session(token));
    }

    @Test
    public void onDutyDetailsCountTheClockedInStaffByDepartment() throws Exception {
        // E2001 is set clocked in ("0") before sign-in so the details page counts one online, and
        // the finally block sets it back to "1".
        synchronized (state()) {
            state().clock("H001", "E2001").status = "0";
        }
        try {
            MainActivity main = openMine("13800000001");
            reveal(main, "上岗详情");
            Screens.click("上岗详情");
            SignIn.next();
            Screens.waitIdle(1000);
            String screen = Screens.show("on-duty-details");
            assertTrue(screen, screen.contains("在线人数：1"));
            // Each department shows clocked-in staff over its total: one of three in 客房部 and none
            // of one in 工程部.
            assertTrue(screen, screen.contains("客房部(1/3)") && screen.contains("工程部(0/1)"));
            // a forced clock change is told once, also after the list comes again
            Screens.click("客房部(1/3)");
            // The count is taken just before the forced clock-out so the assertion checks exactly
            // one new toast.
            int toasts = ShadowToast.shownToastCount();
            Screens.click("强制下班");
            Screens.waitIdle(1500);
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
        } finally {
            synchronized (state()) {
                state().clock("H001", "E2001").status = "1";
            }
        }
    }

    @Test
    public void theStartAsksTheEmployeeCheckWithoutAFailureAndMineShowsTheExemption() throws Exception {
        // Marks E1001 exempt in the stub before sign-in, so the start-up employee check must carry
        // the flag into local storage.
        synchronized (state()) { state().employees.get("E1001").noCheck = true; }
        try {
            openMine("13800000001");
            assertFalse(ShadowToast.showedToast("请求失败，网络请求失败，请重新操作 或 联系 IT 服务台。"));
            assertTrue(LocalRepositoryHelper.getInstance().isNoCheck());
            assertTrue(Screens.show("mine-no-check").contains("免检"));
        } finally {
            // Both the stub flag and the local copy are cleared, since sign-in stored the flag
            // locally.
            synchronized (state()) { state().employees.get("E1001").noCheck = false; }
            LocalRepositoryHelper.getInstance().setNoCheck(false);
        }
    }

    @Test
    public void theAgreementPagesLoadFromPrivacyManagement() throws Exception {
        openMine("13800000001");
        Screens.click("隐私管理");
        Activity privacy = SignIn.next();
        // Each pair is the link text and the suffix its loaded URL must end with.
        for (String[] page : new String[][] {{"服务协议", "/service-contract"}, {"隐私政策", "/privacy-manual?v=1"}}) {
            // clickIn limits the search to the privacy page's own window.
            Screens.clickIn(privacy.getWindow().getDecorView(), page[0]);
            Activity web = SignIn.next();
            assertEquals(WebViewActivity.class, web.getClass());
            // Robolectric's WebView shadow records the last URL the page loaded.
            String url = org.robolectric.Shadows.shadowOf((android.webkit.WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
            assertTrue(url, url.endsWith(page[1]));
            // Fetches the same URL over HTTP to check that the backend serves it with 200 and a
            // title equal to the link text.
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            assertEquals(200, c.getResponseCode());
            String html = new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            assertTrue(html, html.contains("<title>" + page[0] + "</title>"));
        }
    }
}
