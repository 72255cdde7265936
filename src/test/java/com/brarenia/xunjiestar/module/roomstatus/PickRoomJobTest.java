/*
 * Robolectric tests in which a signed-in user opens a room's sheet from the 实时房态 tab and either
 * registers its cleaning or finds 打扫登记 missing; results are checked in the backend's cleanTask
 * table. The backend's state is taken once for the class, the bus is cleared before each test, and
 * app state is reset and any loading dialog dropped after it. Every read or change of a table
 * holds the state's lock. The registration test takes A102's seeded tasks out before it runs and
 * puts them back after, so the table is left as it was found.
 */
package com.brarenia.xunjiestar.module.roomstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.brarenia.backendstub.StubState;
import com.brarenia.xunjiestar.AppState;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.Screens;
import com.brarenia.xunjiestar.SignIn;
import com.brarenia.xunjiestar.TestBackend;
import com.brarenia.xunjiestar.module.roomstatus.ui.PickRoomActivity;
import com.google.gson.JsonObject;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Cleaning registration: a cleaner takes a dirty room nobody cleans from the room sheet. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class PickRoomJobTest {
    /**
     * Shared by all tests; set once in backend() from the backend started for the class.
     */
    static StubState state;

    @BeforeClass
    public static void backend() {
        state = TestBackend.start().state();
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

    /**
     * Keeps only the room's rows in state "waiting", collected while the lock is held; a row
     * without rmno or state makes get(...) return null and the filter throw.
     */
    static List<JsonObject> openTasks(String rmno) {
        synchronized (state) {
            return state.table("cleanTask").stream().filter(t -> rmno.equals(t.get("rmno").getAsString())
                    && "waiting".equals(t.get("state").getAsString())).toList();
        }
    }

    /** Taps the main screen's bottom tab that shows the text (a TabLayout tab takes the click on its TabView). */
    static void tapTab(String text) throws InterruptedException {
        for (android.view.View root : Screens.windows()) {
            java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
            root.findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
            for (android.view.View v : found) {
                // Climbs from the matched view through its parents, stopping at a TabView or where
                // the parent is no longer a View, at the top of the window.
                for (android.view.View p = v; p != null; p = p.getParent() instanceof android.view.View ? (android.view.View) p.getParent() : null) {
                    if (p instanceof com.google.android.material.tabs.TabLayout.TabView) {
                        p.performClick();
                        // Only the first matching tab is clicked, and the method returns right
                        // after the wait.
                        Screens.waitIdle(500);
                        return;
                    }
                }
            }
        }
        // Reached when no window shows the text inside a TabView, for example when the text
        // appears only outside the tab bar.
        throw new AssertionError("no tab shows " + text);
    }

    private static void openSheet(String rmno) throws Exception {
        // The order matters: sign in, switch to the tab, let it load, and only then tap the room
        // number on the list.
        SignIn.asUser("13800000002");
        tapTab("实时房态");
        Screens.waitIdle(1500);
        Screens.click(rmno);
        Screens.waitIdle(1500);
    }

    @Test
    public void cleanerRegistersCleaningOfADirtyRoom() throws Exception {
        // The cleaning area seeds its own task on A102 (its CleanJobTest works it); this job needs the room nobody cleans,
        // so that task is set aside for the test and put back after.
        List<JsonObject> seeded;
        synchronized (state) {
            // Copied into its own list so the rows are still held after removeAll takes them out
            // of the table.
            seeded = new java.util.ArrayList<>(state.table("cleanTask").stream().filter(t -> "A102".equals(t.get("rmno").getAsString())).toList());
            state.table("cleanTask").removeAll(seeded);
        }
        try {
            registerA102();
        } finally {
            // Runs even when registration fails, so the seeded A102 tasks are always restored.
            synchronized (state) { state.table("cleanTask").addAll(seeded); }
        }
    }

    private void registerA102() throws Exception {
        openSheet("A102");
        String sheet = Screens.show("pick-room-sheet");
        assertTrue(sheet, sheet.contains("房间号:A102") && sheet.contains("打扫登记"));
        Screens.click("打扫登记");
        Activity pick = SignIn.next();
        assertEquals(PickRoomActivity.class, pick.getClass());
        Screens.show("pick-room");
        try {
            pick.findViewById(R.id.iv_pick).performClick();
            Screens.waitIdle(1500);
            List<JsonObject> tasks = openTasks("A102");
            // Exactly one waiting task is expected, because the seeded A102 rows were removed
            // before the tap.
            assertEquals(1, tasks.size());
            assertEquals("E2001", tasks.get(0).get("employeeNum").getAsString());
            assertTrue(pick.isFinishing());
        } finally {
            // Deletes every A102 row, including the newly registered one, before the caller's
            // finally adds the seeded rows back.
            synchronized (state) { state.table("cleanTask").removeIf(t -> "A102".equals(t.get("rmno").getAsString())); }
        }
    }

    @Test
    public void aRoomSomeoneAlreadyCleansOffersNoRegistration() throws Exception {
        openSheet("A103");
        String sheet = Screens.show("pick-room-taken");
        assertTrue(sheet, sheet.contains("房间号:A103"));
        // A room whose cleaning is already taken shows its number but must not offer 打扫登记.
        assertFalse(sheet, sheet.contains("打扫登记"));
    }
}
