/*
 * Drives the message centre under Robolectric against the shared stub backend. A manager signs in,
 * taps the home header's message icon and checks the grouped list and its unread count. The test
 * then opens one group and checks both the stub's stored read flags and the second-level list that
 * opens after the click. Every activity is closed through WorkOrderCentreJobTest.closeAll before
 * and after each test, and AppState.reset runs afterwards so the next test starts from reset app
 * state.
 */
package com.brarenia.xunjiestar.module.messageCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.brarenia.backendstub.StubState;
import com.brarenia.xunjiestar.AppState;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.Screens;
import com.brarenia.xunjiestar.SignIn;
import com.brarenia.xunjiestar.TestBackend;
import com.brarenia.xunjiestar.module.home.MainActivity;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The message centre behind the home header's bell: groups by outer system, reading a group lowers the unread count. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class MessageCentreJobTest {
    @BeforeClass
    public static void backend() {
        // readStatus calls TestBackend.start() again to reach the stub's state, so start both
        // launches the backend here and hands back its state later.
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

    /**
     * Reads the readStatus text of the message with the given id straight from the stub's message
     * table, under the StubState lock as the other tests use it; orElseThrow fails the test if no
     * message has that id.
     */
    private static String readStatus(int id) {
        StubState s = TestBackend.start().state();
        synchronized (s) {
            return s.table("message").stream().filter(o -> o.get("id").getAsInt() == id).findFirst().orElseThrow().get("readStatus").getAsString();
        }
    }

    @Test
    public void managerOpensAGroupAndItsMessagesCountAsRead() throws Exception {
        MainActivity main = SignIn.asUser("13800000001");
        com.brarenia.xunjiestar.module.order.WorkOrderCentreJobTest.tab(main, "首页");
        main.findViewById(R.id.iv_message).performClick();
        Activity centre = SignIn.next();
        assertTrue(centre instanceof MessageCenterActivity);
        Screens.waitIdle(1000);
        String screen = Screens.show("message-centre");
        // Before any group is opened the header shows two unread, and both group names appear.
        assertTrue(screen, screen.contains("消息（2）"));
        assertTrue(screen, screen.contains("OA办公") && screen.contains("人事系统"));

        // Opening the OA group marks messages 21 and 22 as read in the stub ("1"), and the header
        // falls from 2 to 0, so those two were the unread ones.
        Screens.click("OA办公");
        Screens.waitIdle(500);
        assertEquals("1", readStatus(21));
        assertEquals("1", readStatus(22));
        assertTrue(Screens.text().contains("消息（0）"));

        // The same click also starts the group's detail screen, which SignIn.next brings up.
        Activity second = SignIn.next();
        assertTrue(second instanceof MsgCenterSecondActivity);
        Screens.waitIdle(1000);
        screen = Screens.show("message-centre-oa");
        assertTrue(screen, screen.contains("明天上午十点召开店长例会"));
        // The detail list holds only this group's messages; a message from another group must not
        // show.
        assertTrue(screen, !screen.contains("十二月薪资条已发放"));
    }
}
