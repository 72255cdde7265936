package com.brarenia.xunjiestar.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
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
import org.robolectric.RuntimeEnvironment;

/** The Mine tab (P40000): clocking in and out, settings pages, the H5 entries and logging out. */
@RunWith(RobolectricTestRunner.class)
public class MineJobTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @After
    public void reset() throws ReflectiveOperationException {
        AppState.reset();
    }

    private static StubState state() {
        return TestBackend.start().state();
    }

    private static MainActivity openMine(String phone) throws Exception {
        MainActivity main = SignIn.asUser(phone);
        Screens.click("我的");
        Screens.waitIdle(500);
        return main;
    }

    @Test
    public void managerClocksInThenOutAndIsWarnedOfOpenOrders() throws Exception {
        MainActivity main = openMine("13800000001");
        assertTrue(Screens.text().contains("已下班"));
        main.findViewById(R.id.iv_status).performClick();
        Screens.waitIdle(1000);
        assertTrue(Screens.show("mine-clocked-in").contains("已上班"));
        synchronized (state()) {
            assertEquals("0", state().clock("H001", "E1001").status);
            JsonObject order = state().table("workOrder").stream().filter(o -> o.get("id").getAsInt() == 1).findFirst().orElseThrow();
            order.addProperty("assignorUser", "E1001");
            order.addProperty("state", "taken");
        }
        try {
            main.findViewById(R.id.iv_status_off).performClick();
            Screens.waitIdle(4000);
            String screen = Screens.show("mine-clocked-out");
            assertTrue(screen, screen.contains("已下班"));
            assertEquals("1", state().clock("H001", "E1001").status);
        } finally {
            synchronized (state()) {
                JsonObject order = state().table("workOrder").stream().filter(o -> o.get("id").getAsInt() == 1).findFirst().orElseThrow();
                order.addProperty("assignorUser", "");
                order.addProperty("state", "created");
            }
        }
    }

    @Test
    public void voiceBroadcastSettingStaysAfterTheScreenIsReopened() throws Exception {
        openMine("13800000001");
        Screens.click("消息通知");
        Activity settings = SignIn.next();
        assertFalse(LocalRepositoryImp.getInstance().getVoiceToggle());
        settings.findViewById(R.id.switch_voice_broadcast).performClick();
        Intent again = settings.getIntent();
        settings.finish();
        Activity reopened = Robolectric.buildActivity(settings.getClass(), again).setup().get();
        Screens.waitIdle(300);
        assertTrue(reopened.findViewById(R.id.switch_voice_broadcast).isSelected());
        LocalRepositoryImp.getInstance().setVoiceToggle(false);
    }

    @Test
    public void itFaultAndAccountCancellationOpenTheirPages() throws Exception {
        openMine("13800000001");
        Screens.click("报障服务");
        Intent web = Screens.waitForNextActivity(RuntimeEnvironment.getApplication());
        assertNotNull(web);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").contains("/h5/servicedesk.html?hotelCode=H001"));

        Screens.click("账户注销");
        Screens.click("前往看看");
        web = Screens.waitForNextActivity(RuntimeEnvironment.getApplication());
        assertNotNull(web);
        assertTrue(web.getStringExtra("url").endsWith("/privacy-manual?v=1"));
    }

    @Test
    public void logoutDropsTheSessionAndReturnsToLogin() throws Exception {
        openMine("13800000002");
        String token = LocalRepositoryHelper.getInstance().getToken();
        assertNotNull(state().session(token));
        Screens.click("退出登录");
        Intent login = Screens.waitForNextActivity(RuntimeEnvironment.getApplication());
        assertNotNull(login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertFalse(LocalRepositoryImp.getInstance().hasLogin());
        assertEquals(null, state().session(token));
    }
}
