/*
 * Tests the repair to-do board and the repair order screens under Robolectric with native
 * graphics, against the shared backend. Before each test it drops leftover loading-dialog
 * singletons and the event bus, and it deep-copies the repairOrder table. After each test it
 * resets app state and puts that copy back, so a test may edit repair orders freely. Tests sign
 * in, tap through ReportRepairJobTest's helpers, and read repairOrder rows through order to check
 * what the app wrote.
 */
package com.brarenia.xunjiestar.module.order.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.brarenia.backendstub.FileApi;
import com.brarenia.backendstub.ObjectStore;
import com.brarenia.backendstub.StubState;
import com.brarenia.xunjiestar.AppState;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.Screens;
import com.brarenia.xunjiestar.SignIn;
import com.brarenia.xunjiestar.TestBackend;
import com.brarenia.xunjiestar.module.repair.ReportRepairJobTest;
import com.brarenia.xunjiestar.module.repair.ui.activity.ConsumablesEntryActivity;
import com.brarenia.xunjiestar.module.repair.ui.activity.RepairInfoActivity;
import com.brarenia.xunjiestar.module.statistics.repair.activity.MaintenanceStatisticsDetailsActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The repair engineer's to-do on the home board (维修 tab) and handling one order: start, then finish with a remark. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class RepairToDoJobTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /** The repair orders as a test found them; put back after it, so each test starts from the seed. */
    private java.util.List<JsonObject> orders;

    @org.junit.Before
    public void fresh() throws ReflectiveOperationException {
        forgetLoadingDialogs();
        // Deep copies are needed because tests edit the live rows that order returns; toList gives
        // an unmodifiable list, which the restore only reads from.
        orders = TestBackend.start().state().table("repairOrder").stream().map(JsonObject::deepCopy).toList();
    }

    @After
    public void reset() throws ReflectiveOperationException {
        AppState.reset();
        forgetLoadingDialogs();
        synchronized (TestBackend.start().state()) {
            // Empties the live table and refills it from the copy under the lock, so the next test
            // sees the orders as this one found them.
            TestBackend.start().state().table("repairOrder").clear();
            TestBackend.start().state().table("repairOrder").addAll(orders);
        }
    }

    /**
     * Singletons that outlive a test: the loading dialogs hold a Dialog of an earlier test's activity, the event bus the
     * observers of its fragments. Each test starts without them.
     */
    public static void forgetLoadingDialogs() throws ReflectiveOperationException {
        // The event bus is cleared first, so observers from earlier fragments stop receiving
        // events.
        AppState.clearBus();
        // For each dialog class, every static field whose type is that class is set to null by
        // reflection, so no instance from an earlier test can be reached through it.
        for (String name : new String[] {"com.brarenia.ui.loading.GlobalProgressDialog", "com.brarenia.ui.loading.GlobalLoadingDialog"}) {
            for (java.lang.reflect.Field f : Class.forName(name).getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && f.getType().getName().equals(name)) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
    }

    static JsonObject order(int id) {
        // Returns the live row rather than a copy, so a test can edit it before signing in and can
        // see what the app wrote afterwards; orElseThrow fails on an unknown id.
        return TestBackend.start().state().table("repairOrder").stream().filter(o -> o.get("id").getAsInt() == id).findFirst().orElseThrow();
    }

    @Test
    public void engineerStartsAndFinishesARepairFromTheToDo() throws Exception {
        SignIn.asUser("13800000003");
        Screens.waitIdle(1000);
        String board = Screens.show("repair-todo");
        // Order A103's 水龙头漏水 must be listed on the to-do board for this user.
        assertTrue(board, board.contains("A103(大床房)") && board.contains("水龙头漏水"));

        ReportRepairJobTest.tap("水龙头漏水");
        Activity details = SignIn.next();
        // Tapping the order opens MaintenanceStatisticsDetailsActivity.
        assertEquals(MaintenanceStatisticsDetailsActivity.class, details.getClass());
        Screens.waitIdle(1000);
        assertTrue(Screens.show("repair-detail").contains("卫生间水龙头滴水"));

        ReportRepairJobTest.tap("开始维修");
        Screens.waitIdle(1000);
        // Starting the repair must move order 9002 to repairing.
        assertEquals("repairing", order(9002).get("state").getAsString());
        // the consumables used: the entry screen opens from the dropdown and hands its pick back (one 电容 at 15)
        ((android.view.ViewGroup) details.findViewById(R.id.cl_drop_down)).getChildAt(0).performClick();
        // Robolectric does not launch the started screen, so the intent is taken from the details'
        // shadow and the entry activity is built from it by hand.
        Intent entry = Shadows.shadowOf(details).getNextStartedActivityForResult().intent;
        Activity cons = Robolectric.buildActivity(ConsumablesEntryActivity.class, entry).setup().get();
        Screens.waitIdle(1000);
        android.view.View row = ((RecyclerView) cons.findViewById(R.id.rv_second)).getChildAt(0);
        // Adds one unit of the first consumable.
        row.findViewById(R.id.iv_add).performClick();
        Screens.waitIdle(300);
        ((android.widget.EditText) ((RecyclerView) cons.findViewById(R.id.rv_second)).getChildAt(0).findViewById(R.id.edt_num)).setText("15");
        Screens.waitIdle(300);
        ReportRepairJobTest.tapView(cons.findViewById(R.id.tv_submit));
        // Hands the entry screen's result intent back to details as an OK result for that same
        // request.
        Shadows.shadowOf(details).receiveResult(entry, Activity.RESULT_OK, Shadows.shadowOf(cons).getResultIntent());
        Screens.type(R.id.et_remark, "换了阀芯");
        ReportRepairJobTest.tap("结束");
        Screens.waitIdle(1000);

        JsonObject done = order(9002);
        assertEquals("finished", done.get("state").getAsString());
        assertEquals("换了阀芯", done.get("repairRemarks").getAsString());
        JsonObject used = done.getAsJsonArray("consumables").get(0).getAsJsonObject();
        // Exactly one consumable, CI011, must be stored with num "1" and money 15.0.
        assertEquals(1, done.getAsJsonArray("consumables").size());
        assertEquals("CI011", used.get("catalogItemKey").getAsString());
        assertEquals("1", used.get("num").getAsString());
        assertEquals(15.0, Double.parseDouble(used.get("money").getAsString()), 0.001);
        String after = Screens.show("repair-todo-after");
        assertTrue(after, !after.contains("水龙头漏水")); // left the to-repair list
    }

    @Test
    public void engineerHandsAnOrderToAnotherEmployee() throws Exception {
        SignIn.asUser("13800000003");
        ReportRepairJobTest.tap("空调不制冷");
        Activity details = SignIn.next();
        Screens.waitIdle(1000);
        // Opens the transfer flow and the 管理层 group of people.
        ReportRepairJobTest.tap("换人维修");
        ReportRepairJobTest.tap("管理层");
        String people = Screens.show("repair-transfer-people");
        // Taps the exact shown line that starts with 王经理.
        ReportRepairJobTest.tap(people.lines().filter(l -> l.startsWith("王经理")).findFirst().orElseThrow());
        // Taps btn_confirm in every window that holds one.
        for (android.view.View w : Screens.windows()) if (w.findViewById(R.id.btn_confirm) != null) w.findViewById(R.id.btn_confirm).performClick();
        Screens.waitIdle(1000);

        JsonObject o = order(9001);
        // The order now belongs to E1001 and is still taken, and the details screen has closed.
        assertEquals("E1001", o.get("assignorUser").getAsString());
        assertEquals("taken", o.get("state").getAsString());
        assertTrue(details.isFinishing());
    }

    /** A photo and a recording in the object store, recorded as the upload records them; their file ids. */
    static JsonArray storedMedia() throws Exception {
        // Stores a blank 64x48 JPEG and a four-byte recording in the object store bucket and adds
        // a file record for each; the returned ids are what a test attaches to an order.
        StubState s = TestBackend.start().state();
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.io.ByteArrayOutputStream jpg = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "jpg", jpg);
        JsonArray ids = new JsonArray();
        synchronized (s) {
            for (String[] f : new String[][] {{"rp-photo", "lamp.jpg", "image/jpg"}, {"rp-voice", "lamp.m4a", ".m4a"}}) {
                // The content type decides the bytes: an image type gets the encoded JPEG, and
                // anything else gets the four fixed bytes.
                s.objects.put(FileApi.BUCKET, f[0], f[2].startsWith("image") ? jpg.toByteArray() : new byte[] {1, 2, 3, 4}, f[2]);
                JsonObject rec = new JsonObject();
                rec.addProperty("fileId", f[0]);
                rec.addProperty("fileName", f[1]);
                rec.addProperty("fileType", f[2]);
                // The URL combines the backend host, the store prefix, the bucket and the file id.
                rec.addProperty("fileUrl", TestBackend.start().baseHost() + ObjectStore.PREFIX + FileApi.BUCKET + "/" + f[0]);
                rec.addProperty("createTime", "2026-12-16 09:20:00");
                s.table("file").add(rec);
                ids.add(f[0]);
            }
        }
        return ids;
    }

    @Test
    public void theRepairInfoShowsTheReportsPhotoAndVoiceNote() throws Exception {
        // The ids are attached to order 9003 before signing in, so its report carries both files.
        order(9003).add("bxFileIds", storedMedia());
        SignIn.asUser("13800000003");
        ReportRepairJobTest.tap("灯不亮");
        SignIn.next();
        Screens.waitIdle(1000);
        ReportRepairJobTest.tap("报修信息");
        Activity info = SignIn.next();
        assertEquals(RepairInfoActivity.class, info.getClass());
        Screens.waitIdle(1000);
        String shown = Screens.show("repair-info");
        // The reporter's name and both the image and the voice entries must show.
        assertTrue(shown, shown.contains("报修人: 李清扫") && shown.contains("图片") && shown.contains("语音"));
        ReportRepairJobTest.clickIn(info, "语音");
        info.findViewById(R.id.tv_right).performClick(); // 转文字
        Screens.waitIdle(1000);
        String voice = Screens.show("repair-info-voice");
        // Converting the voice note shows its content under the file name.
        assertTrue(voice, voice.contains("语音内容（lamp.m4a）"));
    }

    @Test
    public void theFilterNarrowsTheToDoToTheChosenFloor() throws Exception {
        SignIn.asUser("13800000003");
        Screens.waitIdle(1000);
        android.view.View filter = null;
        // If several windows hold tv_filter, the last one found is used.
        for (android.view.View w : Screens.windows()) if (w.findViewById(R.id.tv_filter) != null) filter = w.findViewById(R.id.tv_filter);
        assertTrue(Screens.text().contains("水龙头漏水"));
        ReportRepairJobTest.tapView(filter);
        Screens.waitIdle(1000);
        // The filter dialog is taken to be the newest window.
        android.view.View dialog = Screens.windows().get(Screens.windows().size() - 1);
        Screens.clickIn(dialog, "2"); // 楼层 2
        dialog.findViewById(R.id.tv_ok).performClick();
        Screens.waitIdle(1000);
        String shown = Screens.show("repair-todo-floor2");
        // Only 灯不亮 stays; the other two orders are absent.
        assertTrue(shown, shown.contains("灯不亮") && !shown.contains("水龙头漏水") && !shown.contains("空调不制冷"));
    }

    /** The status tabs: 待维修 alone lists the open orders, 当天我完成 alone the orders finished today. */
    @Test
    public void theStatusTabsListTheirOrders() throws Exception {
        // Order 9001 is marked finished at the backend's current time, so it counts as finished
        // today.
        order(9001).addProperty("state", "finished");
        order(9001).addProperty("repairEndTime", TestBackend.start().state().now());
        SignIn.asUser("13800000003");
        Screens.waitIdle(1000);
        String todo = Screens.show("repair-tab-todo");
        // The open orders for A103 and A202 show, while the A102 and B101 rows are absent.
        assertTrue(todo, todo.contains("A103(") && todo.contains("A202(") && !todo.contains("A102(") && !todo.contains("B101("));
        ReportRepairJobTest.tap("当天我完成(1)");
        ReportRepairJobTest.tap("待维修(2)"); // off: only 当天我完成 stays selected
        Screens.waitIdle(1000);
        String done = Screens.show("repair-tab-done");
        // Only the A102 row remains once the finished-today tab is the only one selected.
        assertTrue(done, done.contains("A102(") && !done.contains("A103(") && !done.contains("A202(") && !done.contains("B101("));
    }
}
