/*
 * Robolectric tests in which a user signs in, taps room A101, opens 房态日志 and switches between its
 * status, 清洁日志 and 维修日志 tabs, then opens a row's detail screen. The backend is started once for
 * the class. The bus is cleared before each test, and app state is reset and any loading dialog
 * dropped after it. The text returned by Screens.show for each screen is both searched and used as
 * the assertion message.
 */
package com.brarenia.xunjiestar.module.roomstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.brarenia.xunjiestar.AppState;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.Screens;
import com.brarenia.xunjiestar.SignIn;
import com.brarenia.xunjiestar.TestBackend;
import com.brarenia.xunjiestar.module.roomstatus.ui.log.RoomStatusLogActivity;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Room logs from the room sheet: status changes, cleaning tasks and repair orders the stand-in holds for the room. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class RoomLogJobTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @org.junit.Before
    public void freshBus() throws ReflectiveOperationException {
        AppState.clearBus();
    }

    @After
    public void reset() throws ReflectiveOperationException {
        AppState.reset();
        HouseStatusJobTest.dropLoadingDialog();
    }

    @Test
    public void managerOpensTheLogsOfARoom() throws Exception {
        SignIn.asUser("13800000001");
        Screens.click("A101");
        Screens.waitIdle(1000);
        Screens.click("房态日志");
        // SignIn.next returns the activity that the tap started, here expected to be the log
        // screen.
        Activity log = SignIn.next();
        assertEquals(RoomStatusLogActivity.class, log.getClass());
        Screens.waitIdle(1500);
        String status = Screens.show("room-log");
        Screens.click("清洁日志");
        Screens.waitIdle(1500);
        String clean = Screens.show("room-log-clean");
        Screens.click("维修日志");
        Screens.waitIdle(1500);
        String repair = Screens.show("room-log-repair");
        // The three captured texts are checked only after all three tabs have been visited and
        // shown.
        assertTrue(status, status.contains("A101"));
        assertTrue(clean, clean.contains("李清扫"));
        assertTrue(repair, repair.contains("空调不制冷"));

        Screens.click("空调不制冷");
        Activity detail = SignIn.next();
        Screens.waitIdle(1500);
        String steps = Screens.show("room-log-repair-detail");
        // The detail screen is checked by its simple class name, not by a class object.
        assertEquals("LogRepairDetailActivity", detail.getClass().getSimpleName());
        assertTrue(steps, steps.contains("张工程"));
    }

    /** A row of 清洁日志 opens its detail with the route's task and room: the steps of that cleaning are listed. */
    @Test
    public void managerOpensTheStepsOfACleaning() throws Exception {
        SignIn.asUser("13800000001");
        Screens.click("A101");
        Screens.waitIdle(1000);
        Screens.click("房态日志");
        SignIn.next();
        Screens.waitIdle(1500);
        Screens.click("清洁日志");
        Screens.waitIdle(1500);
        Screens.click("李清扫");
        Activity detail = SignIn.next();
        Screens.waitIdle(1500);
        String steps = Screens.show("room-log-clean-detail");
        assertEquals("LogCleanDetailActivity", detail.getClass().getSimpleName());
        // The detail must carry the room of the tapped row, so its room number reads A101.
        assertEquals("A101", ((android.widget.TextView) detail.findViewById(R.id.tv_room_num)).getText().toString());
        // More than zero children means at least one step row of the cleaning was laid out.
        assertTrue(steps, ((android.view.ViewGroup) detail.findViewById(R.id.rv_status)).getChildCount() > 0);
    }
}
