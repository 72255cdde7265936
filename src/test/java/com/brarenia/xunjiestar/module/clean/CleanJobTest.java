/*
 * Drives the cleaner's to-do screens against the stub backend and checks each step in the stub's
 * cleanTask table. The steps are start, pause, continue and finish, not cleaning with a reason,
 * rework, handing a room over, switching clean type, the room links, the done tab, and voice notes
 * on the finished and rework views. Other test classes reuse it too: backend, prepare and restore
 * bracket a test so it starts with no cached login or bus observers and ends with the tasks put
 * back. task, taskState, clickId and tapTab read the state or drive the screens. Every access to
 * the stub state here happens inside synchronized (state).
 */
package com.brarenia.xunjiestar.module.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.brarenia.backendstub.FileApi;
import com.brarenia.backendstub.ObjectStore;
import com.brarenia.backendstub.StubState;
import com.brarenia.ui.loading.GlobalProgressDialog;
import com.brarenia.xunjiestar.AppState;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.Screens;
import com.brarenia.xunjiestar.SignIn;
import com.brarenia.xunjiestar.TestBackend;
import com.brarenia.xunjiestar.module.clean.ui.CleanActivity;
import com.brarenia.xunjiestar.module.clean.ui.CleanFinishedActivity;
import com.brarenia.xunjiestar.module.clean.ui.ReworkActivity;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The cleaner's to-do list: clean a room from start to finish, mark one not to clean, rework, the finished view. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class CleanJobTest {
    /**
     * Set by backend once per class. It is static so that the static helpers used from other test
     * classes can reach it, which means those classes must call backend first, as CheckJobTest
     * does.
     */
    private static StubState state;
    /**
     * The copy of the cleanTask rows that prepare takes before a test and restore puts back after
     * it.
     */
    private final List<JsonObject> saved = new ArrayList<>();

    @BeforeClass
    public static void backend() {
        state = TestBackend.start().state();
    }

    @Before
    public void keepTasks() throws ReflectiveOperationException {
        saved.addAll(prepare());
    }

    @After
    public void reset() throws ReflectiveOperationException {
        synchronized (state) {
            // Removes any schedule row for E6001, which the hand-over test adds, so later tests
            // see only the seeded shift.
            state.table("schedule").removeIf(x -> "E6001".equals(x.get("employeeNum").getAsString()));
        }
        restore(saved);
    }

    /**
     * Starts a test as a fresh process would (no login cached in LocalRepositoryHelper, which AppState.reset leaves,
     * no event-bus observers of earlier tests' screens) and returns a copy of the cleaning tasks for restore.
     */
    public static List<JsonObject> prepare() throws ReflectiveOperationException {
        // The three cached fields are private, so each is nulled through reflection. A renamed
        // field makes getDeclaredField throw NoSuchFieldException, which the throws clause passes
        // on to the test.
        for (String name : new String[] {"signInResponse", "role", "rolePermiss"}) {
            Field f = LocalRepositoryHelper.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(LocalRepositoryHelper.getInstance(), null);
        }
        AppState.clearBus();
        List<JsonObject> copy = new ArrayList<>();
        synchronized (state) {
            // deepCopy keeps the saved rows apart from the live ones, so edits a test makes
            // through task() never reach the copy.
            state.table("cleanTask").forEach(t -> copy.add(t.deepCopy()));
        }
        return copy;
    }

    /**
     * Puts the cleaning tasks back as they were and drops what the test's screens left in the app's singletons
     * (event-bus observers of activities Robolectric never destroys, the shared loading dialog).
     */
    public static void restore(List<JsonObject> tasks) throws ReflectiveOperationException {
        synchronized (state) {
            // The table's list is cleared and refilled in place rather than replaced. The restored
            // rows are the saved copies, and the next prepare copies them again.
            state.table("cleanTask").clear();
            state.table("cleanTask").addAll(tasks);
        }
        GlobalProgressDialog.Companion.getInstance().release();
        AppState.clearBus();
        AppState.reset();
    }

    public static JsonObject task(String rmno) {
        synchronized (state) {
            // orElseThrow turns an unknown room number into NoSuchElementException. The returned
            // object is the live row, so tests that change it hold the state lock themselves, as
            // the rework and clean-type tests do.
            return state.table("cleanTask").stream().filter(t -> rmno.equals(t.get("rmno").getAsString())).findFirst().orElseThrow();
        }
    }

    public static String taskState(String rmno) {
        synchronized (state) {
            // Taking the lock again inside task is allowed, since Java monitors are reentrant.
            return task(rmno).get("state").getAsString();
        }
    }

    /** Clicks the shown view with this id, looking in the topmost window first. */
    public static void clickId(int id) throws InterruptedException {
        List<View> roots = Screens.windows();
        // Windows are walked from the last to the first, so a dialog or sheet on top wins over a
        // view with the same id in the screen under it. The first visible match is clicked, then
        // the wait lets what the click started run.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = shown(roots.get(i), id);
            if (v != null) {
                v.performClick();
                Screens.waitIdle(1000);
                return;
            }
        }
        // A missing or hidden view fails the test with an AssertionError instead of silently doing
        // nothing.
        throw new AssertionError("no visible view " + id);
    }

    private static View shown(View v, int id) {
        // A view that is not VISIBLE ends the search down its branch, so a visible child of a
        // hidden parent is never returned.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = shown(((ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps a tab of a TabLayout (its tab views take the tap in performClick, with no click listener to find). */
    public static void tapTab(Activity activity, int tabLayoutId, int index) throws InterruptedException {
        TabLayout tabs = activity.findViewById(tabLayoutId);
        // getTabAt returns null for an index past the last tab, so a wrong index fails here with
        // NullPointerException.
        tabs.getTabAt(index).view.performClick();
        Screens.waitIdle(1500);
    }

    static Activity openCleanToDo() throws Exception {
        Activity main = SignIn.asUser("13800000002");
        Screens.click("清洁待办");
        Screens.waitIdle(1000);
        return main;
    }

    @Test
    public void cleanerStartsPausesAndFinishesARoom() throws Exception {
        Activity main = openCleanToDo();
        String list = Screens.show("clean-todo");
        // A201, which is waiting for inspection, must not appear on the to-do tab.
        assertTrue(list, list.contains("A102") && list.contains("B102") && !list.contains("A201"));

        Screens.click("A102");
        Activity clean = SignIn.next();
        assertTrue(clean instanceof CleanActivity);
        Screens.show("clean-room");
        clickId(R.id.btn_start_clean);
        assertEquals("cleaning", taskState("A102"));
        clickId(R.id.iv_big_clean); // switch to a big clean
        // countType "4" is what switching to a big clean stores on the task.
        assertEquals("4", task("A102").get("countType").getAsString());
        clickId(R.id.btn_pause_clean);
        assertEquals("paused", taskState("A102"));
        clickId(R.id.btn_continue_clean);
        assertEquals("cleaning", taskState("A102"));
        Screens.click("结束清扫");
        assertTrue(Screens.text().contains("客房消耗录入提醒")); // the hotel asks for consumables first
        // Dismissing the consumables prompt still finishes the clean and closes the clean screen.
        clickId(R.id.btn_cancel);
        assertEquals("finished", taskState("A102"));
        assertTrue(clean.isFinishing());
        tapTab(main, R.id.tabLayout, 1); // 待查房: the finished view names the switch
        Screens.click("A102");
        Activity done = SignIn.next();
        // tv_clean_type keeps the assigned type, while tv_change_clean_type shows 大清, the switch
        // made earlier in this test.
        assertEquals("退房清洁", ((TextView) done.findViewById(R.id.tv_clean_type)).getText().toString());
        assertEquals("大清", ((TextView) done.findViewById(R.id.tv_change_clean_type)).getText().toString());
    }

    @Test
    public void notCleaningARoomNeedsAReasonAndCancellingGoesBackToWaiting() throws Exception {
        openCleanToDo();
        Screens.click("A103");
        SignIn.next();
        // The occupied-room line carries a day count, so a regex matches any number of days.
        assertTrue(Screens.text(), Screens.text().matches("(?s).*客人已入住第\\d+天.*"));
        clickId(R.id.tv_no_clean);
        clickId(R.id.tv_confirm);
        // Confirming with no reason picked only shows a toast and leaves the task waiting. Picking
        // the tv_dnd reason then finishes it with noCleanReason "1".
        assertEquals("请选择原因", ShadowToast.getTextOfLatestToast());
        assertEquals("waiting", taskState("A103"));
        clickId(R.id.tv_dnd);
        clickId(R.id.tv_confirm);
        assertEquals("finished", taskState("A103"));
        assertEquals("1", task("A103").get("noCleanReason").getAsString());

        Screens.click("A102");
        SignIn.next();
        clickId(R.id.btn_start_clean);
        // Cancelling a clean that has already started returns the task to waiting rather than
        // finishing it.
        clickId(R.id.tv_cancel_clean);
        assertEquals("waiting", taskState("A102"));
    }

    @Test
    public void aReworkedRoomIsCleanedAgainOnTheReworkScreen() throws Exception {
        synchronized (state) {
            // The live row is edited under the lock before the list loads, so A103 shows as rework
            // and opens ReworkActivity.
            task("A103").addProperty("state", "rework");
            task("A103").addProperty("reworkCount", 1);
            task("A103").addProperty("reworkRemarks", "地面有水渍");
        }
        openCleanToDo();
        Screens.click("A103");
        Activity rework = SignIn.next();
        assertTrue(rework instanceof ReworkActivity);
        String before = Screens.show("clean-rework");
        assertTrue(before, before.contains("地面有水渍") && before.matches("(?s).*客人已入住第\\d+天.*") && before.contains("开始清扫") && !before.contains("暂停清扫") && !before.contains("继续清扫"));
        for (int id : new int[] {R.id.audio1, R.id.audio2, R.id.audio3}) assertTrue(!rework.findViewById(id).isShown()); // no empty voice circles
        clickId(R.id.btn_start_clean);
        assertEquals("cleaning", taskState("A103"));
        clickId(R.id.btn_pause_clean);
        assertEquals("paused", taskState("A103"));
        clickId(R.id.btn_continue_clean); // shown alone while paused
        assertEquals("cleaning", taskState("A103"));
        // While cleaning on the rework screen, btn_start_clean is clicked again to end the clean.
        // The consumables prompt that follows is dismissed with btn_cancel.
        clickId(R.id.btn_start_clean);
        clickId(R.id.btn_cancel); // no consumables to enter
        assertEquals("finished", taskState("A103"));
    }

    @Test
    public void aFinishedRoomOpensTheFinishedView() throws Exception {
        tapTab(openCleanToDo(), R.id.tabLayout, 1); // 待查房
        Screens.click("A201");
        Activity done = SignIn.next();
        assertTrue(done instanceof CleanFinishedActivity);
        String text = Screens.text();
        // Not finding 未知类型 shows that the task's clean type was mapped to a known label.
        assertTrue(text, text.contains("李清扫") && text.contains("待检查") && text.contains("住客房清洁") && !text.contains("未知类型"));
    }

    @Test
    public void aRoomIsHandedOverToAnotherEmployeeOnTheShift() throws Exception {
        synchronized (state) { // 周公区 (E6001) works the cleaner's shift today
            // Copies the first seeded schedule row, giving E6001 the same shift under its own id
            // and name. reset removes the row afterwards.
            JsonObject mine = state.table("schedule").get(0).deepCopy();
            mine.addProperty("id", 9001);
            mine.addProperty("employeeNum", "E6001");
            mine.addProperty("employeeName", "周公区");
            state.table("schedule").add(mine);
        }
        Activity main = openCleanToDo();
        Screens.click("A102");
        Activity clean = SignIn.next();
        Screens.click("改派");
        String sheet = Screens.show("clean-hand-over");
        assertTrue(sheet, sheet.contains("早班") && sheet.contains("周公区 - 公区清洁员"));
        Screens.click("确认"); // nobody picked: nothing is sent
        assertEquals("E2001", task("A102").get("employeeNum").getAsString());
        Screens.waitIdle(2100); // the sheet's button ignores taps within 2 s
        Screens.click("周公区 - 公区清洁员");
        Screens.click("确认");
        assertEquals("E6001", task("A102").get("employeeNum").getAsString());
        // Handing a room over keeps the task waiting but moves it to E6001 and closes the clean
        // screen.
        assertEquals("waiting", taskState("A102"));
        assertTrue(clean.isFinishing());
        Screens.waitIdle(1000);
        Screens.show("clean-todo-after-hand-over");
        // Reads only the visible texts of the main window, so the reloaded list alone decides the
        // check.
        String list = shownText(main.getWindow().getDecorView());
        assertTrue(list, !list.contains("A102") && list.contains("B102"));
    }

    @Test
    public void aBigCleanIsSwitchedToACheckoutCleanInTheCleanRange() throws Exception {
        synchronized (state) {
            task("A102").addProperty("countType", "4"); // assigned as a big clean
        }
        openCleanToDo();
        Screens.click("A102");
        Activity clean = SignIn.next();
        clickId(R.id.btn_start_clean);
        Screens.show("clean-range");
        Screens.click("退房清洁");
        // Choosing 退房清洁 in the range sheet stores countType "3" and shows the new type in
        // tv_change_clean_type.
        assertEquals("3", task("A102").get("countType").getAsString());
        TextView tip = clean.findViewById(R.id.tv_change_clean_type);
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertEquals("退房清洁", tip.getText().toString());
    }

    @Test
    public void theRoomLinksOpenTheirScreens() throws Exception {
        openCleanToDo();
        Screens.click("A102");
        SignIn.next();
        clickId(R.id.tv_lost_manager);
        // Each link is checked by the class name in the next started intent, without running the
        // screen it opens.
        assertTrue(nextScreen().getComponent().getClassName().endsWith("RegistrationRelicsActivity"));
        clickId(R.id.tv_room_repair);
        assertTrue(nextScreen().getComponent().getClassName().endsWith("RepairListActivity")); // the room has a reported repair
        clickId(R.id.btn_start_clean);
        clickId(R.id.tv_room_com_button);
        assertTrue(nextScreen().getComponent().getClassName().endsWith("ConsumableActivity"));
    }

    @Test
    public void theFinishedViewPlaysTheCheckVoiceNote() throws Exception {
        String key = "check/1767600000000_a1b2c3d4.m4a";
        // The player's data source must equal this URL, which is built from the base host,
        // ObjectStore.PREFIX, the bucket and the key stored below.
        String url = TestBackend.start().baseHost() + ObjectStore.PREFIX + FileApi.BUCKET + "/" + key;
        synchronized (state) {
            state.objects.put(FileApi.BUCKET, key, new byte[] {0, 0, 0, 24}, "audio/mp4");
            JsonArray ids = new JsonArray();
            ids.add(key);
            task("A201").add("fileIds", ids);
        }
        // Robolectric's MediaPlayer needs media info registered for a data source before it can
        // play it. Here that is a 3000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(3000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        // The create listener collects every player the app makes, so the test can assert that
        // exactly one was created and check what it plays.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        tapTab(openCleanToDo(), R.id.tabLayout, 1); // 待查房
        Screens.click("A201");
        SignIn.next();
        // The longer wait lets the finished view load the task before the audio row is clicked.
        Screens.waitIdle(1500);
        Screens.show("clean-finished-voice");
        clickId(R.id.cl_audio_all);
        Screens.waitIdle(500);
        assertEquals(1, players.size());
        assertEquals(DataSource.toDataSource(url), Shadows.shadowOf(players.get(0)).getDataSource());
        assertTrue(players.get(0).isPlaying());
    }

    /** The texts of the shown views under root, one a line. */
    private static String shownText(View v) {
        // A view that is not VISIBLE adds no text, and neither do its children.
        if (v.getVisibility() != View.VISIBLE) return "";
        StringBuilder sb = new StringBuilder();
        // Each TextView adds its text plus a newline, and a group adds its children's texts in
        // depth-first order.
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(shownText(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    private static Intent nextScreen() throws InterruptedException {
        // waitForNextActivity yields the next started intent or null. Failing on null here lets
        // callers read getComponent without a check of their own.
        Intent next = Screens.waitForNextActivity(RuntimeEnvironment.getApplication());
        assertTrue("no screen was opened", next != null);
        return next;
    }

    @Test
    public void theDoneTabListsEachRoomOnce() throws Exception {
        tapTab(openCleanToDo(), R.id.tabLayout, 2); // 已完成
        String text = Screens.show("clean-done");
        // A limit of -1 keeps trailing empty parts, so two parts mean A101 appears exactly once on
        // the tab.
        assertEquals(text, 2, text.split("A101", -1).length); // the seeded history stays out of the to-do
    }

    @Test
    public void theReworkAndFinishedViewsOfferTheCheckVoiceNote() throws Exception {
        String key = "5f0c1e2d3b4a59687766554433221100"; // uploads are kept under an id without extension
        synchronized (state) {
            state.objects.put(FileApi.BUCKET, key, new byte[] {0, 0, 0, 24}, "audio/mp4");
            JsonObject file = new JsonObject(); // as sys/file/save records a recording
            file.addProperty("id", 9901);
            file.addProperty("fileId", key);
            file.addProperty("fileName", "1767600000000.m4a");
            file.addProperty("fileType", ".m4a");
            // The file row gives the extensionless key a file name and the .m4a type, as a saved
            // recording would have.
            state.table("file").add(file);
            JsonArray ids = new JsonArray();
            ids.add(key);
            task("A103").add("fileIds", ids);
            task("A201").add("fileIds", ids);
            task("A103").addProperty("state", "rework");
            task("A103").addProperty("reworkCount", 1);
        }
        // The file row is removed in finally because restore puts back only cleanTask, so without
        // this the row would outlast the test even when an assertion fails.
        try {
            Activity main = openCleanToDo();
            Screens.click("A103");
            Activity rework = SignIn.next();
            assertTrue(rework instanceof ReworkActivity);
            assertTrue(mediaTabs(rework).toString(), mediaTabs(rework).contains("语音"));
            tapTab(main, R.id.tabLayout, 1); // 待查房
            Screens.click("A201");
            Activity done = SignIn.next();
            Screens.waitIdle(1000);
            assertTrue(done instanceof CleanFinishedActivity);
            assertTrue(mediaTabs(done).toString(), mediaTabs(done).contains("语音"));
        } finally {
            synchronized (state) {
                state.table("file").removeIf(f -> key.equals(f.get("fileId").getAsString()));
            }
        }
    }

    private static List<String> mediaTabs(Activity a) {
        // getFeatureMenuItems lists the media tab titles, so finding 语音 among them means a voice
        // tab is offered.
        return ((com.brarenia.xunjiestar.widget.MediaTabSwitcher) a.findViewById(R.id.feedbackTabLayout)).getFeatureMenuItems();
    }
}
