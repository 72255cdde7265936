/*
 * Creates work orders through the new-order screen, opened from the work-order centre's button,
 * and checks the rows the stub's workOrder table gains. Pickers the screen starts for a result are
 * answered by hand through Robolectric's ShadowActivity instead of driving the picker screens. The
 * goods drawer is walked row by row through its RecyclerView. Tests that publish an order delete
 * room A102's rows afterwards so a later count of orders in that room starts at zero.
 */
package com.brarenia.xunjiestar.module.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import com.brarenia.backendstub.StubState;
import com.brarenia.xunjiestar.AppState;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.Screens;
import com.brarenia.xunjiestar.SignIn;
import com.brarenia.xunjiestar.TestBackend;
import com.brarenia.xunjiestar.module.home.MainActivity;
import com.google.gson.JsonObject;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** Creating a work order (P30060 shows the repair tab) from the work-order centre's new-order button. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp")
public class NewWorkOrderJobTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @org.junit.Before
    public void fresh() {
        WorkOrderCentreJobTest.closeAll();
    }

    @After
    public void reset() throws ReflectiveOperationException {
        WorkOrderCentreJobTest.closeAll();
        AppState.reset();
    }

    /**
     * Returns deep copies of the workOrder rows for one room, taken under the StubState lock, so
     * callers can read them after the lock is released without seeing later changes.
     */
    private static List<JsonObject> ordersIn(String rmno) {
        StubState s = TestBackend.start().state();
        synchronized (s) {
            return s.table("workOrder").stream().filter(o -> rmno.equals(o.get("rmno").getAsString())).map(JsonObject::deepCopy).toList();
        }
    }

    /**
     * Signs in, switches to the "工单中心" tab, taps the new-order button and returns the screen it
     * starts.
     */
    private static Activity openNewOrder(String phone) throws Exception {
        MainActivity main = SignIn.asUser(phone);
        WorkOrderCentreJobTest.tab(main, "工单中心");
        main.findViewById(R.id.iv_new_work_order).performClick();
        return SignIn.next();
    }

    /** Picks a room for a cleaning order as the area picker (RepairAreaActivity) answers: result 1001 with the room. */
    private static void pickRoom(Activity create, String rmno) throws InterruptedException {
        create.findViewById(R.id.tv_room_number_select).performClick();
        ShadowActivity shadow = Shadows.shadowOf(create);
        // getNextStartedActivityForResult is null when the click started no activity for a result,
        // which the assertion turns into a clear failure.
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertNotNull("no area picker opened", picker);
        Intent room = new Intent().putExtra("roomNo", rmno).putExtra("roomType", "SK").putExtra("roomSta", "VD")
                .putExtra("floorNo", "1").putExtra("building", "A").putExtra("roomTypeName", "双床房");
        // Delivers the room extras with result code 1001 as if the picker had finished, then waits
        // for the screen to update.
        shadow.receiveResult(picker.intent, 1001, room);
        Screens.waitIdle(300);
    }

    @Test
    public void managerPublishesACleaningOrderForARoom() throws Exception {
        Activity create = openNewOrder("13800000001");
        assertTrue(create instanceof NewWorkOrderActivityActivity);
        // The manager's screen offers the "维修服务" tab.
        assertTrue(Screens.show("new-work-order").contains("维修服务"));
        pickRoom(create, "A102");
        Screens.click("发布");
        Screens.waitIdle(1000);
        List<JsonObject> made = ordersIn("A102");
        assertEquals(1, made.size());
        JsonObject o = made.get(0);
        // The stored order has serviceType "0", state "created" and createUser E1001, and the
        // screen closes itself after publishing.
        assertEquals("0", o.get("serviceType").getAsString());
        assertEquals("created", o.get("state").getAsString());
        assertEquals("E1001", o.get("createUser").getAsString());
        assertTrue(create.isFinishing());
        // Removes every A102 row so later counts for that room start from zero.
        synchronized (TestBackend.start().state()) {
            TestBackend.start().state().table("workOrder").removeIf(x -> "A102".equals(x.get("rmno").getAsString()));
        }
    }

    /** The names the drawer's goods rows (item_com_second rows of rv_second) show, scrolling each into view; taps + on the row of add. */
    private static List<String> goods(Activity create, String add) throws InterruptedException {
        androidx.recyclerview.widget.RecyclerView list = create.findViewById(R.id.layout_consumable).findViewById(R.id.rv_second);
        List<String> names = new java.util.ArrayList<>();
        // Each position is scrolled to first so the RecyclerView binds a view holder for it;
        // findViewHolderForAdapterPosition gives null for positions with no bound holder.
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            Screens.waitIdle(100);
            android.view.View row = list.findViewHolderForAdapterPosition(p).itemView;
            names.add(((android.widget.TextView) row.findViewById(R.id.tv_title)).getText().toString());
            // Each call taps + once per matching row, so calling goods twice with the same name
            // adds two.
            if (names.get(p).equals(add)) {
                row.findViewById(R.id.iv_add).performClick();
                Screens.waitIdle(300);
            }
        }
        return names;
    }

    @Test
    public void managerPublishesADeliveryOrderWithGoods() throws Exception {
        Activity create = openNewOrder("13800000001");
        Screens.click("送物服务");
        // Before anything is picked, each pick row is shown empty with a hint starting with "请选择".
        for (int row : new int[] {R.id.tv_assigned_person_select, R.id.tv_goods_list_select, R.id.tv_room_number_select, R.id.tv_service_time_select})
            assertTrue("blank pick row", create.findViewById(row).isShown() && ((android.widget.TextView) create.findViewById(row)).getHint().toString().startsWith("请选择"));
        // the room comes from RoomOptionsActivity (RESULT_OK with roomNo, floorNo)
        create.findViewById(R.id.tv_room_number_select).performClick();
        ShadowActivity shadow = Shadows.shadowOf(create);
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertEquals("com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.ui.RoomOptionsActivity", picker.intent.getComponent().getClassName());
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("roomNo", "A102").putExtra("floorNo", "1"));
        Screens.waitIdle(300);
        android.widget.TextView publish = create.findViewById(R.id.cl_bottom_buttons).findViewById(R.id.tv_right);
        assertFalse("a delivery without goods may not be published", publish.isEnabled());

        create.findViewById(R.id.cl_goods_list_select).performClick();
        Screens.waitIdle(1000);
        // the drawer lists the hotel's enabled items, by type (the disabled 剃须刀 is not offered)
        assertEquals(List.of("床单", "被套", "浴巾", "面巾", "牙刷", "拖鞋", "矿泉水"), goods(create, "矿泉水"));
        // A second tap brings 矿泉水 to 2, then 浴巾 gets one; the drawer's tv_right confirms the
        // picks.
        goods(create, "矿泉水");
        goods(create, "浴巾");
        create.findViewById(R.id.layout_consumable).findViewById(R.id.tv_right).performClick();
        Screens.waitIdle(300);
        assertTrue(Screens.show("delivery-ready").contains("矿泉水*2"));
        // With goods chosen, publishing is now allowed.
        assertTrue(publish.isEnabled());
        // opening the drawer again keeps the goods picked before
        create.findViewById(R.id.cl_goods_list_select).performClick();
        Screens.waitIdle(1000);
        create.findViewById(R.id.layout_consumable).findViewById(R.id.tv_right).performClick();
        Screens.waitIdle(300);
        assertTrue(Screens.show("delivery-reopened").contains("矿泉水*2"));

        publish.performClick();
        Screens.waitIdle(1500);
        List<JsonObject> made = ordersIn("A102");
        // The try/finally removes the A102 rows even when an assertion fails.
        try {
            assertEquals(1, made.size());
            JsonObject o = made.get(0);
            assertEquals("1", o.get("serviceType").getAsString());
            // itemList is stored as a JSON string, so it is parsed back into GoodsBean.
            com.brarenia.xunjiestar.repository.bean.GoodsBean goods = new com.google.gson.Gson().fromJson(o.get("itemList").getAsString(), com.brarenia.xunjiestar.repository.bean.GoodsBean.class);
            assertEquals(2, goods.getItemList().size());
            // The stored list has 浴巾 (1) before 矿泉水 (2), although 矿泉水 was tapped first, which
            // matches the drawer's row order.
            assertEquals("浴巾", goods.getItemList().get(0).getItemName());
            assertEquals(1, goods.getItemList().get(0).getItemNum());
            assertEquals("矿泉水", goods.getItemList().get(1).getItemName());
            assertEquals(2, goods.getItemList().get(1).getItemNum());
            assertTrue(create.isFinishing());
        } finally {
            synchronized (TestBackend.start().state()) {
                TestBackend.start().state().table("workOrder").removeIf(x -> "A102".equals(x.get("rmno").getAsString()));
            }
        }
    }

    @Test
    public void cleanerHasNoRepairTabAndAnUnknownRoomIsRefused() throws Exception {
        Activity create = openNewOrder("13800000002");
        // This user's new-order screen shows no "维修服务" tab.
        assertFalse(Screens.text().contains("维修服务"));
        pickRoom(create, "Z999");
        Screens.click("发布");
        Screens.waitIdle(1000);
        // Publishing for room Z999 stores no order, and the screen stays open.
        assertTrue(ordersIn("Z999").isEmpty());
        assertFalse(create.isFinishing());
    }
}
