/*
 * Checks the manager's re-check path from the room-status board. Tapping a room opens the action
 * sheet, whose loaded RoomInfoResp is read by reflection and posted on the LiveEventBus key
 * ROOM_CHECK_AGAIN. The board answers by asking the backend for the room's last cleaning and
 * starting CheckAgainActivity, whose start button opens the re-check form. The bus is cleared
 * before the test so no earlier post reaches the new board; app state and the loading dialog are
 * reset after it.
 */
package com.brarenia.xunjiestar.module.roomstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.brarenia.commonlibrary.utils.LiveEventBus;
import com.brarenia.xunjiestar.AppState;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.Screens;
import com.brarenia.xunjiestar.SignIn;
import com.brarenia.xunjiestar.TestBackend;
import com.brarenia.xunjiestar.module.roomstatus.ui.check.CheckAgainActivity;
import com.brarenia.xunjiestar.repository.response.RoomInfoResp;
import java.lang.reflect.Field;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Second re-check from the board: the room sheet's re-check event (ROOM_CHECK_AGAIN with the room's task detail) makes
 * the board ask the stand-in for the room's last cleaning and open the re-check screen, which leads on to the form.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class CheckAgainJobTest {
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
    public void managerReChecksACleanedRoom() throws Exception {
        FragmentActivity main = SignIn.asUser("13800000001");
        Screens.click("A101");
        Screens.waitIdle(1500);
        // The sheet is found by its fragment tag; if the tap opened none, the field lookup below
        // fails.
        Fragment sheet = main.getSupportFragmentManager().findFragmentByTag("RoomStatusBottomSheetDialog");
        // The private "data" field holds the room's task detail once the sheet has loaded it.
        Field data = sheet.getClass().getDeclaredField("data");
        data.setAccessible(true);
        RoomInfoResp info = (RoomInfoResp) data.get(sheet);
        assertNotNull("the sheet loaded the room's task detail", info);
        LiveEventBus.get().with("ROOM_CHECK_AGAIN", RoomInfoResp.class).postValue(info);
        // The board's query for the last cleaning must answer before the re-check screen is taken
        // from SignIn.next().
        Screens.waitIdle(1000);

        Activity check = SignIn.next();
        assertEquals(CheckAgainActivity.class, check.getClass());
        String text = Screens.show("check-again");
        // The screen must show the room, the cleaning start and end times and the cleaner's name.
        assertTrue(text, text.contains("A101") && text.contains("2026-12-15 09:40:00") && text.contains("李清扫")
                && text.contains("2026-12-15 11:00:00"));

        check.findViewById(R.id.btn_start_clean).performClick();
        Activity form = SignIn.next();
        // The form class is matched by simple name only.
        assertEquals("RoomCheckAgainActivity", form.getClass().getSimpleName());
        String formText = Screens.show("check-again-form");
        assertTrue(formText, formText.contains("A101"));
    }
}
