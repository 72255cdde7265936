/*
 * Drives the consumables screens through Robolectric against the stub backend and checks the rows
 * the backend stores. The cleaner test opens the screen for room A102's task T-A102 the way the
 * cleaning screen would. It taps items up, submits, and reads the stub's consumption table, then
 * enters again for the same task and expects the old counts back and a single row. The manager
 * test goes from the main screen's third tab to the item configuration and adds an item. Most
 * reads of the stub's tables happen inside synchronized(state) blocks, and the static helpers find
 * rows, tap buttons and read counts for both tests.
 */
package com.brarenia.xunjiestar.module.consumable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.backendstub.StubState;
import com.brarenia.xunjiestar.AppState;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.Screens;
import com.brarenia.xunjiestar.SignIn;
import com.brarenia.xunjiestar.TestBackend;
import com.brarenia.xunjiestar.module.home.MainActivity;
import com.brarenia.xunjiestar.repository.response.RoomStatusResp;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Consumables: a cleaner records what a room used; entering it again for the same task shows and replaces it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class ConsumableJobTest {
    @BeforeClass
    public static void backend() {
        // Started once for the class; the tests reach the same backend's data later through
        // TestBackend.start().state().
        TestBackend.start();
    }

    @After
    public void reset() throws ReflectiveOperationException {
        // Runs after every test, so one test's sign-in and screens do not carry into the next.
        AppState.reset();
    }

    @Test
    public void cleanerRecordsARoomsConsumption() throws Exception {
        SignIn.asUser("13800000002");
        Activity screen = openConsumables();
        String shown = Screens.show("consumables");
        // The header joins the room number and type name set on the RoomStatusResp in
        // openConsumables; 布草 and 床单 must also be listed.
        assertTrue(shown, shown.contains("A102(双床房)") && shown.contains("布草") && shown.contains("床单"));
        StubState state = TestBackend.start().state();
        long enabled;
        synchronized (state) {
            // Counts the H001 items whose itemStatus is "0"; the assertion below treats exactly
            // these as the items the screen offers.
            enabled = state.table("consumableItem").stream().filter(o -> o.get("hotelNo").getAsString().equals("H001")
                    && o.get("itemStatus").getAsString().equals("0")).count();
        }
        // The seed must hold at least one item outside that count, or the next assertion could not
        // tell filtering from listing every item.
        assertTrue(enabled < state.table("consumableItem").size());
        assertEquals("the hotel's enabled items (a disabled one is not offered)", enabled,
                ((RecyclerView) screen.findViewById(R.id.rv_second)).getAdapter().getItemCount());
        // Two taps on 牙刷 should store a count of 2, and one tap on 浴巾 a count of 1.
        tapAdd(screen, "易耗品", "牙刷");
        tapAdd(screen, "易耗品", "牙刷");
        tapAdd(screen, "巾类", "浴巾");
        screen.findViewById(R.id.tv_submit).performClick();
        Screens.waitIdle(1500);

        // The screen closes itself after a successful submit, so a finishing activity shows the
        // save went through.
        assertTrue(screen.isFinishing());
        JsonObject c = consumption("T-A102");
        assertEquals("A102", c.get("rmno").getAsString());
        assertEquals("E2001", c.get("employeeNum").getAsString());
        assertEquals(2, count(c, "牙刷"));
        assertEquals(1, count(c, "浴巾"));

        // entered again for the same task: the counts come back, and the new entry replaces the old one
        screen = openConsumables();
        // Only 拖鞋 is tapped this time, so the 牙刷 count of 2 asserted below can only come from the
        // earlier entry being loaded back.
        tapAdd(screen, "易耗品", "拖鞋");
        screen.findViewById(R.id.tv_submit).performClick();
        Screens.waitIdle(1500);
        c = consumption("T-A102");
        assertEquals(2, count(c, "牙刷"));
        assertEquals(1, count(c, "拖鞋"));
        synchronized (state) {
            // Exactly one row for the task: the second submit replaced the first instead of adding
            // beside it.
            assertEquals(1, state.table("consumption").stream().filter(o -> o.get("flowTaskId").getAsString().equals("T-A102")).count());
        }
    }

    @Test
    public void managerAddsAConsumableItemInTheConfiguration() throws Exception {
        MainActivity main = SignIn.asUser("13800000001");
        ((TabLayout) main.findViewById(R.id.bottom_tab_layout)).getTabAt(2).view.performClick();
        Screens.waitIdle(500);
        // The text tap opens the item configuration, which SignIn.next then returns.
        Screens.click("耗品配置");
        Activity settings = SignIn.next();
        Screens.waitIdle(1000);
        assertTrue(Screens.show("consumable-settings").contains("床单"));
        settings.findViewById(R.id.tv_add_consumables).performClick();
        Activity add = SignIn.next();
        Screens.type(R.id.et_consumable_name, "沐浴露");
        Screens.type(R.id.et_consumable_unit, "瓶");
        // Opens the type picker; the choice is made in a separate window, hence clickId rather
        // than a lookup on this activity.
        add.findViewById(R.id.tv_type_name).performClick();
        Screens.waitIdle(500);
        clickId(R.id.tv_yi_hao);
        add.findViewById(R.id.tv_save).performClick();
        Screens.waitIdle(1000);

        assertTrue(add.isFinishing());
        StubState state = TestBackend.start().state();
        synchronized (state) {
            // orElseThrow fails the test when no item named 沐浴露 was stored.
            JsonObject item = state.table("consumableItem").stream().filter(o -> o.get("itemName").getAsString().equals("沐浴露"))
                    .findFirst().orElseThrow();
            assertEquals("H001", item.get("hotelNo").getAsString());
            // The type chosen in the picker arrives both as a code and as its name.
            assertEquals("5", item.get("itemType").getAsString());
            assertEquals("易耗品", item.get("typeName").getAsString());
            assertEquals("瓶", item.get("unit").getAsString());
        }
    }

    /**
     * Searches the open windows from the last one back, so a view in a dialog or popup is found
     * before one with the same id on the screen beneath; fails when no window has the id.
     */
    static void clickId(int id) throws InterruptedException {
        List<View> windows = Screens.windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View v = windows.get(i).findViewById(id);
            if (v != null) {
                v.performClick();
                Screens.waitIdle(300);
                return;
            }
        }
        throw new AssertionError("no view " + id);
    }

    /** As the cleaning screen's consumables button builds it. */
    static Activity openConsumables() throws Exception {
        // Carries the same fields the cleaning screen passes; flowTaskId T-A102 is the key under
        // which the consumption row is stored and looked up.
        RoomStatusResp room = new RoomStatusResp();
        room.setHotelNo("H001");
        room.setRmno("A102");
        room.setRmtype("SK");
        room.setRmtypeName("双床房");
        room.setSta("VD");
        room.setBuilding("A");
        room.setFloor("1");
        room.setFlowTaskId("T-A102");
        ARouter.getInstance().build("/main/ConsumableActivity").withString("fromWhere", "celan").withSerializable("roomResp", room)
                .navigation();
        // The activity started by the navigation call above.
        Activity a = SignIn.next();
        Screens.waitIdle(1000);
        return a;
    }

    /** Taps the item's type in the left column (the goods list scrolls to it), then "+" on the item's row. */
    static void tapAdd(Activity screen, String type, String item) throws InterruptedException {
        View category = row(screen.findViewById(R.id.rv_first), type);
        while (!category.hasOnClickListeners() && category.getParent() instanceof View) category = (View) category.getParent();
        category.performClick();
        Screens.waitIdle(300);
        row(screen.findViewById(R.id.rv_second), item).findViewById(R.id.iv_add).performClick();
        Screens.waitIdle(200);
    }

    /** The row of a list showing the text, scrolling the list as a finger would until it shows. */
    static View row(RecyclerView list, String text) throws InterruptedException {
        // Each pass checks only the rows attached now, then scrolls one step further; pos runs to
        // itemCount inclusive and the scroll target is clamped. With 5 items, passes scroll to 0,
        // 1, 2, 3, 4 and 4 again.
        for (int pos = 0; pos <= list.getAdapter().getItemCount(); pos++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                ArrayList<View> found = new ArrayList<>();
                list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
                // findViewsWithText matches substrings ignoring case, so contentEquals keeps only
                // exact labels; the attached row holding that label is returned.
                for (View v : found) if (text.contentEquals(((TextView) v).getText())) return list.getChildAt(i);
            }
            list.scrollToPosition(Math.min(pos, list.getAdapter().getItemCount() - 1));
            Screens.waitIdle(100);
        }
        throw new AssertionError("no row " + text);
    }

    static JsonObject consumption(String task) {
        StubState state = TestBackend.start().state();
        synchronized (state) {
            // Returns a deep copy taken under the lock, so later backend writes cannot change what
            // the assertions read.
            return state.table("consumption").stream().filter(o -> o.get("flowTaskId").getAsString().equals(task)).findFirst()
                    .orElseThrow().deepCopy();
        }
    }

    /**
     * Returns itemNum of the first entry whose itemName matches, or 0 when the list has none.
     */
    static int count(JsonObject c, String item) {
        JsonArray items = c.getAsJsonArray("itemParaDtoList");
        for (int i = 0; i < items.size(); i++) {
            JsonObject o = items.get(i).getAsJsonObject();
            if (o.get("itemName").getAsString().equals(item)) return o.get("itemNum").getAsInt();
        }
        return 0;
    }
}
