/*
 * Exercises the lost-item screens end to end against the stub backend, with native graphics and a
 * Chinese locale. A cleaner registers an item with a camera photo and a voice note, the test
 * writing the camera's and recorder's files itself, and the stored record is opened again; a
 * second test checks the form's refusals. A manager pages and refreshes the pending list and hands
 * the seeded A201 item over. Items the tests add go into the added list; one @After removes them
 * and the other clears the loading-dialog singletons.
 */
package com.brarenia.xunjiestar.module.lost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.backendstub.StubState;
import com.brarenia.xunjiestar.AppState;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.Screens;
import com.brarenia.xunjiestar.SignIn;
import com.brarenia.xunjiestar.TestBackend;
import com.brarenia.xunjiestar.model.RecordAudioRespModel;
import com.brarenia.xunjiestar.module.home.MainActivity;
import com.brarenia.xunjiestar.module.lost.ui.activity.LostAndFoundDetailsActivity;
import com.brarenia.xunjiestar.module.lost.ui.activity.RegistrationRelicsActivity;
import com.brarenia.xunjiestar.module.repair.ReportRepairJobTest;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.List;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Lost and found: a cleaner registers a lost item in a room with a photo and a voice note; a manager hands items over. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "zh-rCN-w360dp-h740dp")
public class LostAndFoundJobTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @After
    public void reset() throws ReflectiveOperationException {
        AppState.reset();
        // the loading dialogs are singletons holding a dialog of this test's (now gone) activity
        for (String[] single : new String[][] {{"com.brarenia.ui.loading.GlobalProgressDialog", "instance"},
                {"com.brarenia.ui.loading.GlobalLoadingDialog", "INSTANCE"}}) {
            // The two singletons name their static field differently, instance and INSTANCE, so
            // each pair gives class and field.
            Field f = Class.forName(single[0]).getDeclaredField(single[1]);
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    @Test
    public void cleanerRegistersALostItemWithAPhotoAndAVoiceNote() throws Exception {
        // Granting these up front keeps runtime permission requests from interrupting the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        // as on a device, the public Pictures folder lies in external storage (the FileProvider's external-path)
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        SignIn.asUser("13800000002");
        FragmentActivity screen = openRegistration("A103");
        assertTrue(Screens.text().contains("A103(大床房)"));
        // A type must be chosen before saving, as the refusal test shows.
        ReportRepairJobTest.tap("电子设备");

        // the photo: add tile, "拍照", and the test is the camera writing the picture
        ReportRepairJobTest.tap("添加");
        ReportRepairJobTest.tap("拍照");
        // The camera intent is captured rather than run, so the test answers it.
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.intent.getAction());
        BufferedImage img = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        img.setRGB(5, 5, 0xff0000);
        // Writes a 64 by 48 JPEG to the fragment's private mTempFile, the file the capture intent
        // was given; one pixel is set so the image is not uniform.
        ImageIO.write(img, "jpg", (File) field(fragment(screen), "mTempFile"));
        // Returns RESULT_OK to the activity as the camera would, so the fragment picks up the
        // written file.
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        Screens.waitIdle(300);

        // the voice note: start and stop in the recording sheet; the test is the recorder writing the file
        ReportRepairJobTest.tap("添加录音");
        // The same button is tapped twice; clickId searches the newest window first, so it finds
        // the button in the sheet.
        clickId(R.id.iv_stop_record);
        clickId(R.id.iv_stop_record);
        @SuppressWarnings("unchecked")
        List<RecordAudioRespModel> audios = (List<RecordAudioRespModel>) field(fragment(screen), "mRecordAudioRespModelList");
        // One recording entry exists; its path is where the test now writes the audio.
        assertEquals(1, audios.size());
        // Eight bytes, checked again below as the length of the stored recording.
        Files.write(new File(audios.get(0).getFilePath()).toPath(), new byte[] {0, 1, 2, 3, 4, 5, 6, 7});

        Screens.type(R.id.et_remark, "黑色手机");
        clickId(R.id.tv_add);
        // The long wait covers uploading both files and saving the record.
        Screens.waitIdle(3000);

        assertTrue(screen.isFinishing());
        StubState state = TestBackend.start().state();
        // The new record is the table's last row.
        JsonObject item = last(state.table("lostItem"));
        assertEquals("A103", item.get("roomNo").getAsString());
        // The picked type is stored as a code.
        assertEquals("1", item.get("remainType").getAsString());
        assertEquals("黑色手机", item.get("remark").getAsString());
        assertEquals("E2001", item.get("createUser").getAsString());
        assertEquals("registered", item.get("state").getAsString());
        // File ids are comma-separated, photo first and voice note second, as the type checks
        // below confirm.
        String[] ids = item.get("fileIds").getAsString().split(",");
        assertEquals(2, ids.length);
        assertEquals("image/jpg", fileType(state, ids[0]));
        assertEquals(".m4a", fileType(state, ids[1]));
        // The bytes stored for the voice note are the 8 the test wrote.
        assertEquals(8, state.objects.get("xunjiestar-1250000000", ids[1]).bytes().length);

        // opened again (as the lost-item list opens it), the record shows its photo and voice note from the store
        Intent open = new Intent(screen, LostAndFoundDetailsActivity.class).putExtra("id", item.get("id").getAsString())
                .putExtra("statusType", "pending").putExtra("handType", "");
        // Started directly with the extras the lost-item list passes.
        Robolectric.buildActivity(LostAndFoundDetailsActivity.class, open).setup();
        Screens.waitIdle(1000);
        String details = Screens.show("lost-registered-details");
        assertTrue(details, details.contains("图片") && details.contains("语音") && details.contains("黑色手机"));
        // the voice note's text: the stand-in answers without speech recognition, naming the stored recording
        ReportRepairJobTest.tap("语音");
        // Asks for the voice note's text.
        clickId(R.id.tv_right);
        Screens.waitIdle(1000);
        assertTrue(Screens.text().contains("语音内容（"));
    }

    @Test
    public void registrationNeedsATypeAndARemarkOrMedia() throws Exception {
        SignIn.asUser("13800000002");
        FragmentActivity screen = openRegistration("A101");
        // Taken before the attempts, so the table size shows whether anything was saved.
        int before = TestBackend.start().state().table("lostItem").size();
        clickId(R.id.tv_add);
        // Saving with no type is refused first; the remark-or-media rule is checked only once a
        // type is set.
        assertTrue(toast().contains("请选择遗留物品类型"));
        ReportRepairJobTest.tap("其他");
        clickId(R.id.tv_add);
        assertTrue(toast().contains("登记需要输入备注或者上传照片或录音"));
        // Neither refused attempt added a row, and the screen stays open.
        assertEquals(before, TestBackend.start().state().table("lostItem").size());
        assertTrue(!screen.isFinishing());
    }

    /** Items this test added to the stand-in, taken out again after it. */
    private final List<JsonObject> added = new java.util.ArrayList<>();

    @After
    public void removeAdded() {
        // removeAll compares by JsonObject equality, so it drops every row whose content equals an
        // added copy.
        StubState state = TestBackend.start().state();
        synchronized (state) {
            state.table("lostItem").removeAll(added);
        }
    }

    /** One more item waiting in room roomNo, a copy of the seeded A201 under a newer id. */
    private void waiting(int id, String roomNo) {
        // A deep copy keeps the seeded row unchanged; handStatus "0" makes the copy count as
        // waiting in the manager test.
        JsonObject o = byId(9001).deepCopy();
        o.addProperty("id", id);
        o.addProperty("roomNo", roomNo);
        o.addProperty("rmno", roomNo);
        o.addProperty("state", "registered");
        o.addProperty("handStatus", "0");
        StubState state = TestBackend.start().state();
        synchronized (state) {
            state.table("lostItem").add(o);
        }
        // Remembered for removeAdded after the test.
        added.add(o);
    }

    @Test
    public void managerHandsAPendingItemOverFromTheFunctionCentre() throws Exception {
        // 17 newer items wait beside the seeded A201 (the oldest): 15 a page, so A201 lies on the second page
        for (int i = 1; i <= 17; i++) waiting(9100 + i, "B" + (100 + i));
        // Signs in as the manager whose employee number the handover is expected to record.
        MainActivity main = SignIn.asUser("13800000001");
        // the function centre is the bottom bar's middle tab, an icon without a label
        ((TabLayout) main.findViewById(R.id.bottom_tab_layout)).getTabAt(2).view.performClick();
        Screens.waitIdle(1000);
        // Opens the list, which SignIn.next then returns.
        ReportRepairJobTest.tap("客遗管理");
        Activity manage = SignIn.next();
        Screens.waitIdle(1000);
        String list = Screens.show("lost-list");
        // The newest item, B117, is on the first page and the oldest, A201, is not.
        assertTrue(list, list.contains("B117") && !list.contains("A201"));
        androidx.recyclerview.widget.RecyclerView rows = manage.findViewById(R.id.lost_list);
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = manage.findViewById(R.id.refreshLayout);

        // pulled down, the list shows the app's refresh header and loads again: an item registered meanwhile comes first
        assertTrue(refresh.getRefreshHeader() instanceof com.brarenia.ui.refreshlayout.CustomRefreshHeader);
        // Added after the first load, so seeing it proves the list was loaded again.
        waiting(9118, "B118");
        // A drag from 10% to 90% of the list's height pulls down.
        Screens.drag(rows, 0.1f, 0.9f);
        assertTrue(Screens.text(), Screens.text().contains("B118"));

        // pulled up past its end, the list loads the second page, A201 last; pulled up again, it has no more
        long waiting = TestBackend.start().state().table("lostItem").stream()
                .filter(o -> o.get("hotelNo").getAsString().equals("H001") && o.get("handStatus").getAsString().equals("0")).count();
        // Pulls up at most six times until the adapter holds them all; the extra pull afterwards
        // reaches the end so the no-more footer shows.
        for (int swipe = 0; swipe < 6 && rows.getAdapter().getItemCount() < waiting; swipe++) Screens.drag(rows, 0.9f, 0.1f);
        Screens.drag(rows, 0.9f, 0.1f);
        list = Screens.show("lost-list-page-2");
        assertEquals(waiting, rows.getAdapter().getItemCount());
        assertTrue(list, list.contains("A201") && list.contains("没有更多数据了"));

        ReportRepairJobTest.tap("A201");
        Activity details = SignIn.next();
        Screens.waitIdle(1000);
        String shown = Screens.show("lost-details");
        assertTrue(shown, shown.contains("床头柜上的蓝色雨伞"));
        // Picks the hand-over way before submitting; it is stored as handType "0".
        ReportRepairJobTest.tap("客人自取");
        clickId(R.id.tv_sub);
        Screens.waitIdle(1000);

        assertTrue(details.isFinishing());
        JsonObject item = byId(9001);
        assertEquals("handed", item.get("state").getAsString());
        assertEquals("1", item.get("handStatus").getAsString());
        assertEquals("0", item.get("handType").getAsString());
        // The hand-over is recorded under the signed-in manager's employee number.
        assertEquals("E1001", item.get("updateUser").getAsString());
    }

    /** As the cleaning screen's lost-item button builds it. */
    static FragmentActivity openRegistration(String roomNo) throws Exception {
        // Passes the extras the cleaning screen passes when opening registration.
        ARouter.getInstance().build("/lost/RegistrationRelicsActivity")
                .withString("roomTypeName", "大床房")
                .withString("roomNo", roomNo)
                .withString("hotelNo", "H001")
                .withString("roomSta", "OD")
                .withString("roomPmsFpType", "2")
                .navigation();
        Activity a = SignIn.next();
        assertTrue(a instanceof RegistrationRelicsActivity);
        return (FragmentActivity) a;
    }

    static Object fragment(FragmentActivity a) {
        // The form is a fragment in fragment_id; its private fields are read through field.
        Object f = a.getSupportFragmentManager().findFragmentById(R.id.fragment_id);
        assertNotNull(f);
        return f;
    }

    static Object field(Object o, String name) throws ReflectiveOperationException {
        // Looks only at the runtime class, so a field declared on a superclass is not found.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    static void clickId(int id) throws InterruptedException {
        List<View> windows = Screens.windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View v = windows.get(i).findViewById(id);
            if (v != null) {
                ReportRepairJobTest.reveal(v);
                v.performClick();
                Screens.waitIdle(300);
                return;
            }
        }
        throw new AssertionError("no view " + id);
    }

    static JsonObject last(List<JsonObject> table) {
        synchronized (TestBackend.start().state()) {
            // Reads the last row under the backend's lock; an empty table throws.
            return table.get(table.size() - 1);
        }
    }

    /** The texts of the latest toast (the app's toasts carry their own view). */
    static String toast() {
        StringBuilder sb = new StringBuilder();
        // List.of rejects null, so this throws when no toast was shown or the toast has no view of
        // its own.
        ArrayDeque<View> views = new ArrayDeque<>(List.of(ShadowToast.getLatestToast().getView()));
        while (!views.isEmpty()) {
            View v = views.pop();
            if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
            // Children are pushed on a stack, so texts come out in no layout order; callers only
            // test with contains.
            if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views.push(((ViewGroup) v).getChildAt(i));
        }
        return sb.toString();
    }

    static JsonObject byId(int id) {
        StubState state = TestBackend.start().state();
        synchronized (state) {
            // Matches the id as an int; orElseThrow fails the test when no row has it.
            return state.table("lostItem").stream().filter(o -> o.get("id").getAsInt() == id).findFirst().orElseThrow();
        }
    }

    static String fileType(StubState state, String fileId) {
        synchronized (state) {
            // Looks up the file row by fileId and returns its stored fileType.
            return state.table("file").stream().filter(f -> f.get("fileId").getAsString().equals(fileId)).findFirst()
                    .orElseThrow().get("fileType").getAsString();
        }
    }
}
