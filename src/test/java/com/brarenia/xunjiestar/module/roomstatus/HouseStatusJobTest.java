/*
 * Tests the manager's room-status board and its per-room action sheet against the in-process
 * backend, reading and editing the backend's StubState directly. Room rows hold a status code in
 * sta; the roomState table holds per-room extras such as temporary and repair flags, and roomLog
 * holds status-change logs. state is static and shared by every test, so each test that changes a
 * room puts it back in finally: B101 to VC, its roomState rows removed, A202 locked again. Helpers
 * scroll the RecyclerView until a room is laid out, pick entries from filter popups, and find or
 * create roomState rows.
 */
package com.brarenia.xunjiestar.module.roomstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brarenia.backendstub.Model.Room;
import com.brarenia.backendstub.StubState;
import com.brarenia.xunjiestar.AppState;
import com.brarenia.xunjiestar.Screens;
import com.brarenia.xunjiestar.SignIn;
import com.brarenia.xunjiestar.TestBackend;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The room-status board (tab P20000, the manager's main screen opens on it) and the room action sheet. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class HouseStatusJobTest {
    /**
     * Set once before the class runs; every test reads and writes the same tables through it.
     */
    static StubState state;

    @BeforeClass
    public static void backend() {
        // The backend is started once per class.
        state = TestBackend.start().state();
    }

    @After
    public void reset() throws ReflectiveOperationException {
        AppState.reset();
        // The loading dialog's singleton is cleared after each test so the next sign-in builds a
        // fresh one.
        dropLoadingDialog();
    }

    @org.junit.Before
    public void freshBus() throws ReflectiveOperationException {
        // The bus is cleared before each test so posts from earlier tests cannot reach the new
        // screens.
        AppState.clearBus();
    }

    /** The loading dialog is a singleton that keeps the window of the test that made it; the next test makes its own. */
    static void dropLoadingDialog() throws ReflectiveOperationException {
        java.lang.reflect.Field f = com.brarenia.ui.loading.GlobalProgressDialog.class.getDeclaredField("instance");
        f.setAccessible(true);
        // Setting the static field to null makes the next request build a new dialog.
        f.set(null, null);
    }

    static Room room(String rmno) {
        // Rooms are matched in hotel H001 by number, and a missing room throws.
        return state.rooms.stream().filter(r -> "H001".equals(r.hotelNo) && rmno.equals(r.rmno)).findFirst().orElseThrow();
    }

    @Test
    public void managerSeesTheBoardWithStatusCountsAndFiltersByAChip() throws Exception {
        SignIn.asUser("13800000001");
        // Only the rows on screen are laid out, so the first capture lacks B building; the text
        // after scrolling is appended.
        String board = Screens.show("house-status");
        // On a phone the board's first floor fills the list; the user scrolls on to the B building's rooms.
        scrollBoardTo("B102");
        board += Screens.show("house-status-scrolled");
        // The seeded board has 8 rooms, 2 counted under 空脏 and 1 under 锁定.
        assertTrue(board, board.contains("全部(8)") && board.contains("空脏(2)") && board.contains("锁定(1)"));
        // A floor header line comes directly above its first room, A101.
        assertTrue(board, board.contains("1层/A\nA101") && board.contains("A101") && board.contains("B102"));

        Screens.click("空脏(2)");
        // A chip click reloads the board from the backend, so the test waits before reading.
        Screens.waitIdle(2500);
        String dirty = Screens.show("house-status-dirty");
        assertTrue(dirty, dirty.contains("A102") && dirty.contains("B102"));
        // A101 and A103 must be filtered out, leaving only the two 空脏 rooms.
        assertFalse(dirty, dirty.contains("A101") || dirty.contains("A103"));
    }

    @Test
    public void buildingFloorAndRoomTypeDropdownsNarrowTheBoard() throws Exception {
        android.app.Activity main = SignIn.asUser("13800000001");
        Screens.waitIdle(1000);
        main.findViewById(com.brarenia.xunjiestar.R.id.cl_building).performClick();
        // The popup lists 栋-suffixed names, while the header below shows just the code "A".
        pickInPopup("A栋");
        assertEquals("A", ((android.widget.TextView) main.findViewById(com.brarenia.xunjiestar.R.id.tv_build)).getText().toString());
        String a = Screens.show("house-status-building");
        // A203 lies below the first screenful, so the list is scrolled before the second capture.
        scrollBoardTo("A203");
        a += Screens.show("house-status-building-scrolled");
        assertTrue(a, a.contains("A101") && a.contains("A203"));
        assertFalse(a, a.contains("B101") || a.contains("B102"));

        main.findViewById(com.brarenia.xunjiestar.R.id.cl_floor).performClick();
        // The floor filter narrows the building already chosen, so only A's second-floor rooms
        // remain.
        pickInPopup("2层");
        assertEquals("2", ((android.widget.TextView) main.findViewById(com.brarenia.xunjiestar.R.id.tv_floor)).getText().toString());
        String floor = Screens.show("house-status-floor");
        assertTrue(floor, floor.contains("A201") && floor.contains("A202") && floor.contains("A203"));
        assertFalse(floor, floor.contains("A101") || floor.contains("B101"));

        main.findViewById(com.brarenia.xunjiestar.R.id.cl_filter_room_type).performClick();
        // The room-type filter stacks on building and floor, leaving A202 alone.
        pickInPopup("双床房");
        String type = Screens.show("house-status-room-type");
        assertTrue(type, type.contains("A202"));
        assertFalse(type, type.contains("A201") || type.contains("A203") || type.contains("A102"));
    }

    /**
     * Scrolls the board's room list down a little at a time, as a user would, until a room showing text is laid out
     * (a RecyclerView lays out only the rows on screen).
     */
    static void scrollBoardTo(String text) throws InterruptedException {
        // Up to 30 steps of 40dp each are taken, stopping once the text is shown; at density 2 a
        // step is 80px, at most 2400px in all. If the room never appears this returns quietly and
        // the caller's assertion fails.
        for (int i = 0; i < 30 && !shown(text); i++) {
            for (android.view.View root : Screens.windows()) {
                android.view.View rv = root.findViewById(com.brarenia.xunjiestar.R.id.rv_room_list);
                // Every visible room list in any window is scrolled, since the board's window is
                // not singled out.
                if (rv != null && rv.isShown()) rv.scrollBy(0, (int) (40 * rv.getResources().getDisplayMetrics().density));
            }
            Screens.waitIdle(200);
        }
    }

    /** Whether a view shows exactly text within the screen (not clipped away by its list). */
    static boolean shown(String text) {
        for (android.view.View root : Screens.windows()) {
            java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
            root.findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
            for (android.view.View v : found) {
                // isShown requires every ancestor to be visible, and getGlobalVisibleRect is false
                // when the list has clipped the row off entirely.
                if (v.isShown() && v.getGlobalVisibleRect(new android.graphics.Rect())
                        && text.contentEquals(((android.widget.TextView) v).getText())) return true;
            }
        }
        return false;
    }

    /** Taps the entry showing text in the open filter popup (the newest window), then its save button. */
    static void pickInPopup(String text) throws Exception {
        Screens.waitIdle(500);
        java.util.List<android.view.View> windows = Screens.windows();
        // The popup is taken as the last window in the list, the one opened most recently.
        android.view.View popup = windows.get(windows.size() - 1);
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        popup.findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        android.view.View v = found.stream().filter(t -> text.contentEquals(((android.widget.TextView) t).getText()))
                .findFirst().orElseThrow(() -> new AssertionError("no popup entry " + text));
        while (!v.hasOnClickListeners() && v.getParent() instanceof android.view.View) v = (android.view.View) v.getParent();
        v.performClick();
        Screens.waitIdle(300);
        // Choosing an entry only marks it; the save button applies the filter.
        popup.findViewById(com.brarenia.xunjiestar.R.id.btn_save).performClick();
        // Saving reloads the board, so the long wait comes before the caller reads it.
        Screens.waitIdle(2500);
    }

    /**
     * The first countdown starts before system/config/query answers, so it runs the stored default (120 s); the
     * refresh after it picks up the configured 60 s.
     */
    @Test
    public void theBoardRefreshesItselfAtTheConfiguredInterval() throws Exception {
        SignIn.asUser("13800000001");
        String board = Screens.show("house-status-before-refresh");
        assertTrue(board, board.contains("空脏(2)"));
        try {
            // Making B101 VD before the timer fires should raise 空脏 from 2 to 3.
            synchronized (state) { room("B101").sta = "VD"; }
            // 121 s is just past the 120 s default the first countdown runs.
            advance(121);
            String after = Screens.show("house-status-refreshed");
            assertTrue(after, after.contains("空脏(3)"));

            synchronized (state) { room("B101").sta = "VC"; }
            // The second countdown uses the configured 60 s, so 61 s is enough; the count returns
            // to 2 as B101 is back to VC.
            advance(61);
            String again = Screens.show("house-status-refreshed-again");
            assertTrue(again, again.contains("空脏(2)"));
        } finally {
            // B101 is restored even if an assertion failed, so later tests see the seeded VC.
            synchronized (state) { room("B101").sta = "VC"; }
        }
    }

    static void advance(int seconds) throws InterruptedException {
        // idleFor moves the main looper's clock forward, firing the delayed refresh.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(seconds));
        // The refresh's network answers arrive after the timer fires, so the test waits for them.
        Screens.waitIdle(2000);
    }

    @Test
    public void roomSheetSetsAVacantCleanRoomDirty() throws Exception {
        SignIn.asUser("13800000001");
        // B101 is off the first screenful and must be scrolled to before it can be tapped.
        scrollBoardTo("B101");
        Screens.click("B101");
        Screens.waitIdle(1000);
        String sheet = Screens.show("room-sheet");
        assertTrue(sheet, sheet.contains("房间号:B101") && sheet.contains("置脏") && sheet.contains("房态日志"));
        try {
            Screens.click("置脏");
            Screens.waitIdle(1500);
            // The sheet's 置脏 action stores VD, the status the 空脏 chip counts.
            assertEquals("VD", room("B101").sta);
            // The log entry must record both the old VC and the new VD.
            assertTrue(state.table("roomLog").stream().anyMatch(l -> "B101".equals(l.get("rmno").getAsString())
                    && "VC".equals(l.get("oldSta").getAsString()) && "VD".equals(l.get("newSta").getAsString())));
            String board = Screens.show("room-sheet-after");
            // The board reloads after the change, so 空脏 reads 3.
            assertTrue(board, board.contains("空脏(3)"));
        } finally {
            synchronized (state) { room("B101").sta = "VC"; }
        }
    }

    @Test
    public void aChangeOnAStaleStatusIsRefusedAndTheRoomKeepsItsNewStatus() throws Exception {
        SignIn.asUser("13800000001");
        scrollBoardTo("B101");
        Screens.click("B101");
        Screens.waitIdle(1000);
        // The sheet was loaded with VC, and the backend is changed to OC behind it, so 置脏 is sent
        // with a stale status.
        synchronized (state) { room("B101").sta = "OC"; }
        try {
            Screens.click("置脏");
            Screens.waitIdle(1500);
            // The refused change leaves the room at the status set behind the sheet.
            assertEquals("OC", room("B101").sta);
        } finally {
            synchronized (state) { room("B101").sta = "VC"; }
        }
    }

    @Test
    public void temporarySettingFromTheSheetMarksTheRoomTemporary() throws Exception {
        SignIn.asUser("13800000001");
        scrollBoardTo("B102");
        Screens.click("B102");
        Screens.waitIdle(1000);
        Screens.click("设置临时态");
        android.app.Activity tmp = SignIn.next();
        assertEquals("TemporarySettingActivity", tmp.getClass().getSimpleName());
        // The cause row opens the list of temporary reasons.
        tmp.findViewById(com.brarenia.xunjiestar.R.id.tv_temporary_cause).performClick();
        Screens.waitIdle(1000);
        Screens.show("temporary-reasons");
        Screens.click("会议用房");
        tmp.findViewById(com.brarenia.xunjiestar.R.id.tv_confirm).performClick();
        Screens.waitIdle(1000);
        try {
            // The temporary flag lives in roomState, not on the room row; a missing B102 row
            // throws.
            com.google.gson.JsonObject extra = state.table("roomState").stream()
                    .filter(o -> "B102".equals(o.get("rmno").getAsString())).findFirst().orElseThrow();
            assertEquals("T", extra.get("isTmp").getAsString());
            assertEquals("会议用房", extra.get("tmpReason").getAsString());
            assertTrue(tmp.isFinishing());
        } finally {
            // The roomState row is removed so B102 is no longer temporary for later tests.
            synchronized (state) { state.table("roomState").removeIf(o -> "B102".equals(o.get("rmno").getAsString())); }
        }
    }

    @Test
    public void lockingARoomFromTheSheetNeedsAReasonAndLogsIt() throws Exception {
        SignIn.asUser("13800000001");
        scrollBoardTo("B101");
        Screens.click("B101");
        Screens.waitIdle(1000);
        Screens.click("锁房");
        android.app.Activity lock = SignIn.next();
        assertEquals("LockRoomActivity", lock.getClass().getSimpleName());
        try {
            // Submitting without a reason must not change the room.
            lock.findViewById(com.brarenia.xunjiestar.R.id.tv_submit).performClick();
            Screens.waitIdle(500);
            assertEquals("VC", room("B101").sta);
            // The dropdown's listener sits on an inner view, so clickable finds it.
            clickable(lock.findViewById(com.brarenia.xunjiestar.R.id.cl_drop_down)).performClick();
            Screens.waitIdle(1000);
            Screens.show("lock-reasons");
            Screens.click("设施检修");
            Screens.waitIdle(1200);
            lock.findViewById(com.brarenia.xunjiestar.R.id.tv_submit).performClick();
            Screens.waitIdle(1500);
            // After a reason is chosen, the lock stores OS and logs the reason name.
            assertEquals("OS", room("B101").sta);
            assertTrue(state.table("roomLog").stream().anyMatch(l -> "B101".equals(l.get("rmno").getAsString())
                    && "设施检修".equals(l.get("reasonName").getAsString()) && "OS".equals(l.get("newSta").getAsString())));
        } finally {
            synchronized (state) { room("B101").sta = "VC"; }
        }
    }

    @Test
    public void occupiedRoomSheetShowsItsGuestsAndOffersNoSmallRepair() throws Exception {
        SignIn.asUser("13800000001");
        Screens.click("A103");
        Screens.waitIdle(1500);
        String sheet = Screens.show("guest-sheet");
        // The occupied room's sheet lists its guest with a phone number.
        assertTrue(sheet, sheet.contains("房间号:A103") && sheet.contains("周女士") && sheet.contains("13900000002"));
        // The 设置小维修 option is absent for this occupied room.
        assertFalse(sheet, sheet.contains("设置小维修"));
    }

    @Test
    public void roomInfoFromTheSheetShowsTheRoomItsCleaningAndGuests() throws Exception {
        SignIn.asUser("13800000001");
        Screens.click("A103");
        Screens.waitIdle(1500);
        // 房间信息 opens RoomInfoActivity, which shows room type, cleaning and guests.
        Screens.click("房间信息");
        android.app.Activity info = SignIn.next();
        assertEquals("RoomInfoActivity", info.getClass().getSimpleName());
        Screens.waitIdle(1000);
        String text = Screens.show("room-info");
        assertTrue(text, text.contains("A103") && text.contains("大床房") && text.contains("周公区")
                && text.contains("周女士") && text.contains("13900000002"));
    }

    @Test
    public void smallRepairFromTheSheetTakesARepairReasonAndMarksTheRoom() throws Exception {
        SignIn.asUser("13800000001");
        scrollBoardTo("B101");
        Screens.click("B101");
        Screens.waitIdle(1000);
        Screens.click("设置小维修");
        android.app.Activity lock = SignIn.next();
        // Small repair reuses LockRoomActivity, but with its own reason list.
        assertEquals("LockRoomActivity", lock.getClass().getSimpleName());
        try {
            clickable(lock.findViewById(com.brarenia.xunjiestar.R.id.cl_drop_down)).performClick();
            Screens.waitIdle(1000);
            String reasons = Screens.show("small-repair-reasons");
            // 设施检修, a lock reason, must not appear among small-repair reasons.
            assertFalse(reasons, reasons.contains("设施检修"));
            Screens.click("卫生间漏水");
            Screens.waitIdle(1200);
            lock.findViewById(com.brarenia.xunjiestar.R.id.tv_submit).performClick();
            Screens.waitIdle(1500);
            // Small repair stores OO on the room and roomRepairStatus "0" in roomState.
            assertEquals("OO", room("B101").sta);
            assertEquals("0", extra("B101").get("roomRepairStatus").getAsString());
            assertTrue(state.table("roomLog").stream().anyMatch(l -> "B101".equals(l.get("rmno").getAsString())
                    && "卫生间漏水".equals(l.get("reasonName").getAsString()) && "OO".equals(l.get("newSta").getAsString())));
        } finally {
            // Both the room status and the roomState row are restored, since this test changes
            // both.
            synchronized (state) {
                room("B101").sta = "VC";
                state.table("roomState").removeIf(o -> "B101".equals(o.get("rmno").getAsString()));
            }
        }
    }

    @Test
    public void liftingASmallRepairFromTheSheetGivesTheRoomItsStatusBack() throws Exception {
        // The small repair is seeded before sign-in so the board loads it; staBeforeRepair keeps
        // VC for the lift to restore.
        synchronized (state) {
            room("B101").sta = "OO";
            com.google.gson.JsonObject x = extra("B101");
            x.addProperty("roomRepairStatus", "0");
            x.addProperty("staBeforeRepair", "VC");
        }
        try {
            SignIn.asUser("13800000001");
            scrollBoardTo("B101");
            Screens.click("B101");
            Screens.waitIdle(1500);
            String sheet = Screens.show("small-repair-sheet");
            assertTrue(sheet, sheet.contains("小维修") && sheet.contains("解除小维修"));
            Screens.click("解除小维修");
            Screens.waitIdle(1500);
            // Lifting returns the room to its staBeforeRepair value and removes roomRepairStatus.
            assertEquals("VC", room("B101").sta);
            assertFalse(extra("B101").has("roomRepairStatus"));
        } finally {
            synchronized (state) {
                room("B101").sta = "VC";
                state.table("roomState").removeIf(o -> "B101".equals(o.get("rmno").getAsString()));
            }
        }
    }

    @Test
    public void liftingATemporaryStatusFromTheSheet() throws Exception {
        // The temporary status is seeded before sign-in, with reason, remark and start time, so
        // the sheet shows it.
        synchronized (state) {
            com.google.gson.JsonObject x = extra("B102");
            x.addProperty("isTmp", "T");
            x.addProperty("tmpReason", "会议用房");
            x.addProperty("temRemarks", "周一例会");
            x.addProperty("tmpBeginTime", "2026-12-16 08:00:00");
        }
        try {
            SignIn.asUser("13800000001");
            scrollBoardTo("B102");
            Screens.click("B102");
            Screens.waitIdle(1500);
            String sheet = Screens.show("temporary-sheet");
            assertTrue(sheet, sheet.contains("会议用房") && sheet.contains("解除临时态"));
            Screens.click("解除临时态");
            Screens.waitIdle(1500);
            // Lifting sets isTmp to F rather than removing it, and logs 解除临时房态.
            assertEquals("F", extra("B102").get("isTmp").getAsString());
            assertTrue(state.table("roomLog").stream().anyMatch(l -> "B102".equals(l.get("rmno").getAsString())
                    && "解除临时房态".equals(l.get("reasonName").getAsString())));
        } finally {
            synchronized (state) { state.table("roomState").removeIf(o -> "B102".equals(o.get("rmno").getAsString())); }
        }
    }

    /** The room's roomState record in the stand-in (made if it has none yet). */
    static com.google.gson.JsonObject extra(String rmno) {
        // The lookup and any insert happen under the lock. A new row is added to the table itself,
        // so properties set on it later reach the backend.
        synchronized (state) {
            return state.table("roomState").stream().filter(o -> "H001".equals(o.get("hotelNo").getAsString())
                    && rmno.equals(o.get("rmno").getAsString())).findFirst().orElseGet(() -> {
                        com.google.gson.JsonObject o = new com.google.gson.JsonObject();
                        o.addProperty("hotelNo", "H001");
                        o.addProperty("rmno", rmno);
                        state.table("roomState").add(o);
                        return o;
                    });
        }
    }

    /** The first view under v (v included) that takes clicks. */
    static android.view.View clickable(android.view.View v) {
        // Views are checked depth-first in child order, the parent before its children; null comes
        // back when none takes clicks.
        if (v.hasOnClickListeners()) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.view.View c = clickable(g.getChildAt(i));
                if (c != null) return c;
            }
        }
        return null;
    }

    @Test
    public void aLockedRoomIsUnlockedFromTheSheetToItsStatusBeforeTheLock() throws Exception {
        SignIn.asUser("13800000001");
        try {
            // The 锁定(1) chip narrows the board to its one locked room, A202.
            Screens.click("锁定(1)");
            Screens.waitIdle(2500);
            Screens.click("A202");
            Screens.waitIdle(1000);
            Screens.show("locked-room-sheet");
            Screens.click("解锁");
            Screens.waitIdle(1500);
            // Unlocking returns A202 to VC and logs the change from OS.
            assertEquals("VC", room("A202").sta);
            assertTrue(state.table("roomLog").stream().anyMatch(l -> "A202".equals(l.get("rmno").getAsString())
                    && "OS".equals(l.get("oldSta").getAsString()) && "VC".equals(l.get("newSta").getAsString())));
        } finally {
            synchronized (state) {
                // A202 is locked again, with staBeforeLock VC put back, so later tests see the
                // same board.
                room("A202").sta = "OS";
                extra("A202").addProperty("staBeforeLock", "VC");
            }
        }
    }

    @Test
    public void aRoomLockedFromTheSheetIsUnlockedBackToItsStatus() throws Exception {
        SignIn.asUser("13800000001");
        try {
            Screens.click("B101");
            Screens.waitIdle(1000);
            Screens.click("锁房");
            android.app.Activity lock = SignIn.next();
            // B101 is locked through the sheet with a reason, as in the locking test.
            clickable(lock.findViewById(com.brarenia.xunjiestar.R.id.cl_drop_down)).performClick();
            Screens.waitIdle(1000);
            Screens.click("设施检修");
            Screens.waitIdle(1200);
            lock.findViewById(com.brarenia.xunjiestar.R.id.tv_submit).performClick();
            Screens.waitIdle(1500);
            assertEquals("OS", room("B101").sta);
            Screens.click("B101");
            Screens.waitIdle(1000);
            Screens.show("locked-b101-sheet");
            Screens.click("解锁");
            Screens.waitIdle(1500);
            // Unlocking returns B101 to VC, the status it had before the lock.
            assertEquals("VC", room("B101").sta);
        } finally {
            synchronized (state) {
                room("B101").sta = "VC";
                state.table("roomState").removeIf(o -> "B101".equals(o.get("rmno").getAsString()));
            }
        }
    }
}
