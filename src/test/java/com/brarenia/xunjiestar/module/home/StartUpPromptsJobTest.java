/*
 * Replays the prompts the main screen raises once its window gains focus, one after another:
 * notification permission, overlay permission, then the clock-in reminder and the temporary role
 * offer for a cleaner, or the hotel-robot prompt for a store head. The stub field holds the
 * backend started once for the class. The @After method puts the cleaner's clock status, clock
 * records and grant flags back, so the first test finds the same starting state on every run.
 */
package com.brarenia.xunjiestar.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brarenia.backendstub.BackendStub;
import com.brarenia.backendstub.Model.Employee;
import com.brarenia.backendstub.Model.Post;
import com.brarenia.xunjiestar.AppState;
import com.brarenia.xunjiestar.Screens;
import com.brarenia.xunjiestar.SignIn;
import com.brarenia.xunjiestar.TestBackend;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Start-up prompts on the main screen: notification and overlay permission, clock-in reminder, a newly granted temporary role. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class StartUpPromptsJobTest {
    private static BackendStub stub;

    @BeforeClass
    public static void backend() {
        stub = TestBackend.start();
    }

    @Before
    public void fresh() throws ReflectiveOperationException {
        MainScreenJobTest.freshProcess();
    }

    @After
    public void reset() throws ReflectiveOperationException {
        AppState.reset();
        synchronized (stub.state()) { // the seeded cleaner: off duty, grant G3001 not yet seen
            stub.state().clock("H001", "E2001").status = "1";
            stub.state().clock("H001", "E2001").records.clear();
            // Both flags go back to "0"; the first test expects them at "1" once the role is
            // accepted.
            for (Post p : stub.state().employees.get("E2001").posts) if ("G3001".equals(p.grantRoleId)) p.usedFlag = p.displayFlag = "0";
        }
    }

    @Test
    public void cleanerDeclinesPermissionsClocksInAndAcceptsTheTemporaryRole() throws Exception {
        MainActivity main = SignIn.asUser("13800000002");
        // Window focus is delivered by hand; the prompts start from it.
        main.onWindowFocusChanged(true);
        Screens.waitIdle(300);
        assertTrue(Screens.show("startup-notification").contains("开启通知权限，以便及时接收工单和任务提醒"));
        // Declining each permission prompt moves on to the next one.
        Screens.click("取消");
        assertTrue(Screens.show("startup-overlay").contains("开启悬浮窗权限，以便在其他应用上方显示任务提醒"));
        Screens.click("取消");
        Screens.waitIdle(1000);

        // after the update check (no newer version): the clock-in reminder for a cleaner
        String text = Screens.show("startup-clock");
        assertTrue(text, text.contains("是否确定进行上班签到？"));
        Screens.click("确定");
        Screens.waitIdle(1000);
        synchronized (stub.state()) {
            // Clocking in sets the status to "0", against the "1" that reset writes.
            assertEquals("0", stub.state().clock("H001", "E2001").status);
        }

        // then the temporary grant G3001 (领班 R1020) is offered and accepted
        text = Screens.show("startup-new-role");
        assertTrue(text, text.contains("领班"));
        Screens.click("切换");
        Screens.waitIdle(1000);
        // Accepting the grant switches the role code held in memory.
        assertEquals("R1020", LocalRepositoryHelper.getInstance().getRoleCode());
        synchronized (stub.state()) {
            Post grant = stub.state().employees.get("E2001").posts.stream().filter(p -> "G3001".equals(p.grantRoleId)).findFirst().get();
            assertEquals("1", grant.usedFlag);
            assertEquals("1", grant.displayFlag);
        }
    }

    @Test
    public void storeHeadWithRobotToDosIsOfferedTheHotelRobotPage() throws Exception {
        MainActivity main = SignIn.asUser("13800000005");
        // Confirms the home board is in front before the prompts are triggered.
        assertTrue(main.showCheckBatchByCurrentFragment()); // the home board is in front
        main.onWindowFocusChanged(true);
        Screens.waitIdle(300);
        // These two taps dismiss the notification and overlay prompts.
        Screens.click("取消");
        Screens.click("取消");
        Screens.waitIdle(1000);
        assertTrue(Screens.show("startup-yunji").contains("酒店机器人有待处理的事项，请及时处理"));
        Screens.click("去处理");
        Screens.waitIdle(500);
        assertTrue(MainScreenJobTest.nextScreen().endsWith(".WebViewActivity"));
    }
}
