/*
 * Exercises the manager's room-inspection flow on the stub backend's cleaning tasks. It covers the
 * to-do list with batch pass, the vacant-room filter, a cleaner account that lacks the entry, a
 * room failed with a remark and a photo, and a check that each room is listed once. It borrows
 * CleanJobTest's backend, prepare, restore and lookup helpers. Each test therefore works on the
 * live cleanTask table, and restore puts the deep copy back afterwards. task and taskState read
 * the stub state directly to check what the screens sent.
 */
package com.brarenia.xunjiestar.module.check;

import static com.brarenia.xunjiestar.module.clean.CleanJobTest.clickId;
import static com.brarenia.xunjiestar.module.clean.CleanJobTest.task;
import static com.brarenia.xunjiestar.module.clean.CleanJobTest.taskState;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.Screens;
import com.brarenia.xunjiestar.SignIn;
import com.brarenia.xunjiestar.module.check.ui.activity.RoomCheckActivity;
import com.brarenia.xunjiestar.module.check.ui.activity.RoomCheckDetailsActivity;
import com.brarenia.xunjiestar.module.check.ui.activity.RoomCheckDetailsActivityPhotoResultListener;
import com.brarenia.xunjiestar.module.clean.CleanJobTest;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Inspection: the check to-do list with batch pass, and checking one room. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class CheckJobTest {
    /**
     * Holds the cleanTask rows copied before each test. restore puts them back so that state
     * changes made here do not reach the next test.
     */
    private final List<JsonObject> saved = new ArrayList<>();

    @BeforeClass
    public static void backend() {
        CleanJobTest.backend();
    }

    @Before
    public void keepTasks() throws ReflectiveOperationException {
        saved.addAll(CleanJobTest.prepare());
    }

    @After
    public void reset() throws ReflectiveOperationException {
        CleanJobTest.restore(saved);
    }

    private static void openCheckList() throws Exception {
        CleanJobTest.tapTab(SignIn.asUser("13800000001"), R.id.bottom_tab_layout, 0); // 首页
        // If A201 already shows on the home screen, the check list is on screen. Only otherwise is
        // the 清洁检查 entry clicked.
        if (!Screens.show("manager-home").contains("A201")) Screens.click("清洁检查");
        Screens.waitIdle(1500);
    }

    @Test
    public void managerPassesSelectedRoomsInABatch() throws Exception {
        openCheckList();
        String list = Screens.show("check-todo");
        assertTrue(list, list.contains("A201") && list.contains("待检查(2)"));

        clickId(R.id.iv_home_check_batch);
        clickId(R.id.tv_pass);
        // With batch mode on and no room selected, the pass button only shows this toast.
        assertEquals("请选择要检查通过的房间", ShadowToast.getTextOfLatestToast());
        Screens.click("A201");
        clickId(R.id.tv_pass);
        Screens.waitIdle(1000);
        assertEquals("passed", taskState("A201"));
        // B101 staying finished shows that the batch passed only the selected room.
        assertEquals("finished", taskState("B101"));
    }

    @Test
    public void theFilterNarrowsTheListToVacantRooms() throws Exception {
        openCheckList();
        clickId(R.id.tv_filter);
        Screens.click("空房");
        clickId(R.id.tv_ok);
        String list = Screens.show("check-filtered");
        assertTrue(list, list.contains("B101") && !list.contains("A102"));
    }

    @Test
    public void aCleanerWithoutTheCheckCodeSeesNoCheckList() throws Exception {
        SignIn.asUser("13800000002");
        String home = Screens.show("cleaner-home");
        assertFalse(home, home.contains("清洁检查"));
    }

    @Test
    public void managerFailsARoomWithAReasonAndAPhoto() throws Exception {
        openCheckList();
        Screens.click("A201");
        Activity check = SignIn.next();
        assertTrue(check instanceof RoomCheckActivity);
        assertTrue(Screens.show("check-room").contains("李清扫"));
        clickId(R.id.btn_start_check);
        // Starting the check stamps checkStartTime on the task before the details screen is
        // reached.
        assertFalse(task("A201").get("checkStartTime").getAsString().isEmpty());

        RoomCheckDetailsActivity details = (RoomCheckDetailsActivity) SignIn.next();
        assertTrue(Screens.text(), Screens.text().contains("住客房清洁") && !Screens.text().contains("未知类型")); // A201's clean type
        clickId(R.id.iv_room_info);
        String sheet = Screens.show("check-room-info");
        // The room-info sheet puts each label and each value on its own line, hence the \n in the
        // expected text. The absence of 变更为 shows that no clean-type change is listed for this
        // task.
        assertTrue(sheet, sheet.contains("分配人：\n王经理\n") && sheet.contains("分配时间：\n2026-01-05 08:00:00\n")
                && sheet.contains("清扫日期：\n2026-01-05\n清扫时间：\n09:10:00 至 09:40:00") && sheet.contains("清扫人：\n李清扫\n")
                && !sheet.contains("变更为"));
        Screens.click("关闭");
        assertFalse(Screens.text().contains("分配时间："));
        clickId(R.id.cl_not_pass);
        // A small real JPEG is written to the cache dir so there is a file behind the photo. The
        // picker UI is skipped by handing a LocalMedia that points at this file straight to the
        // activity's result listener.
        File photo = new File(details.getCacheDir(), "dirty.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        LocalMedia media = new LocalMedia();
        media.setRealPath(photo.getAbsolutePath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        new RoomCheckDetailsActivityPhotoResultListener(details).onResult(picked); // as the photo picker answers
        Screens.type(R.id.et_remark, "地面有水渍");
        clickId(R.id.tv_check_finish);
        Screens.waitIdle(3000);
        Screens.show("check-failed");
        assertEquals("rework", taskState("A201"));
        assertEquals("地面有水渍", task("A201").get("reworkRemarks").getAsString());
        // One fileIds entry shows that the photo was stored on the failed task along with the
        // remark.
        assertEquals(1, task("A201").getAsJsonArray("fileIds").size());
    }

    @Test
    public void theCheckListShowsEachRoomOnce() throws Exception {
        openCheckList();
        String list = Screens.show("check-todo-rooms");
        // Splitting on the room number framed by newlines counts the lines that hold exactly that
        // text. A limit of -1 keeps empty trailing parts, so two parts mean exactly one such line.
        assertEquals(list, 2, list.split("\nA103\n", -1).length); // the seeded history stays out of the to-do (the repair list's rows read "A103(大床房)")
    }
}
