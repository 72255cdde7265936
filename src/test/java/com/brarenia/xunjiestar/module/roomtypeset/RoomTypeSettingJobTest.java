package com.brarenia.xunjiestar.module.roomtypeset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import com.brarenia.backendstub.StubState;
import com.brarenia.xunjiestar.AppState;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.Screens;
import com.brarenia.xunjiestar.SignIn;
import com.brarenia.xunjiestar.TestBackend;
import com.brarenia.xunjiestar.module.home.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import com.brarenia.commonlibrary.manager.LibraryManager;
import com.brarenia.ui.loading.GlobalProgressDialog;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Room type setting: a manager sets a room as theme room, sees it listed, cancels it and finds both in the log, which 筛选 narrows to 设置主题房 and opens again to 全部; edits a theme room; sets and cancels a suite. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class RoomTypeSettingJobTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /** The app's activity registry and loading dialog are singletons that outlive a test: let them follow this test's Application. */
    @Before
    public void freshSingletons() throws ReflectiveOperationException {
        LibraryManager.getInstance().killAllActivity();
        java.lang.reflect.Field initialized = LibraryManager.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        initialized.setBoolean(LibraryManager.getInstance(), false);
        LibraryManager.init(org.robolectric.RuntimeEnvironment.getApplication());
        GlobalProgressDialog.Companion.getInstance().release();
    }

    @After
    public void reset() throws ReflectiveOperationException {
        AppState.reset();
    }

    @Test
    public void managerSetsAThemeRoomSeesItListedAndCancelsIt() throws Exception {
        Activity settings = openSettings();
        ((TabLayout) settings.findViewById(R.id.tabLayout)).getTabAt(1).view.performClick();
        Screens.waitIdle(1000);
        assertTrue(Screens.show("theme-rooms").contains("A201"));
        settings.findViewById(R.id.tv_add_theme).performClick();
        Activity add = SignIn.next();
        Screens.waitIdle(500);
        add.findViewById(R.id.tv_room_num).performClick();
        Screens.waitIdle(800);
        clickText("A101");
        clickId(R.id.tv_save, true);
        assertEquals("A101", ((TextView) add.findViewById(R.id.tv_room_num)).getText().toString());
        add.findViewById(R.id.tv_save).performClick();
        Screens.waitIdle(1500);

        assertTrue(add.isFinishing());
        JsonObject theme = theme("A101");
        assertEquals("set", theme.get("state").getAsString());
        assertEquals("DK", theme.get("roomTypeCode").getAsString());
        assertEquals("E1001", theme.get("employeeNum").getAsString());

        // the room setting screen opened again lists the new theme room; its cancel button ends it
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/main/RoomTypeSettingActivity").navigation();
        settings = SignIn.next();
        Screens.waitIdle(1000);
        ((TabLayout) settings.findViewById(R.id.tabLayout)).getTabAt(1).view.performClick();
        Screens.waitIdle(1000);
        Screens.show("theme-rooms-added");
        clickNear("A101", R.id.tv_cancel);
        Screens.waitIdle(1500);
        assertEquals("cancelled", theme("A101").get("state").getAsString());

        // ten older changes of today (C301 the oldest) take the log past its first page of ten
        StubState state = TestBackend.start().state();
        synchronized (state) {
            for (int i = 1; i <= 10; i++) {
                JsonObject o = last("roomTypeLog", "roomNos", "A101").deepCopy();
                o.addProperty("id", state.nextId());
                o.addProperty("roomNos", "C3" + (i < 10 ? "0" + i : i));
                o.addProperty("createTime", state.now().substring(0, 11) + "00:00:" + (i < 10 ? "0" + i : i));
                state.table("roomTypeLog").add(o);
            }
        }
        // the header's log button lists today's changes: the theme room set and then cancelled
        settings.findViewById(R.id.tv_header_right).performClick();
        Activity log = SignIn.next();
        Screens.waitIdle(1000);
        String text = Screens.show("room-type-log");
        assertTrue(text, text.matches("(?s).*取消主题房.*A101.*设置主题房.*A101.*"));
        // pulled up past its end, the log loads its next ten: the eleventh and later, C301 last
        androidx.recyclerview.widget.RecyclerView rows = log.findViewById(R.id.log_list);
        assertEquals(10, rows.getAdapter().getItemCount());
        for (int swipe = 0; swipe < 10 && !Screens.text().contains("C301"); swipe++) Screens.drag(rows, 0.9f, 0.1f);
        text = Screens.show("room-type-log-page-2");
        assertTrue(text, rows.getAdapter().getItemCount() > 10 && text.contains("房间号:\nC301\n"));
        assertEquals("王经理", near(log, "取消主题房", R.id.tv_modifier).getText().toString());
        assertEquals("全部", ((TextView) log.findViewById(R.id.tv_filter)).getText().toString());
        // an end date picked again (today, as the picker opens on it) shows the log from its first page
        log.findViewById(R.id.tv_end_time).performClick();
        Screens.waitIdle(800);
        clickId(R.id.tv_time_ok, true);
        Screens.waitIdle(1500);
        Screens.show("room-type-log-end-date");
        assertEquals(10, rows.getAdapter().getItemCount());

        // 筛选: the option 设置主题房 narrows the log to that kind, 全部 brings the whole log back
        filterLog(log, "设置主题房");
        assertEquals("设置主题房", ((TextView) log.findViewById(R.id.tv_filter)).getText().toString());
        assertEquals(List.of("设置主题房"), new java.util.ArrayList<>(new java.util.TreeSet<>(logTypes(log))));
        filterLog(log, "全部");
        assertTrue(logTypes(log).containsAll(List.of("设置主题房", "取消主题房")));
    }

    /** Opens 筛选, taps the option's word, sees the option shown as chosen and confirms. */
    static void filterLog(Activity log, String option) throws Exception {
        log.findViewById(R.id.cl_filter).performClick();
        Screens.waitIdle(800);
        List<View> windows = Screens.windows();
        View sheet = windows.get(windows.size() - 1);
        Screens.clickIn(sheet, option);
        ArrayList<View> found = new ArrayList<>();
        sheet.findViewsWithText(found, option, View.FIND_VIEWS_WITH_TEXT);
        TextView word = (TextView) found.get(0);
        View item = word;
        while (!(item.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) item = (View) item.getParent();
        // the option's box takes the chosen state and its background, the word (white) drawn on it
        View chosen = item.findViewById(R.id.cl_item_room_type_inner);
        assertTrue(option + " is not shown as chosen", chosen.isSelected() && chosen.getBackground() != null && word.getCurrentTextColor() == 0xFFFFFFFF);
        android.graphics.Rect box = new android.graphics.Rect(), seen = new android.graphics.Rect();
        assertTrue(option + " is off the sheet or outside its box", chosen.getGlobalVisibleRect(box) && word.getGlobalVisibleRect(seen)
                && seen.height() == word.getHeight() && seen.height() > 0 && box.contains(seen));
        sheet.findViewById(R.id.tv_ok).performClick();
        Screens.waitIdle(1500);
    }

    /** The kinds (tv_log_type) of every row of the log, each row scrolled into view. */
    static List<String> logTypes(Activity log) throws InterruptedException {
        androidx.recyclerview.widget.RecyclerView list = log.findViewById(R.id.log_list);
        List<String> types = new ArrayList<>();
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            Screens.waitIdle(100);
            types.add(((TextView) list.findViewHolderForAdapterPosition(p).itemView.findViewById(R.id.tv_log_type)).getText().toString());
        }
        return types;
    }

    @Test
    public void managerSetsARoomTypeAsSuiteAndCancelsIt() throws Exception {
        Activity settings = openSettings();
        TextView set = near(settings, "大床房", R.id.tv_set);
        assertEquals("设为套房", set.getText().toString());
        set.performClick();
        Screens.waitIdle(1500);

        // the count sent is the hotel's number of 大床房 rooms; the list shows the type as a suite
        JsonObject suite = last("flatlet", "roomTypeCode", "DK");
        assertEquals("set", suite.get("state").getAsString());
        assertEquals(rooms("DK"), suite.get("roomTypeAllCount").getAsLong());
        set = near(settings, "大床房", R.id.tv_set);
        assertEquals("取消套房", set.getText().toString());
        // the seeded suite type 套房 stays a suite
        assertEquals("取消套房", near(settings, "ST", R.id.tv_set).getText().toString());

        set.performClick();
        Screens.waitIdle(1500);
        assertEquals("cancelled", last("flatlet", "roomTypeCode", "DK").get("state").getAsString());
        assertEquals("设为套房", near(settings, "大床房", R.id.tv_set).getText().toString());
    }

    @Test
    public void managerEditsAThemeRoomsDatesAndRemark() throws Exception {
        Activity settings = openSettings();
        ((TabLayout) settings.findViewById(R.id.tabLayout)).getTabAt(1).view.performClick();
        Screens.waitIdle(1000);
        near(settings, "A201", R.id.tv_edit).performClick();
        Activity edit = SignIn.next();
        Screens.waitIdle(500);
        String text = Screens.show("theme-room-edit");
        assertTrue(text, text.contains("编辑主题房型") && text.contains("2026-01-01") && text.contains("2099-12-31"));
        TextView room = edit.findViewById(R.id.tv_room_num);
        assertEquals("A201", room.getText().toString());
        assertFalse(room.isClickable());

        ((TextView) edit.findViewById(R.id.et_remark)).setText("圣诞主题");
        edit.findViewById(R.id.tv_save).performClick();
        Screens.waitIdle(1500);
        assertTrue(edit.isFinishing());
        JsonObject theme = theme("A201");
        assertEquals(901, theme.get("id").getAsInt());
        assertEquals("set", theme.get("state").getAsString());
        assertEquals("圣诞主题", theme.get("remark").getAsString());
        assertEquals("2099-12-31", theme.get("endDate").getAsString());
        assertEquals("4", last("roomTypeLog", "roomNos", "A201").get("operateType").getAsString());
    }

    /** The view with the id in the row of the activity's window that shows the text. */
    static TextView near(Activity a, String text, int id) {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View f : found) {
            if (!f.isShown()) continue;
            for (View v = f; v.getParent() instanceof View; v = (View) v.getParent()) {
                View target = v.findViewById(id);
                if (target != null && target.isShown()) return (TextView) target;
            }
        }
        throw new AssertionError("no " + id + " near " + text);
    }

    static JsonObject last(String kind, String key, String value) {
        StubState state = TestBackend.start().state();
        synchronized (state) {
            return state.table(kind).stream().filter(o -> o.has(key) && o.get(key).getAsString().equals(value))
                    .reduce((a, b) -> b).orElseThrow().deepCopy();
        }
    }

    static long rooms(String rmtype) {
        StubState state = TestBackend.start().state();
        synchronized (state) {
            return state.rooms.stream().filter(r -> r.hotelNo.equals("H001") && r.rmtype.equals(rmtype)).count();
        }
    }

    static Activity openSettings() throws Exception {
        MainActivity main = SignIn.asUser("13800000001");
        ((TabLayout) main.findViewById(R.id.bottom_tab_layout)).getTabAt(2).view.performClick();
        Screens.waitIdle(500);
        Screens.click("房间类型设置");
        Activity settings = SignIn.next();
        Screens.waitIdle(1000);
        return settings;
    }

    static JsonObject theme(String room) {
        StubState state = TestBackend.start().state();
        synchronized (state) {
            return state.table("themeRoom").stream().filter(o -> o.get("roomNo").getAsString().equals(room))
                    .reduce((a, b) -> b).orElseThrow().deepCopy();
        }
    }

    /** Clicks the first shown view with the id, in the top window first (or, from the bottom, the last one). */
    static void clickId(int id, boolean topWindow) throws InterruptedException {
        List<View> windows = Screens.windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            ArrayList<View> all = new ArrayList<>();
            collect(windows.get(i), id, all);
            for (View v : all) {
                if (v.isShown()) {
                    v.performClick();
                    Screens.waitIdle(500);
                    return;
                }
            }
            if (topWindow) break;
        }
        throw new AssertionError("no view " + id);
    }

    static void collect(View v, int id, List<View> out) {
        if (v.getId() == id) out.add(v);
        if (v instanceof android.view.ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), id, out);
    }

    /** Taps the view with the id in the row showing the text. */
    static void clickNear(String text, int id) throws InterruptedException {
        ArrayList<View> found = new ArrayList<>();
        for (View w : Screens.windows()) w.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View f : found) {
            for (View v = f; v.getParent() instanceof View; v = (View) v.getParent()) {
                View target = v.findViewById(id);
                if (target != null && target.isShown()) {
                    target.performClick();
                    Screens.waitIdle(300);
                    return;
                }
            }
        }
        throw new AssertionError("no " + id + " near " + text);
    }

    /** Taps the clickable view showing the text in the top window. */
    static void clickText(String text) throws InterruptedException {
        List<View> windows = Screens.windows();
        ArrayList<View> found = new ArrayList<>();
        windows.get(windows.size() - 1).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            View c = v;
            while (!c.hasOnClickListeners() && c.getParent() instanceof View) c = (View) c.getParent();
            c.performClick();
            Screens.waitIdle(300);
            return;
        }
        throw new AssertionError("no " + text);
    }
}
