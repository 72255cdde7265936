/*
 * Robolectric tests that seed the test backend's state with cleaning tasks, work orders,
 * consumption, second-check, repair and clock records, sign a user in, open a statistics entry
 * from the main screen's drawer and then assert on the text dumps of the screens that entry leads
 * to. Each seeding helper adds its object under the state's lock and pushes a matching removal
 * onto undo. After each test, reset runs those removals under the same lock, so the shared backend
 * keeps only the content it started with. nextScreen drives all navigation: it builds the next
 * started activity and stores it in screen, which the list and click helpers then read. Records
 * must be seeded before open, because the screen's first fetch happens as it is set up.
 */
package com.brarenia.xunjiestar.module.statistics;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.brarenia.backendstub.Model;
import com.brarenia.backendstub.StubState;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import com.brarenia.xunjiestar.AppState;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.Screens;
import com.brarenia.xunjiestar.SignIn;
import com.brarenia.xunjiestar.TestBackend;
import com.brarenia.xunjiestar.module.home.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.LocalDate;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The statistics screens a manager opens from the main screen's drawer, each showing figures the backend
 * stand-in computes from the work records of the period (records of today added here, removed afterwards).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StatisticsJobTest {
    /**
     * LocalDate.toString gives the ISO yyyy-MM-dd form, the same date prefix that the seeded
     * createTime strings and the asserted screen texts use.
     */
    private static final String TODAY = LocalDate.now().toString();
    private static final String YESTERDAY = LocalDate.now().minusDays(1).toString();
    /**
     * JUnit creates a new instance for each test, so this list starts empty every time and holds
     * only this test's removals.
     */
    private final List<Runnable> undo = new ArrayList<>();

    @BeforeClass
    public static void backend() {
        // The backend is started before any test, so the app's requests and the helpers' state()
        // calls reach a running backend.
        TestBackend.start();
    }

    /** Drops what an earlier test left in the app's singletons, as in a fresh process. */
    @Before
    public void freshSingletons() throws ReflectiveOperationException {
        AppState.freshSingletons();
    }

    @After
    public void reset() throws ReflectiveOperationException {
        // The removals run while holding the same monitor the seeding helpers take, so they cannot
        // interleave with other access that also locks on the state.
        StubState state = TestBackend.start().state();
        synchronized (state) {
            undo.forEach(Runnable::run);
        }
        // The app's singletons are reset only after the seeded records are gone.
        AppState.reset();
    }

    /** Adds a record of the kind to the stand-in's state for this test; ' stands for ". */
    private void record(String kind, String json) {
        StubState state = TestBackend.start().state();
        // Each quote is turned into a double quote so JSON can be written inside Java strings
        // without escapes; as a result, no value can contain an apostrophe.
        JsonObject o = JsonParser.parseString(json.replace('\'', '"')).getAsJsonObject();
        synchronized (state) {
            state.table(kind).add(o);
        }
        // List.remove drops the first element that equals o, and a JsonObject compares by content,
        // so two records seeded with the same content would both still be removed over two runs.
        undo.add(() -> state.table(kind).remove(o));
    }

    /** Adds a room of H001 to the stand-in's state for this test. */
    private void room(int id, String building, String floor, String rmno) {
        StubState state = TestBackend.start().state();
        Model.Room r = new Model.Room();
        r.id = id;
        r.hotelNo = "H001";
        r.building = building;
        r.floor = floor;
        r.rmno = rmno;
        // The bizid joins the hotel number and the room number with a hyphen, so room 101 gets the
        // bizid H001-101.
        r.bizid = "H001-" + rmno;
        r.rmtype = "DK";
        r.sta = "VC";
        r.roomPmsFpType = "1";
        synchronized (state) {
            state.rooms.add(r);
        }
        undo.add(() -> state.rooms.remove(r));
    }

    private void clock(String employeeNum, String type, String time) {
        StubState state = TestBackend.start().state();
        Model.ClockRecord c = new Model.ClockRecord();
        c.clockType = type;
        c.time = time;
        c.operator = employeeNum;
        c.managerPulling = "0";
        synchronized (state) {
            // Each record goes into the holder that state.clock returns for this hotel and
            // employee, and the undo looks up that holder again rather than keeping it.
            state.clock("H001", employeeNum).records.add(c);
        }
        undo.add(() -> state.clock("H001", employeeNum).records.remove(c));
    }

    /** Signs the general manager in, opens the main screen's drawer and taps the statistics entry there. */
    private static String open(String entry) throws Exception {
        // This uses the account the javadoc calls the general manager's.
        return open("13800000001", entry);
    }

    private static String open(String phone, String entry) throws Exception {
        // asUser returns the main activity, and its drawer is opened before the entry is clicked
        // by its label.
        openDrawer(SignIn.asUser(phone));
        Screens.click(entry);
        return nextScreen();
    }

    /** The screen nextScreen started last. */
    private static Activity screen;

    /** Starts the screen the app opened last (skipping the main screen the sign-in may fire twice) and shows it. */
    private static String nextScreen() throws Exception {
        Intent next;
        // Robolectric only records started intents, so this loop pulls them one at a time and
        // skips any that target MainActivity. The assert fails once no intent is left.
        do {
            next = Screens.waitForNextActivity(RuntimeEnvironment.getApplication());
            assertNotNull("no screen was opened", next);
        } while (next.getComponent().getClassName().equals(MainActivity.class.getName()));
        // The activity is built with the recorded intent so that its extras reach it, and setup()
        // drives it through create, start and resume.
        screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        Screens.waitIdle(1500);
        // The dump is labelled with the activity's simple name and returned for the assertions.
        return Screens.show(screen.getClass().getSimpleName());
    }

    /**
     * Clicks, in the topmost window showing it, the view showing exactly the text: the main screen below may list
     * the same rooms (its room-status tab), so a room is tapped on the screen the test opened.
     */
    private static void clickTop(String text) throws InterruptedException {
        // A copy of the window list is reversed so the last window, the topmost one, is tried
        // first. Screens.tap returns true at the first window holding the text.
        List<View> windows = new ArrayList<>(Screens.windows());
        java.util.Collections.reverse(windows);
        for (View root : windows) {
            if (Screens.tap(root, text)) return;
        }
        throw new AssertionError("no view shows " + text);
    }

    /** The text of the topmost window of a screen dump (the screen the test opened last). */
    private static String top(String text) {
        // The dump is cut from its last window header on. A dump with no such header gives an
        // index of -1 and makes substring throw.
        return text.substring(text.lastIndexOf("--- window"));
    }

    /** Clicks, in the topmost window showing it, the view whose text ends with the label (tabs draw their count above the label). */
    private static void clickLabel(String label) throws InterruptedException {
        List<View> windows = new ArrayList<>(Screens.windows());
        java.util.Collections.reverse(windows);
        for (View root : windows) {
            ArrayList<View> found = new ArrayList<>();
            root.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
            for (View v : found) {
                // The text must end with the label, so a tab showing "3\n待检查" matches "待检查". Every
                // view found is cast to TextView.
                if (((TextView) v).getText().toString().endsWith(label)) {
                    View target = v;
                    while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
                    // The click goes to the nearest clickable ancestor, because the label's own
                    // TextView may not take clicks.
                    target.performClick();
                    Screens.waitIdle(500);
                    return;
                }
            }
        }
        throw new AssertionError("no view shows " + label);
    }

    /** The drawer's opener sits on the home tab's header (home area); here the drawer is opened as that button does. */
    static void openDrawer(Activity main) throws InterruptedException {
        ((DrawerLayout) main.findViewById(R.id.dl)).openDrawer(GravityCompat.START, false);
        // The drawer is opened without animation, and the short wait lets its views settle before
        // the entry is clicked.
        Screens.waitIdle(300);
    }

    private void cleanTask(int id, String rmno, String state, String countType, String extra) {
        // countType fills both roomPmsFpType and countType. The start and finish times are fixed
        // at 09:00 and 09:30, and extra is placed just before the closing brace, so it must begin
        // with a comma.
        record("cleanTask", "{'id':" + id + ",'hotelNo':'H001','rmno':'" + rmno + "','employeeNum':'E3001','employeeName':'张工程','state':'" + state
                + "','roomPmsFpType':'" + countType + "','countType':'" + countType + "','createTime':'" + TODAY + " 08:00:00','startTime':'" + TODAY
                + " 09:00:00','finishTime':'" + TODAY + " 09:30:00'" + extra + "}");
    }

    @Test
    public void cleaningStatisticsCountTheTasksOfTheDay() throws Exception {
        // Four tasks of E3001 are seeded: one passed, one finished and two waiting, and only A201
        // carries a noCleanReason.
        cleanTask(8101, "A101", "passed", "1", "");
        cleanTask(8102, "A102", "finished", "3", "");
        cleanTask(8103, "A103", "waiting", "2", "");
        cleanTask(8104, "A201", "waiting", "2", ",'noCleanReason':'客人拒绝打扫'");
        String text = open("清洁统计");
        assertTrue(text, text.contains("2\n1\n3\n张工程"));
        // Only A201 has a noCleanReason, so the count under "无需清洁" is 1.
        assertTrue(text, text.contains("无需清洁1间"));
        assertRowSpans(R.id.rv_employee_list);
        // The statistics activity is kept here because the nextScreen calls below overwrite
        // screen.
        Activity statistics = screen;

        Screens.click("无需清洁1间");
        text = nextScreen();
        // The list opened from the no-clean count holds A201 and none of the three tasks without a
        // reason.
        assertTrue(text, top(text).contains("A201") && !top(text).contains("A101") && !top(text).contains("A102") && !top(text).contains("A103"));
        // The detail is finished so that the next tap reaches the statistics screen.
        screen.finish();

        // The click is limited to the statistics window, because the employee's name may also
        // appear in other windows.
        clickIn(statistics, "张工程");
        text = nextScreen();
        assertTrue(text, text.contains(TODAY) && top(text).contains("合计\n全部\n1\n1\n0"));
        assertRowSpans(R.id.rv_room_type_list);
        // the day's row ("分配…间/已清洁…间") opens the rooms the employee cleaned that day
        ArrayList<View> rows = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(rows, "已清洁", View.FIND_VIEWS_WITH_TEXT);
        // The last view showing "已清洁" is taken, and the search climbs to the first ancestor with a
        // click listener, because the text itself has none.
        View row = rows.get(rows.size() - 1);
        while (!row.hasOnClickListeners() && row.getParent() instanceof View) row = (View) row.getParent();
        row.performClick();
        text = nextScreen();
        // Only A101 (passed) and A102 (finished) appear; the waiting tasks are not listed as
        // cleaned.
        assertTrue(text, top(text).contains("A101【空房清洁】\n检查通过") && top(text).contains("A102【退房清洁】\n待检查"));
    }

    /** The list's first row spans the list (the adapters inflate rows into the list, so the row keeps its match_parent width). */
    private static void assertRowSpans(int list) {
        androidx.recyclerview.widget.RecyclerView rv = screen.findViewById(list);
        // Both widths are in the failure message. An empty list makes getChildAt(0) return null,
        // so the check then fails with a NullPointerException.
        assertTrue(rv.getChildAt(0).getWidth() + " of " + rv.getWidth(), rv.getChildAt(0).getWidth() == rv.getWidth());
    }

    /** Clicks the view showing exactly the text in the activity's own window. */
    private static void clickIn(Activity a, String text) throws InterruptedException {
        Screens.clickIn(a.getWindow().getDecorView(), text);
    }

    @Test
    public void aManagerRecordsASupplementAndFindsItInTheHistory() throws Exception {
        cleanTask(8111, "A101", "passed", "1", "");
        open("清洁统计");
        Screens.click("张工程");
        nextScreen();
        screen.findViewById(R.id.tv_add).performClick();
        nextScreen();
        Activity job = screen;
        assertTrue(((TextView) job.findViewById(R.id.tvStaff)).getText().toString().equals("张工程"));
        // This baseline lets the check below prove that a rejected submit added nothing to
        // fillRecord.
        int records = TestBackend.start().state().table("fillRecord").size();
        // without a room the form stays open and nothing is recorded
        job.findViewById(R.id.tv_ok).performClick();
        Screens.waitIdle(500);
        // The form stays open when submitted without a room.
        assertFalse(job.isFinishing());
        assertTrue(TestBackend.start().state().table("fillRecord").size() == records);

        // the room comes back from the room picker the form starts for a result
        room(9001, "A", "1", "101");
        // Rooms 101 and 101A, on building A floor 1, are added next to the seeded rooms, so the
        // search must list room numbers both with and without letters.
        room(9002, "A", "1", "101A");
        job.findViewById(R.id.roomNumberLayout).performClick();
        // The form starts the picker for a result. Robolectric records the request instead of
        // launching it, so the picker is built here from that recorded intent.
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = org.robolectric.Shadows.shadowOf(job).getNextStartedActivityForResult();
        assertNotNull(pick);
        Activity rooms = Robolectric.buildActivity(Class.forName(pick.intent.getComponent().getClassName()).asSubclass(Activity.class), pick.intent).setup().get();
        Screens.waitIdle(1500);
        Screens.show("supplement-rooms");
        // a floor holding room numbers with and without letters (101 and 101A beside A101): a search lists them all
        ((TextView) rooms.findViewById(R.id.edt_room_keyword)).setText("10");
        Screens.waitIdle(2500);
        String found = Screens.show("supplement-rooms-search");
        assertTrue(found, top(found).contains("101A") && top(found).contains("A102"));
        clickIn(rooms, "A102");
        // Tapping a room finishes the picker, which is what makes its result available.
        assertTrue(rooms.isFinishing());
        // The picker's result code and intent are handed to the form, as the framework would do
        // when the picker closes.
        org.robolectric.Shadows.shadowOf(job).receiveResult(pick.intent, org.robolectric.Shadows.shadowOf(rooms).getResultCode(),
                org.robolectric.Shadows.shadowOf(rooms).getResultIntent());
        Screens.waitIdle(300);

        job.findViewById(R.id.typeLayout).performClick();
        Screens.waitIdle(300);
        // The type list opens in a window above the form, so clickTop is used to reach it.
        clickTop("走客房");
        job.findViewById(R.id.btnPlus).performClick();
        job.findViewById(R.id.tvShift).performClick();
        Screens.waitIdle(1000);
        clickTop("早班");
        ((TextView) job.findViewById(R.id.edtRemarks)).setText("漏登记");
        Screens.show("supplement-form");
        job.findViewById(R.id.tv_ok).performClick();
        Screens.waitIdle(1500);
        assertTrue(job.isFinishing());

        StubState state = TestBackend.start().state();
        JsonObject fill;
        synchronized (state) {
            // The form's new record is the last entry in fillRecord, and it is queued for removal
            // because no seeding helper added it.
            fill = state.table("fillRecord").get(state.table("fillRecord").size() - 1);
            JsonObject added = fill;
            undo.add(() -> state.table("fillRecord").remove(added));
        }
        // The record holds the picked room, the employee from the statistics row, countType 3 for
        // the picked type, a count of 1, the morning shift, today's date and E1001 as creator.
        assertTrue(fill.toString(), "A102".equals(fill.get("roomNo").getAsString()) && "E3001".equals(fill.get("assignorUser").getAsString())
                && "3".equals(fill.get("countType").getAsString()) && fill.get("fillNum").getAsInt() == 1
                && "morning".equals(fill.get("cleanBc").getAsString()) && TODAY.equals(fill.get("fillDate").getAsString())
                && "E1001".equals(fill.get("createUser").getAsString()));

        // the statistics screen's history lists today's supplement
        Screens.click("历史补录");
        String text = nextScreen();
        assertTrue(text, top(text).contains("A102【退房清洁】") && top(text).contains("清扫人：张工程") && top(text).contains("漏登记"));
    }

    @Test
    public void aCleanerSeesOnlyTheirOwnCleaningFigures() throws Exception {
        // E3001's passed task and E2001's cleaning task are seeded, so a cleaner's screen must
        // show one name and hide the other.
        cleanTask(8105, "A101", "passed", "1", "");
        record("cleanTask", "{'id':8106,'hotelNo':'H001','rmno':'A102','employeeNum':'E2001','employeeName':'李清扫','state':'cleaning','countType':'3','createTime':'"
                + TODAY + " 08:00:00'}");
        String text = open("13800000002", "清洁统计");
        assertTrue(text, text.contains("李清扫"));
        assertFalse(text, text.contains("张工程"));
        // The on-duty and work-order entries are absent for this account.
        assertFalse(text, text.contains("在岗统计"));
        assertFalse(text, text.contains("工单统计"));
        // 自定义 with no range picked yet shows no dates: the figures wait for both ends of the range
        clickTop("自定义");
        Screens.waitIdle(1000);
        text = Screens.show("cleaner-custom-range");
        // The dump must not contain the text null, so no range end is rendered before one is
        // picked.
        assertFalse(text, text.contains("null"));
    }

    @Test
    public void workOrderStatisticsCountOrdersByEmployee() throws Exception {
        // Two orders of E3001 are seeded, one with service type 1 (finished) and one with service
        // type 0 (taken).
        record("workOrder", "{'id':8201,'hotelNo':'H001','rmno':'A202','employeeNum':'E3001','employeeName':'张工程','serviceType':'1','state':'finished','createTime':'" + TODAY + " 10:00:00'}");
        record("workOrder", "{'id':8202,'hotelNo':'H001','rmno':'A203','employeeNum':'E3001','employeeName':'张工程','serviceType':'0','state':'taken','createTime':'" + TODAY + " 11:00:00'}");
        String text = open("工单统计");
        assertTrue(text, text.contains("1\n2\n张工程"));
        assertRowSpans(R.id.rv_employee_list);

        Screens.click("张工程");
        text = nextScreen();
        assertTrue(text, text.contains("1\n送物\n0\n清扫"));
        // The date row shows today's date at the end of its text, so it is found with clickLabel.
        clickLabel(TODAY);
        text = nextScreen();
        assertTrue(text, text.contains("A202") && text.contains("A203"));
        clickIn(screen, "A202 【送物】");
        text = nextScreen();
        // The tapped order's detail shows A202 only.
        assertTrue(text, top(text).contains("A202") && !top(text).contains("A203"));
    }

    @Test
    public void consumableStatisticsSumItemsByType() throws Exception {
        // Two consumption rows of the same item, with 3 and 2 pieces, must show as one item with
        // the sum 3 + 2 = 5.
        record("consumption", "{'id':8301,'hotelNo':'H001','rmno':'A101','employeeNum':'E3001','typeId':'T09','typeName':'测试耗品','itemName':'拖鞋','itemNum':3,'createTime':'" + TODAY + " 10:00:00'}");
        record("consumption", "{'id':8302,'hotelNo':'H001','rmno':'A102','employeeNum':'E3001','typeId':'T09','typeName':'测试耗品','itemName':'拖鞋','itemNum':2,'createTime':'" + TODAY + " 11:00:00'}");
        String text = open("耗品统计");
        assertTrue(text, text.contains("拖鞋"));
        assertTrue(text, text.contains("5"));
    }

    @Test
    public void secondCheckStatisticsSplitPassedAndFailed() throws Exception {
        // Three records of E3001 are seeded: A101 with cleanCheckStatus 0, A102 with
        // cleanCheckStatus 1 and a remark, and A103 with repairCheckStatus 1.
        record("secondCheck", "{'id':8401,'hotelNo':'H001','rmno':'A101','employeeNum':'E3001','employeeName':'张工程','cleanCheckStatus':'0','createTime':'" + TODAY + " 10:00:00'}");
        record("secondCheck", "{'id':8402,'hotelNo':'H001','rmno':'A102','employeeNum':'E3001','employeeName':'张工程','cleanCheckStatus':'1','cleanRemarks':'地面有水渍','cleanAssignorUser':'E2001','cleanAssignorUserName':'李清扫','createTime':'" + TODAY + " 11:00:00'}");
        record("secondCheck", "{'id':8403,'hotelNo':'H001','rmno':'A103','employeeNum':'E3001','employeeName':'张工程','repairCheckStatus':'1','createTime':'" + TODAY + " 12:00:00'}");
        String text = open("二次复核统计");
        assertTrue(text, text.contains("张工程"));
        // E3001 is the only employee with records, so all 3 checks count toward their 100% share.
        assertTrue(text, text.contains("33%") && text.contains("张工程\n复核房数\n3\n复核占比\n100%"));

        Screens.click("张工程");
        text = nextScreen();
        // The detail lists A102 and A103 but not A101, whose record has cleanCheckStatus 0.
        assertTrue(text, top(text).contains("A102") && top(text).contains("A103") && !top(text).contains("A101"));
        assertTrue(text, text.contains("清洁不通过\n1\n") && text.contains("设施不通过\n1\n")); // each figure under its label
        assertTrue(text, top(text).contains("11:00 至 \n清洁\n不通过\n设施\n不通过\n")); // each record's badges beside their labels

        clickTop("客房-A102(双床房)");
        text = nextScreen();
        // The record's detail shows the remark and the assigned cleaner from the A102 record.
        assertTrue(text, text.contains("地面有水渍") && top(text).contains("指派清扫人：\n李清扫"));
    }

    @Test
    public void bigCleanStatisticsShowEachRoomsState() throws Exception {
        // Both tasks use countType 4, and B101 also carries creator and checker fields for the
        // detail to show.
        cleanTask(8501, "B101", "passed", "4", ",'createUser':'E1001','createUserName':'王经理','checkUser':'E1001','checkUserName':'王经理','checkTime':'" + TODAY + " 10:00:00'");
        cleanTask(8502, "B102", "cleaning", "4", "");
        String text = open("大清统计");
        assertTrue(text, text.contains("B101"));
        assertTrue(text, text.contains("张工程"));

        clickTop("B101");
        text = nextScreen();
        // A start of 09:00 and a finish of 09:30 from cleanTask give the "30 分钟" duration.
        assertTrue(text, text.contains("B101") && text.contains("30 分钟") && text.contains("张工程") && text.contains("分配人:  王经理") && text.contains("检查人:  王经理")
                && text.contains("清扫时间：09:00 至 09:30"));
    }

    @Test
    public void repairStatisticsListTheUnprocessableOrders() throws Exception {
        record("repairOrder", "{'id':8601,'hotelNo':'H001','rmno':'B102','employeeNum':'E3001','employeeName':'张工程','state':'unable','serviceRegion':'1','repairProjectName':'马桶堵塞','unableToProcessName':'需外协处理','createTime':'"
                + TODAY + " 09:00:00','finishTime':'" + TODAY + " 10:00:00'}");
        // the 待维修 tab counts the orders its list holds (one page here)
        String text = top(open("维修统计"));
        // Splitting on the marker gives one more part than the number of occurrences, so 3 rows
        // give 4 parts and 3 here. A marker at the very end of the text would leave a trailing
        // empty part that split drops, so the count would come out one short.
        int toRepair = text.split("\n维修项目").length - 1;
        assertTrue(text, toRepair > 0 && text.contains("原因统计\n" + toRepair + "\n待维修\n"));
        clickLabel("待检查");
        Screens.waitIdle(1000);
        text = Screens.show("repair-waiting-check");
        // The unable-to-process total is read as a pattern, because the seeded data adds orders to
        // it.
        assertTrue(text, text.matches("(?s).*无法处理 共\\d+条.*"));
        // six orders wait for a check (the seeded five and this one), five a page: pulling the list up past its end
        // loads the sixth, the oldest (A201, 2025-06-11); the public-area one (大堂) names no building or floor it lacks
        androidx.recyclerview.widget.RecyclerView list = shownList(screen.getWindow().getDecorView());
        // The list is dragged up at most 8 times, stopping once it holds 6 items. The extra drag
        // after the loop lets the loaded page render before the dump.
        for (int swipe = 0; swipe < 8 && list.getAdapter().getItemCount() < 6; swipe++) Screens.drag(list, 0.9f, 0.1f);
        Screens.drag(list, 0.9f, 0.1f);
        text = top(Screens.show("repair-waiting-check-page-2"));
        assertTrue(text, list.getAdapter().getItemCount() == 6 && text.contains("2025/06/11") && text.contains("A201 (大床房)"));
        assertTrue(text, text.contains("-大堂") && !text.contains("栋-层-"));

        // fifteen more of today: the unprocessable list shows its first fifteen, pulling it up loads the rest
        for (int i = 2; i <= 16; i++) {
            record("repairOrder", "{'id':" + (8600 + i) + ",'hotelNo':'H001','rmno':'A101','employeeNum':'E3001','employeeName':'张工程','state':'unable','serviceRegion':'1','repairProjectName':'漏水','unableToProcessName':'需外协处理','createTime':'"
                    + TODAY + " 08:00:00','finishTime':'" + TODAY + " 08:30:00'}");
        }
        // The exact label, including its current count, is cut out of the dump so it can be
        // clicked.
        Screens.click(text.replaceAll("(?s).*(无法处理 共\\d+条).*", "$1"));
        text = nextScreen();
        assertTrue(text, text.contains("B102"));
        androidx.recyclerview.widget.RecyclerView unable = shownList(screen.getWindow().getDecorView());
        // The first page holds exactly 15 of the 16 unable orders.
        assertTrue(unable.getAdapter().getItemCount() + " rows", unable.getAdapter().getItemCount() == 15);
        // The loop drags until more than 15 rows load, giving up after 8 drags.
        for (int swipe = 0; swipe < 8 && unable.getAdapter().getItemCount() == 15; swipe++) Screens.drag(unable, 0.9f, 0.1f);
        assertTrue(unable.getAdapter().getItemCount() + " rows", unable.getAdapter().getItemCount() > 15);
        // The list is finished so that the next click reaches the statistics screen.
        screen.finish();

        Screens.click("原因统计");
        text = nextScreen();
        assertTrue(text, top(text).contains("马桶堵塞"));
        // the month's first page is in: pulling up may load the next
        java.lang.reflect.Field loadMore = com.scwang.smart.refresh.layout.SmartRefreshLayout.class.getDeclaredField("mEnableLoadMore");
        loadMore.setAccessible(true);
        assertTrue(loadMore.getBoolean(screen.findViewById(R.id.refreshLayout)));
    }

    /** The list the user sees (on screen) under root. */
    private static androidx.recyclerview.widget.RecyclerView shownList(View root) {
        // A view matches only if it is a RecyclerView with id rv_list and a visible rectangle on
        // screen. The search is depth-first and returns the first match.
        if (root instanceof androidx.recyclerview.widget.RecyclerView && root.getId() == R.id.rv_list && root.getGlobalVisibleRect(new android.graphics.Rect())) {
            return (androidx.recyclerview.widget.RecyclerView) root;
        }
        // Hidden groups are skipped, so a list on a page that is not shown is never returned.
        if (root instanceof android.view.ViewGroup && root.isShown()) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView found = shownList(g.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void onDutyStatisticsShowYesterdaysClockTimes() throws Exception {
        // This seeds two stretches yesterday, from 08:00 to 12:00 and from 13:00 to 17:00.
        clock("E3001", "1", YESTERDAY + " 08:00:00");
        clock("E3001", "2", YESTERDAY + " 12:00:00");
        clock("E3001", "1", YESTERDAY + " 13:00:00");
        clock("E3001", "2", YESTERDAY + " 17:00:00");
        String text = open("在岗统计");
        assertTrue(text, text.contains("张工程"));

        Screens.click("张工程");
        text = nextScreen();
        assertTrue(text, text.contains("12:00"));
    }

    @Test
    public void monthOnDutyDetailShowsEachDaysFirstAndLastClock() throws Exception {
        // This is the first day of last month, and last is that month's final day.
        LocalDate first = LocalDate.now().withDayOfMonth(1).minusMonths(1);
        LocalDate last = first.withDayOfMonth(first.lengthOfMonth());
        clock("E3001", "1", first + " 08:00:00");
        clock("E3001", "2", first + " 12:00:00");
        clock("E3001", "1", first + " 13:00:00");
        clock("E3001", "2", first + " 17:30:00");
        clock("E3001", "1", last + " 09:00:00");
        clock("E3001", "2", last + " 18:00:00");
        // the month's figures keep to the month: today's stretch is left out
        clock("E3001", "1", TODAY + " 06:00:00");
        clock("E3001", "2", TODAY + " 07:00:00");
        open("在岗统计");
        clickLabel("上月");
        Screens.waitIdle(1000);
        Screens.show("on-duty-month");
        clickTop("张工程");
        String text = top(nextScreen());
        // The total is (12:00 − 08:00) + (17:30 − 13:00) + (18:00 − 09:00) = 4h + 4h30 + 9h =
        // 17h30. Today's hour is left out.
        assertTrue(text, text.contains("张工程在岗统计详情") && text.contains(first + " 至 ") && text.contains("累计在线：17小时30分"));
        // Each day's row shows its first and last clock, so the 12:00 and 13:00 clocks of the
        // first day are not shown.
        assertTrue(text, text.contains(first + "\n08:00\n17:30\n是") && text.contains(last + "\n09:00\n18:00\n否") && !text.contains(TODAY + "\n06:00"));
    }

    /** Orders as the app keeps them (serviceStartTime when started, finishTime when ended); the untaken one has nobody. */
    @Test
    public void workOrderStatisticsShowStatusDurationAndFinishedCountsOfAppOrders() throws Exception {
        // Order 8211 started at 10:05 and finished at 10:30, 25 minutes. Order 8212 has started
        // without finishing, and 8213 has no employee.
        record("workOrder", "{'id':8211,'hotelNo':'H001','rmno':'A202','employeeNum':'E3001','employeeName':'张工程','assignorUser':'E3001','serviceType':'1','state':'finished','createTime':'"
                + TODAY + " 10:00:00','serviceStartTime':'" + TODAY + " 10:05:00','finishTime':'" + TODAY + " 10:30:00'}");
        record("workOrder", "{'id':8212,'hotelNo':'H001','rmno':'A203','employeeNum':'E3001','employeeName':'张工程','assignorUser':'E3001','serviceType':'0','state':'started','createTime':'"
                + TODAY + " 11:00:00','serviceStartTime':'" + TODAY + " 11:05:00','finishTime':''}");
        record("workOrder", "{'id':8213,'hotelNo':'H001','rmno':'A101','employeeNum':'','employeeName':'','assignorUser':'','serviceType':'1','state':'created','createTime':'"
                + TODAY + " 12:00:00','serviceStartTime':'','finishTime':''}");
        String text = open("工单统计");
        assertTrue(text, text.contains("1\n2\n张工程"));
        // The list has a single row, so the order with no employee adds no row.
        assertTrue(text, ((androidx.recyclerview.widget.RecyclerView) screen.findViewById(R.id.rv_employee_list)).getAdapter().getItemCount() == 1);

        Screens.click("张工程");
        text = nextScreen();
        assertTrue(text, text.contains("已服务：1 次") && text.contains("1\n送物\n0\n清扫") && text.contains("完成服务 1 次"));
        clickLabel(TODAY);
        text = top(nextScreen());
        // TODAY.substring(5) drops the year and its hyphen, leaving the MM-dd form the screen
        // shows.
        assertTrue(text, text.contains("已完成\n完成时间：" + TODAY.substring(5) + " 10:30\n耗时25分钟\nA202 【送物】\n未完成\n") && text.contains("A203 【清扫】"));
    }
}
