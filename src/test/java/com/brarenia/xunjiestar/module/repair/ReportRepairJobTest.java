/*
 * Drives two repair-reporting flows through real activities under Robolectric against the
 * in-process TestBackend, then checks the rows that backend stored. In one a cleaner reports from
 * a room's repair list, in another a manager reports a public-area repair with a camera photo, and
 * a third test shows that publishing without an area is refused. Pickers started for a result are
 * never launched by Robolectric itself, so the tests build each one from the recorded intent and
 * feed its answer back with receiveResult. Each picker step must therefore follow the tap that
 * launched it. The static helpers scroll a view into view before tapping it.
 */
package com.brarenia.xunjiestar.module.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.xunjiestar.AppState;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.Screens;
import com.brarenia.xunjiestar.SignIn;
import com.brarenia.xunjiestar.TestBackend;
import com.brarenia.xunjiestar.module.allocation.ui.activity.PlanCleanTypeActivity;
import com.brarenia.xunjiestar.module.order.NewWorkOrderActivityActivity;
import com.brarenia.xunjiestar.module.order.repair.RepairToDoJobTest;
import com.brarenia.xunjiestar.module.repair.model.RepairOrderParams;
import com.brarenia.xunjiestar.module.repair.ui.activity.RepairAreaActivity;
import com.brarenia.xunjiestar.module.repair.ui.activity.RepairListActivity;
import com.brarenia.xunjiestar.module.repair.ui.activity.RoomAddMaintenanceActivity;
import com.google.gson.JsonObject;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * A cleaner opens the repairs reported for a room as the cleaning screen opens them (route /repair/RepairListActivity
 * with the room), then reports a new repair for it: project, engineer and a remark.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ReportRepairJobTest {
    @BeforeClass
    public static void backend() {
        // The tests call start() again only to reach the backend's state tables.
        TestBackend.start();
    }

    @org.junit.Before
    public void fresh() throws ReflectiveOperationException {
        // Before each test the loading dialogs are dropped, so none made under an earlier test's
        // window is reused.
        RepairToDoJobTest.forgetLoadingDialogs();
    }

    @After
    public void reset() throws ReflectiveOperationException {
        // Signed-in user and app state are cleared after each test, and the loading dialogs are
        // dropped again.
        AppState.reset();
        RepairToDoJobTest.forgetLoadingDialogs();
    }

    @Test
    public void cleanerSeesTheRoomsRepairsAndReportsANewOne() throws Exception {
        // This account's orders are stored with createUser E2001, as the last assertion checks.
        SignIn.asUser("13800000002");
        RepairOrderParams room = new RepairOrderParams();
        room.setRoomNo("A202");
        room.setRoomTypeName("双床房");
        room.setBuildingNo("A");
        room.setFloorNo("2");
        // The route, the "roomInfo" extra and pageSource 0 match what the cleaning screen sends.
        ARouter.getInstance().build("/repair/RepairListActivity").withSerializable("roomInfo", room).withInt("pageSource", 0).navigation();
        Activity list = SignIn.next();
        assertEquals(RepairListActivity.class, list.getClass());
        // The list loads asynchronously, so the wait must come before its text is read.
        Screens.waitIdle(1000);
        assertTrue(Screens.show("repair-list").contains("灯不亮"));

        // The new-order button starts RoomAddMaintenanceActivity, which SignIn.next() hands back.
        tapView(list.findViewById(R.id.iv_new_work_order));
        Activity add = SignIn.next();
        assertEquals(RoomAddMaintenanceActivity.class, add.getClass());
        Screens.waitIdle(1000);
        ((android.view.ViewGroup) add.findViewById(R.id.cl_drop_down)).getChildAt(0).performClick(); // the dropdown's inner layout takes the click
        // The dropdown click above has just recorded a started-for-result intent, and pickProject
        // pops exactly that one.
        pickProject(add, "灯不亮");
        // The assignee dialog lists departments first, and tapping the department brings up its
        // people.
        tapView(add.findViewById(R.id.cl_service_assignment));
        Screens.waitIdle(500);
        tap("工程部");
        // show returns the screen's text, so the engineer's row is found by its name prefix.
        String people = Screens.show("repair-assignee");
        tap(people.lines().filter(l -> l.startsWith("张工程")).findFirst().orElseThrow()); // a row reads name-post
        // The confirm button sits in the assignee dialog's window, so every window is searched for
        // it.
        for (android.view.View w : Screens.windows()) if (w.findViewById(R.id.btn_confirm) != null) w.findViewById(R.id.btn_confirm).performClick();
        Screens.type(R.id.et_remark, "顶灯也闪");
        assertTrue(Screens.show("repair-add").contains("灯不亮"));
        tapView(add.findViewById(R.id.tv_add));
        Screens.waitIdle(1000);

        // Both room number and remark are matched, so exactly one hit proves the form was
        // submitted once.
        List<JsonObject> a202 = TestBackend.start().state().table("repairOrder").stream()
                .filter(o -> o.has("roomNo") && o.has("remarks") // other areas' seeded repair orders name the room "rmno" and may carry no remarks
                        && o.get("roomNo").getAsString().equals("A202") && o.get("remarks").getAsString().equals("顶灯也闪")).toList();
        assertEquals(1, a202.size());
        // Picking 灯不亮 stores project code RP03, and the chosen engineer is E3001.
        assertEquals("RP03", a202.get(0).get("repairProject").getAsString());
        assertEquals("E3001", a202.get(0).get("assignorUser").getAsString());
        assertEquals("reported", a202.get(0).get("state").getAsString());
        assertEquals("E2001", a202.get(0).get("createUser").getAsString());
    }

    /** Taps the view of one screen that shows exactly this text (other windows may show it too), scrolled into view first. */
    public static void clickIn(Activity screen, String text) throws InterruptedException {
        // findViewsWithText matches any view whose text contains the query, ignoring case, which
        // is why the exact match is filtered next.
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // The exact filter matters for short texts: clickIn(area, "1") would otherwise also take
        // "10" or "11". If nothing matches, orElseThrow fails the test, and every match is assumed
        // to be a TextView.
        View v = found.stream().filter(x -> text.contentEquals(((android.widget.TextView) x).getText())).findFirst().orElseThrow();
        reveal(v);
        // Labels often sit inside a clickable row, so the loop climbs to the first ancestor with a
        // listener. A tab's TabView is accepted without one, and the climb ends at the root.
        while (!v.hasOnClickListeners() && !(v instanceof com.google.android.material.tabs.TabLayout.TabView) && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        Screens.waitIdle(500);
    }

    /** The repair-project picker the form just opened (PlanCleanTypeActivity): taps the project, then 确定, and hands its answer back. */
    static void pickProject(Activity form, String project) throws Exception {
        // The picker's intent carries the extras the form put in it, so building the picker from
        // it reproduces what the form asked for.
        Intent intent = Shadows.shadowOf(form).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(PlanCleanTypeActivity.class, intent).setup().get();
        Screens.waitIdle(1000);
        Screens.show("repair-projects");
        clickIn(picker, project);
        Screens.clickIn(picker.getWindow().getDecorView(), "确定");
        // The picker finishes only after it sets its answer, so its result code and intent are
        // ready to pass back.
        assertTrue(picker.isFinishing());
        // receiveResult looks up the request code by this same intent, which is why the recorded
        // intent is passed rather than a new one.
        Shadows.shadowOf(form).receiveResult(intent, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
    }

    /** Scrolls the lists and scroll views around v until v is on screen, as a user would before tapping it. */
    public static void reveal(View v) {
        // The rectangle is the view's own bounds, and immediate=true makes each scrolling ancestor
        // jump without animating.
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        // Idling the main looper lets the scroll and the layout it triggers finish before the tap.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Scrolls to, then taps, the view of any window that shows exactly this text. */
    public static void tap(String text) throws InterruptedException {
        // Every exact match in every window is scrolled into view first, so Screens.click can
        // reach one that was off screen.
        for (View w : Screens.windows()) {
            ArrayList<View> found = new ArrayList<>();
            w.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            for (View v : found) if (text.contentEquals(((android.widget.TextView) v).getText())) reveal(v);
        }
        Screens.click(text);
    }

    /** Scrolls to, then taps, this view. */
    public static void tapView(View v) {
        // Unlike tapId this does not idle afterwards, so callers wait themselves when the tap
        // starts work.
        reveal(v);
        v.performClick();
    }

    /** Scrolls to, then taps, the view with this id in the topmost window that has one. */
    public static void tapId(int id) throws InterruptedException {
        List<View> windows = Screens.windows();
        // Windows are walked from the last in the list back to the first, taking the last as
        // topmost, so a dialog's view wins over the screen's view with the same id.
        for (int i = windows.size() - 1; i >= 0; i--) {
            View v = windows.get(i).findViewById(id);
            if (v != null) {
                reveal(v);
                v.performClick();
                Screens.waitIdle(300);
                return;
            }
        }
        // Reached only when no window holds the id.
        throw new AssertionError("no view " + id);
    }

    /** The manager's new work order (工单中心 → new-order button) on its 维修服务 tab. */
    static Activity openRepairOrder() throws Exception {
        // This manager account creates orders as E1001, which the photo test filters on.
        Activity main = SignIn.asUser("13800000001");
        clickIn(main, "工单中心"); // the bottom tab
        tapView(main.findViewById(R.id.iv_new_work_order));
        Activity create = SignIn.next();
        assertEquals(NewWorkOrderActivityActivity.class, create.getClass());
        // The form opens on a different tab, so it switches to 维修服务 before the repair rows are
        // looked up.
        Screens.click("维修服务");
        for (int row : new int[] {R.id.tv_repair_area_select, R.id.tv_repair_project_select, R.id.tv_assign_person_select})
            assertTrue("blank pick row", String.valueOf(((android.widget.TextView) create.findViewById(row)).getHint()).startsWith("请选择"));
        return create;
    }

    @Test
    public void managerReportsAPublicAreaRepairWithAPhoto() throws Exception {
        // Permissions are granted up front so the photo view can launch the camera without a
        // prompt.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        // as on a device, the public Pictures folder lies in external storage (the FileProvider's external-path)
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        Activity create = openRepairOrder();

        // the area: the picker's public-area tab, building A (first), floor 1, 大堂
        tapView(create.findViewById(R.id.tv_repair_area_select));
        // Tapping the area row recorded this intent; RepairAreaActivity is built from it by hand.
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(create).getNextStartedActivityForResult();
        Activity area = Robolectric.buildActivity(RepairAreaActivity.class, picker.intent).setup().get();
        Screens.waitIdle(1000);
        clickIn(area, "公共区域");
        // Exact-text matching keeps the floor tap on the entry reading "1" alone.
        clickIn(area, "1");
        clickIn(area, "大堂");
        // The picker finishes only once building, floor and area are all chosen.
        assertTrue(area.isFinishing());
        Shadows.shadowOf(create).receiveResult(picker.intent, Shadows.shadowOf(area).getResultCode(), Shadows.shadowOf(area).getResultIntent());

        tapView(create.findViewById(R.id.tv_repair_project_select));
        pickProject(create, "灯不亮");
        tapView(create.findViewById(R.id.tv_assign_person_select));
        Screens.waitIdle(300);
        tap("工程部");
        String people = Screens.show("public-repair-assignee");
        tap(people.lines().filter(l -> l.startsWith("张工程")).findFirst().orElseThrow());
        for (View w : Screens.windows()) if (w.findViewById(R.id.btn_confirm) != null) w.findViewById(R.id.btn_confirm).performClick();

        // the photo: add tile, 拍照, and the test is the camera writing the picture
        clickIn(create, "添加");
        Screens.click("拍照");
        ShadowActivity.IntentForResult camera = Shadows.shadowOf(create).getNextStartedActivityForResult();
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.intent.getAction());
        // No camera runs, so the test writes a 64×48 JPEG straight into the photo view's private
        // mTempFile. The empty result Intent carries no image, so the uploaded picture can only
        // come from that file.
        java.lang.reflect.Field temp = com.brarenia.xunjiestar.widget.PhotoAndAudioView.class.getDeclaredField("mTempFile");
        temp.setAccessible(true);
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        javax.imageio.ImageIO.write(img, "jpg", (File) temp.get(create.findViewById(R.id.photo_and_audio_view)));
        Shadows.shadowOf(create).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        Screens.waitIdle(300);
        String form = Screens.show("public-repair");
        // The area picks appear joined as building, floor and area, e.g. A栋-1层-大堂.
        assertTrue(form, form.contains("A栋-1层-大堂"));
        tap("发布");
        // The long wait covers the photo upload as well as the publish request.
        Screens.waitIdle(3000);

        // Only public-area orders have publicRegionCode, so has() guards it; createUser is read
        // from every order.
        List<JsonObject> lobby = TestBackend.start().state().table("repairOrder").stream()
                .filter(o -> "PA101".equals(o.has("publicRegionCode") ? o.get("publicRegionCode").getAsString() : "")
                        && "E1001".equals(o.get("createUser").getAsString())).toList();
        assertEquals(1, lobby.size());
        JsonObject o = lobby.get(0);
        assertEquals("2", o.get("serviceRegion").getAsString());
        assertEquals("大堂", o.get("publicRegionName").getAsString());
        assertEquals("1", o.get("floorNo").getAsString());
        assertEquals("RP03", o.get("repairProject").getAsString());
        assertEquals("E3001", o.get("assignorUser").getAsString());
        // One attachment id must be stored, and the file table must hold that id with type
        // image/jpg.
        assertEquals(1, o.getAsJsonArray("bxFileIds").size());
        String fileId = o.getAsJsonArray("bxFileIds").get(0).getAsString();
        assertTrue(TestBackend.start().state().table("file").stream().anyMatch(f -> fileId.equals(f.get("fileId").getAsString())
                && "image/jpg".equals(f.get("fileType").getAsString())));
        // A successful publish closes the form.
        assertTrue(create.isFinishing());
    }

    @Test
    public void aRepairOrderNeedsAWholeArea() throws Exception {
        Activity create = openRepairOrder();
        // The row count is taken first so a refused publish can be shown to add nothing.
        int before = TestBackend.start().state().table("repairOrder").size();
        tapView(create.findViewById(R.id.tv_repair_project_select));
        pickProject(create, "灯不亮");
        tap("发布");
        // ShadowToast may hold no toast when the warning is drawn in an overlay window, and then
        // the screen text is read instead.
        String said = org.robolectric.shadows.ShadowToast.getLatestToast() != null ? toastText() : Screens.text(); // a toast, or its overlay window
        assertTrue(said, said.contains("请选择维修区域"));
        assertEquals(before, TestBackend.start().state().table("repairOrder").size());

        // the public-area picker answers only once building, floor and area are chosen: an area alone is just marked
        tapView(create.findViewById(R.id.tv_repair_area_select));
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(create).getNextStartedActivityForResult();
        Activity area = Robolectric.buildActivity(RepairAreaActivity.class, picker.intent).setup().get();
        Screens.waitIdle(1000);
        clickIn(area, "公共区域");
        clickIn(area, "大堂");
        // An area picked without building and floor is only marked, so the picker stays open.
        assertTrue(!area.isFinishing());
    }

    static String toastText() {
        StringBuilder sb = new StringBuilder();
        // The toast view tree is walked with a stack, so children are visited last-first. The text
        // of every TextView is kept, one per line.
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(List.of(org.robolectric.shadows.ShadowToast.getLatestToast().getView()));
        while (!views.isEmpty()) {
            View v = views.pop();
            if (v instanceof android.widget.TextView) sb.append(((android.widget.TextView) v).getText()).append('\n');
            if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) views.push(((android.view.ViewGroup) v).getChildAt(i));
        }
        return sb.toString();
    }
}
