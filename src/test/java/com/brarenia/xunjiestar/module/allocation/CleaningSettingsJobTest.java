/*
 * Checks the cleaning settings screen against the stub backend. Turning the room-status switch and
 * choosing the cleaning shift are each verified both on screen and in the stored settings of hotel
 * H001. The flag helper reads those settings under the state's lock. The first test is written
 * relative to the stored value it finds, so it passes whichever way the switch starts.
 */
package com.brarenia.xunjiestar.module.allocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.backendstub.StubState;
import com.brarenia.xunjiestar.AppState;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.Screens;
import com.brarenia.xunjiestar.SignIn;
import com.brarenia.xunjiestar.TestBackend;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The general manager opens the cleaning settings, flips a switch and picks the cleaning shifts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class CleaningSettingsJobTest {
    /**
     * Stub backend state shared by the class and set once in backend().
     */
    private static StubState state;

    @BeforeClass
    public static void backend() {
        state = TestBackend.start().state();
    }

    @Before
    public void freshLoadingDialog() throws ReflectiveOperationException {
        CleanAllocationJobTest.clearLoadingDialog();
    }

    @After
    public void reset() throws ReflectiveOperationException {
        AppState.reset();
    }

    @Test
    public void managerFlipsASwitchAndChoosesCleaningShifts() throws Exception {
        SignIn.asUser("13800000001");
        ARouter.getInstance().build("/statistics/CleaningSettingsActivityActivity").navigation();
        Activity a = SignIn.next();
        Screens.waitIdle(1500);
        // The stored flag read before any tap decides every expectation: "0" must show 是, and any
        // other value 否.
        String before = flag("isSetRoomSta");
        TextView status = a.findViewById(R.id.terminate_check_room_status_text);
        assertEquals(before.equals("0") ? "是" : "否", status.getText().toString());

        // One tap must flip the stored flag between 0 and 1, and the label must follow.
        a.findViewById(R.id.terminate_check_room_status_switch_icon).performClick();
        Screens.waitIdle(1500);
        assertEquals(before.equals("0") ? "1" : "0", flag("isSetRoomSta"));
        assertEquals(before.equals("0") ? "否" : "是", status.getText().toString());

        a.findViewById(R.id.tv_shift_name).performClick();
        Screens.waitIdle(500);
        // The shift picker lists only the shifts that are switched on.
        String dialog = Screens.show("cleaning-settings-shifts");
        assertTrue(dialog.contains("早班") && dialog.contains("中班"));
        assertFalse("a switched-off shift is not offered", dialog.contains("夜班"));
        Screens.click("中班");
        Screens.click("确定");
        Screens.waitIdle(1500);
        // The stored value is the shift code noon, while the screen shows the shift name.
        assertEquals("noon", flag("cleanBc"));
        assertEquals("中班", ((TextView) a.findViewById(R.id.tv_shift_name)).getText().toString());
    }

    /**
     * Reads one field of hotel H001's cleaning settings as a string, under the state's lock; a
     * missing hotel or field makes the call fail.
     */
    private static String flag(String name) {
        synchronized (state) {
            return state.cleanSettings.get("H001").get(name).getAsString();
        }
    }
}
