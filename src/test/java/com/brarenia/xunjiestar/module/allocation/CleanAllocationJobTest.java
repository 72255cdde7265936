/*
 * Signs the manager in, opens the cleaning allocation screen through its ARouter path and works
 * its pager tabs. The tests assign rooms on the default and full tabs, filter rooms by type,
 * reassign and withdraw tasks on the allocated tab, and recreate the screen while the shift sheet
 * is open. Results are checked against the backend's cleanTask and schedule tables, which are read
 * and changed only inside synchronized blocks on the shared state, and against the texts, tiles
 * and toasts found on screen. Static helpers find a pager page by its fragment tag, tap tabs and
 * rows by text, and walk view trees; those not marked private can be used from the same package.
 */
package com.brarenia.xunjiestar.module.allocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;

import android.view.View;
import android.widget.TextView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.backendstub.StubState;
import com.brarenia.xunjiestar.AppState;
import com.brarenia.xunjiestar.Screens;
import com.brarenia.xunjiestar.SignIn;
import com.brarenia.xunjiestar.TestBackend;
import com.brarenia.xunjiestar.dialog.ShiftListDialog;
import com.brarenia.xunjiestar.module.allocation.ui.activity.CleanAllocationActivity;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Cleaning allocation. The manager assigns a room to the housekeeper on today's shift, then withdraws it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class CleanAllocationJobTest {
    /**
     * The backend's shared state; every read or change in this class locks on it.
     */
    private static StubState state;

    @BeforeClass
    public static void backend() {
        state = TestBackend.start().state();
    }

    /** The loading dialog is a static singleton; one left from an earlier test's activity cannot be shown again. */
    @Before
    public void freshLoadingDialog() throws ReflectiveOperationException {
        clearLoadingDialog();
    }

    static void clearLoadingDialog() throws ReflectiveOperationException {
        // Setting the private static instance field to null makes the next loading dialog be
        // created for the current activity; this throws if the class or field cannot be found.
        java.lang.reflect.Field f = Class.forName("com.brarenia.ui.loading.GlobalProgressDialog").getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
    }

    @After
    public void reset() throws ReflectiveOperationException {
        AppState.reset();
    }

    @Test
    public void managerAssignsARoomToTheHousekeeperOnShift() throws Exception {
        SignIn.asUser("13800000001");
        // navigation() only starts an intent; SignIn.next then builds the activity from it.
        ARouter.getInstance().build("/dispatch/CleanAllocationActivity").navigation();
        SignIn.next();
        Screens.waitIdle(2000);
        Screens.show("allocation-rooms");
        clickInTopWindow("A101"); // A102 already holds an open cleaning task (cleaning area's seed)
        Screens.click("下一步");
        Screens.waitIdle(1500);
        Screens.show("allocation-staff");
        // A staff row shows the name and post joined by " - "; clickInTopWindow needs the whole
        // text and searches the topmost window first, so a row in a sheet wins over the same text
        // beneath it.
        clickInTopWindow("李清扫 - 客房服务员");
        Screens.click("发布");
        Screens.waitIdle(1500);
        Screens.show("allocation-done");
        // task returns a copy of the newest H001 task for the room, so later changes to the state
        // do not alter it.
        JsonObject task = task("A101");
        assertEquals("E2001", task.get("employeeNum").getAsString());
        assertEquals("waiting", task.get("state").getAsString());
    }

    @Test
    public void managerAssignsAFullCleanOnTheFullTab() throws Exception {
        SignIn.asUser("13800000001");
        ARouter.getInstance().build("/dispatch/CleanAllocationActivity").navigation();
        Activity a = SignIn.next();
        Screens.waitIdle(1500);
        tab("待分配(满)");
        Screens.waitIdle(2000);
        Screens.show("allocation-full");
        ((androidx.recyclerview.widget.RecyclerView) page(a, 1).findViewById(com.brarenia.xunjiestar.R.id.rv_room_list)).scrollToPosition(1);
        Screens.waitIdle(300);
        Screens.clickIn(page(a, 1), "A202"); // on the 2nd floor: A101 is the distribution test's room
        Screens.clickIn(page(a, 1), "下一步");
        Screens.waitIdle(1500);
        clickInTopWindow("李清扫 - 客房服务员");
        Screens.click("发布");
        Screens.waitIdle(1500);
        JsonObject task = task("A202");
        assertEquals("E2001", task.get("employeeNum").getAsString());
        assertEquals("4", task.get("countType").getAsString()); // the full tab's count type
    }

    /** The room filter (the board's filter screen) hands its choice back and narrows the rooms to allocate. */
    @Test
    public void roomFilterNarrowsTheRoomsToAllocateByRoomType() throws Exception {
        SignIn.asUser("13800000001");
        ARouter.getInstance().build("/dispatch/CleanAllocationActivity").navigation();
        Activity a = SignIn.next();
        Screens.waitIdle(2000);
        // The page's texts serve as the failure message, so a failure shows what the tab listed.
        assertTrue(texts(page(a, 0)), texts(page(a, 0)).contains("A101"));
        page(a, 0).findViewById(com.brarenia.xunjiestar.R.id.tv_room_filter).performClick();
        // The filter button starts another activity, which SignIn.next builds; the class is
        // checked by its simple name.
        Activity filter = SignIn.next();
        assertEquals("HouseStatusFilterActivity", filter.getClass().getSimpleName());
        Screens.waitIdle(500);
        Screens.clickIn(filter.getWindow().getDecorView(), "双床房");
        filter.findViewById(com.brarenia.xunjiestar.R.id.ic_confirm).performClick();
        Screens.waitIdle(2000);
        Screens.show("allocation-filtered");
        String after = texts(page(a, 0));
        assertTrue(after, after.contains("双床房") && !after.contains("大床房") && !after.contains("A101"));
    }

    /** The texts shown under root, one a line. */
    static String texts(View root) {
        // A TextView ends the walk: its text counts only if isShown() holds, which needs it and
        // all its ancestors visible; a hidden one adds nothing.
        if (root instanceof TextView) return root.isShown() ? ((TextView) root).getText() + "\n" : "";
        StringBuilder b = new StringBuilder();
        // Views that are neither a TextView nor a ViewGroup add nothing; children are visited in
        // order, depth first, so a group holding TextViews "A101" and "A102" gives "A101\nA102\n".
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) b.append(texts(g.getChildAt(i)));
        }
        return b.toString();
    }

    /** The allocated tab: A102 (waiting) goes to the public-area cleaner put on today's shift. */
    @Test
    public void managerReassignsAnAllocatedRoom() throws Exception {
        // This must run before allocatedTab, so the schedule row already exists when the app loads
        // the tab.
        onShiftToday("E6001", "周公区");
        View page = allocatedTab();
        assertTrue(texts(page), !texts(page).contains("周公区") && texts(page).contains("大床房")); // his seeded past cleanings stay history
        // Every shown tile must have a background other than a plain ColorDrawable.
        for (View tile : tiles(page)) assertFalse("a tile without its status colour", tile.getBackground() instanceof android.graphics.drawable.ColorDrawable);
        Screens.clickIn(page, "A102");
        Screens.clickIn(page, "改派");
        Screens.waitIdle(1500);
        Screens.show("allocation-adjust-staff");
        clickInTopWindow("周公区 - 公区清洁员");
        Screens.click("确认改派");
        Screens.waitIdle(1500);
        // Task 501's employee must now be E6001, the one put on today's shift above.
        assertEquals("E6001", byId(501).get("employeeNum").getAsString());
        assertTrue(toast().contains("工单执行人已变更为周公区"));
    }

    /** Recreated by the system (here: a restart of the screen), the allocated tab's shift sheet has lost its shifts and listener and closes. */
    @Test
    public void theShiftSheetClosesWhenTheScreenIsRecreated() throws Exception {
        SignIn.asUser("13800000001");
        ARouter.getInstance().build("/dispatch/CleanAllocationActivity").navigation();
        // The ActivityController is kept here instead of calling SignIn.next, because recreate()
        // is called on it.
        ActivityController<CleanAllocationActivity> a = Robolectric.buildActivity(CleanAllocationActivity.class,
                Screens.waitForNextActivity(RuntimeEnvironment.getApplication())).setup();
        Screens.waitIdle(1500);
        tab("已分配");
        Screens.waitIdle(2000);
        // cl_shift on the allocated page opens the shift sheet, which shiftSheets finds as a child
        // fragment of a page.
        page(a.get(), 2).findViewById(com.brarenia.xunjiestar.R.id.cl_shift).performClick();
        Screens.waitIdle(1500);
        // Exactly one sheet is open before the screen is recreated.
        assertEquals(1, shiftSheets(a.get()));
        // recreate() destroys the activity and builds it again from its saved state, which
        // restores its fragments.
        a.recreate();
        Screens.waitIdle(2000);
        // the tab shows the shifts it still holds in a new sheet; the restored, empty one is gone
        assertEquals(1, shiftSheets(a.get()));
    }

    private static long shiftSheets(FragmentActivity a) {
        // Searches one level down only, among the child fragments of each fragment the activity
        // holds, such as the pager pages; a sheet added to the activity itself would not be
        // counted.
        return a.getSupportFragmentManager().getFragments().stream()
                .flatMap(f -> f.getChildFragmentManager().getFragments().stream()).filter(f -> f instanceof ShiftListDialog).count();
    }

    /** Withdrawing takes back rooms not yet started; a rework room stays and the toast says so; nothing selected does nothing. */
    @Test
    public void managerWithdrawsRoomsButNotARework() throws Exception {
        // Task 504 is set to rework before the tab loads, so the app lists it as a rework room.
        synchronized (state) {
            state.table("cleanTask").stream().filter(t -> t.get("id").getAsInt() == 504).forEach(t -> t.addProperty("state", "rework")); // A201;
        }
        View page = allocatedTab();
        for (View tile : tiles(page)) { // marks on the rework A201 and the finished B101 (待检查), none on waiting rooms
            View row = (View) tile.getParent();
            String no = ((TextView) row.findViewById(com.brarenia.xunjiestar.R.id.tv_room_num)).getText().toString();
            // The row is the tile's parent; its cleaning mark must be shown exactly when the room
            // is A201 or B101.
            assertEquals(no, no.equals("A201") || no.equals("B101"), row.findViewById(com.brarenia.xunjiestar.R.id.ic_cleaning).isShown());
        }
        // With nothing selected, withdrawing only shows a toast, and task 502 stays waiting.
        Screens.clickIn(page, "撤回");
        assertTrue(toast().contains("请先选择房间号"));
        assertEquals("waiting", byId(502).get("state").getAsString());
        Screens.clickIn(page, "A103");
        Screens.clickIn(page, "A201");
        Screens.clickIn(page, "撤回");
        Screens.waitIdle(1500);
        // byId returns null when no row has the id, so the withdrawn task 502 has left the table.
        assertNull(byId(502));
        assertEquals("rework", byId(504).get("state").getAsString());
        // The toast counts one withdrawn room, because the rework room A201 stays.
        assertTrue(toast().contains("成功撤回1个房间，返工房间无法撤回"));
    }

    /**
     * Page index 2 is the allocated tab; callers must change the state before calling, since the
     * tab loads its rooms here.
     */
    private static View allocatedTab() throws Exception {
        SignIn.asUser("13800000001");
        ARouter.getInstance().build("/dispatch/CleanAllocationActivity").navigation();
        Activity a = SignIn.next();
        Screens.waitIdle(1500);
        tab("已分配");
        Screens.waitIdle(2000);
        View page = page(a, 2);
        Screens.show("allocation-allocated");
        return page;
    }

    /** The room tiles shown under root. */
    private static List<View> tiles(View root) {
        List<View> out = new ArrayList<>();
        // A view counts only if it has the tile id and is shown; its children are still searched,
        // so nested tiles are counted too.
        if (root.getId() == com.brarenia.xunjiestar.R.id.cl_item_room_type_inner && root.isShown()) out.add(root);
        if (root instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) out.addAll(tiles(((android.view.ViewGroup) root).getChildAt(i)));
        return out;
    }

    private static void onShiftToday(String num, String name) {
        synchronized (state) {
            // get(0) needs at least one schedule row; the copy, with its new id 9001, puts this
            // employee on the same shift without changing the original row.
            JsonObject p = state.table("schedule").get(0).deepCopy();
            p.addProperty("id", 9001);
            p.addProperty("employeeNum", num);
            p.addProperty("employeeName", name);
            state.table("schedule").add(p);
        }
    }

    /** The view of the allocation pager's page (ViewPager2 tags its fragments "f" + position). */
    static View page(Activity a, int position) {
        // findFragmentByTag returns null for a page that was never created, and requireView throws
        // if the page has no view.
        return ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("f" + position).requireView();
    }

    /** Taps the pager tab with this title (a TabLayout tab takes the tap on its TabView). */
    static void tab(String title) throws InterruptedException {
        for (View root : Screens.windows()) {
            ArrayList<View> found = new ArrayList<>();
            root.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
            for (View v : found) {
                View t = v;
                while (!(t instanceof com.google.android.material.tabs.TabLayout.TabView) && t.getParent() instanceof View) t = (View) t.getParent();
                // findViewsWithText also matches text that only contains the title, ignoring case,
                // so the exact comparison skips tabs whose titles merely contain it.
                if (t instanceof com.google.android.material.tabs.TabLayout.TabView && title.contentEquals(((TextView) v).getText())) {
                    t.performClick();
                    Screens.waitIdle(500);
                    return;
                }
            }
        }
        // No window had a tab with exactly this title.
        throw new AssertionError("no tab " + title);
    }

    static String toast() {
        StringBuilder sb = new StringBuilder();
        // getLatestToast returns null if no toast has been shown, which makes this throw.
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(List.of(org.robolectric.shadows.ShadowToast.getLatestToast().getView()));
        while (!views.isEmpty()) {
            View v = views.pop();
            if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
            // Children are pushed in order and popped last first, so a group holding "a" and "b"
            // yields "b\na\n"; callers only test contains.
            if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) views.push(((android.view.ViewGroup) v).getChildAt(i));
        }
        return sb.toString();
    }

    private static JsonObject byId(int id) {
        synchronized (state) {
            // A copy is returned so the caller holds a snapshot outside the lock; null when no
            // task has the id.
            return state.table("cleanTask").stream().filter(t -> t.get("id").getAsInt() == id).findFirst().map(JsonObject::deepCopy).orElse(null);
        }
    }

    private static JsonObject task(String rmno) {
        synchronized (state) {
            // reduce((a, b) -> b) keeps the last matching row in table order.
            return state.table("cleanTask").stream().filter(t -> t.get("rmno").getAsString().equals(rmno)
                    && t.get("hotelNo").getAsString().equals("H001")).reduce((a, b) -> b).map(JsonObject::deepCopy).orElse(null); // the newest: A101 has older, passed tasks
        }
    }

    /** Clicks the row showing exactly this text in the topmost window that shows it. */
    static void clickInTopWindow(String text) throws InterruptedException {
        List<View> windows = Screens.windows();
        // Windows are searched from the last to the first, the last being taken as the topmost.
        for (int i = windows.size() - 1; i >= 0; i--) {
            ArrayList<View> found = new ArrayList<>();
            windows.get(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            for (View v : found) {
                // Hidden views and views whose text only contains the target are skipped.
                if (!v.isShown() || !text.contentEquals(((TextView) v).getText())) continue;
                View target = v;
                while (!target.hasOnClickListeners() && target.getParent() instanceof View) target = (View) target.getParent();
                target.performClick();
                Screens.waitIdle(300);
                return;
            }
        }
        // No shown view in any window has exactly this text.
        throw new AssertionError("no row shows " + text);
    }
}
