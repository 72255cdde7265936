/*
 * Runs the guest-service order screens under Robolectric against one backend that all tests in the
 * class share. Each test signs in and opens either the home board through the work-order centre or
 * OrderDetailsActivity directly. It then taps views and reads the backend's workOrder records to
 * check what the app sent. Tests that change order 1 or 2 restore it through setOrder in a finally
 * block, so later tests see the same starting rows. The board helpers search the view tree for the
 * shown rv_room_list and poll with Screens.waitIdle, because the board's loads answer
 * asynchronously.
 */
package com.brarenia.xunjiestar.module.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.brarenia.xunjiestar.AppState;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.Screens;
import com.brarenia.xunjiestar.SignIn;
import com.brarenia.xunjiestar.TestBackend;
import com.brarenia.xunjiestar.module.order.manager.OrderDetailsActivity;
import com.google.gson.JsonObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Service-order to-do: the guest-service list on the home board and an order's details (take, end, assign by role). */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp")
public class ServiceOrderJobTest {
    /**
     * Starts the shared backend before any test runs; the helpers reach its state through the same
     * TestBackend.start() call.
     */
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @org.junit.Before
    public void fresh() {
        // Clears activities and login state left by earlier tests or classes before this test
        // signs in, so their observers cannot react to this test's loads.
        WorkOrderCentreJobTest.closeAll();
    }

    /**
     * Repeats the cleanup after each test, including a failed one, and then resets app state so
     * the next test starts signed out.
     */
    @After
    public void reset() throws ReflectiveOperationException {
        WorkOrderCentreJobTest.closeAll();
        AppState.reset();
    }

    /**
     * Rewrites one workOrder row in place, holding the same lock that record reads under. The
     * assignee goes into both the assignor and employee fields along with the matching employee
     * name. An empty assignee clears both names: setOrder(1, "created", "") returns order 1 to
     * unassigned. orElseThrow fails the test if no row has the id.
     */
    private static void setOrder(int id, String state, String assignee) {
        synchronized (TestBackend.start().state()) {
            JsonObject o = TestBackend.start().state().table("workOrder").stream().filter(x -> x.get("id").getAsInt() == id).findFirst().orElseThrow();
            o.addProperty("state", state);
            o.addProperty("assignorUser", assignee);
            o.addProperty("employeeNum", assignee);
            String name = assignee.isEmpty() ? "" : TestBackend.start().state().employees.get(assignee).employeeName;
            o.addProperty("assignorUserName", name);
            o.addProperty("employeeName", name);
        }
    }

    /** The details screen as the to-do list opens it (ARouter /order/OrderDetailsActivity with serviceType, roomNo, employeeListString, id). */
    private static Activity details(int id, String roomNo) {
        // serviceType is always 送物 here and employeeListString is an empty JSON array; only id and
        // roomNo differ between callers.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class)
                .putExtra("serviceType", "送物").putExtra("roomNo", roomNo).putExtra("employeeListString", "[]").putExtra("id", id);
        // setup() takes the activity through create, start and resume so its views exist when it
        // is returned; its backend loads still need a Screens.waitIdle afterwards.
        return Robolectric.buildActivity(OrderDetailsActivity.class, i).setup().get();
    }

    /**
     * Taps the board row (rv_room_list) showing text, scrolling each row into view. The board loads twice when the work-order centre
     * opens it: the child list's first load with its default range (待接单 + 服务中, "0,1") and the 待接单 reload ("0") the centre's
     * click asks for; the answers come back in either order and the last one stays, so the waiting row may sit below servicing rows.
     */
    /** The shown rv_room_list under v (the home board's hidden pages use the same id). */
    private static androidx.recyclerview.widget.RecyclerView shownList(View v) {
        // Depth-first search that returns the first rv_room_list that is shown. A hidden list is
        // passed over, but its children are still searched. Null means no shown list exists
        // anywhere under v.
        if (v.getId() == R.id.rv_room_list && v.isShown()) return (androidx.recyclerview.widget.RecyclerView) v;
        // A view that is neither a match nor a ViewGroup ends the search on its branch.
        if (!(v instanceof android.view.ViewGroup g)) return null;
        for (int i = 0; i < g.getChildCount(); i++) {
            androidx.recyclerview.widget.RecyclerView found = shownList(g.getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Polls up to 20 rounds with half-second waits, about ten seconds in all, for the row to
     * appear before failing with the full screen text.
     */
    private static void clickBoardRow(String text) throws InterruptedException {
        for (int attempt = 0; attempt < 20; attempt++) {
            for (View root : Screens.windows()) {
                androidx.recyclerview.widget.RecyclerView list = shownList(root);
                if (list == null || list.getAdapter() == null) continue;
                for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
                    // The scroll comes before the lookup because findViewHolderForAdapterPosition
                    // returns null for rows that are not laid out; the short wait gives the layout
                    // pass time to run.
                    list.scrollToPosition(p);
                    Screens.waitIdle(100);
                    androidx.recyclerview.widget.RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(p);
                    java.util.ArrayList<View> found = new java.util.ArrayList<>();
                    // row can still be null if the scroll has not laid it out yet, and that
                    // position is then skipped for this round.
                    if (row != null) row.itemView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
                    if (found.isEmpty()) continue;
                    // The first view matching the text is climbed to its nearest ancestor that has
                    // a click listener, stopping at the row itself, so the tap reaches the row's
                    // handler.
                    View target = found.get(0);
                    while (!target.hasOnClickListeners() && target != row.itemView) target = (View) target.getParent();
                    // getGlobalVisibleRect returns false when the target lies entirely off screen,
                    // so a tap a user could not make fails here.
                    assertTrue("board row " + text + " is not on screen", target.getGlobalVisibleRect(new android.graphics.Rect()));
                    target.performClick();
                    Screens.waitIdle(500);
                    // Only the first matching row is tapped; any later row with the same text is
                    // never reached.
                    return;
                }
            }
            Screens.waitIdle(500);
        }
        throw new AssertionError("no board row " + text + "\n" + Screens.text());
    }

    @Test
    public void managerTakesAGuestOrderFromTheBoardAndEndsIt() throws Exception {
        try {
            // Signs in, switches to the work-order centre tab and opens the guest-service board
            // from its entry.
            WorkOrderCentreJobTest.tab(SignIn.asUser("13800000001"), "工单中心");
            Screens.click("客人服务工单");
            // Waits until the waiting count reads 1, or for 20 rounds; the assertion below prints
            // the board text if the count never appears.
            for (int i = 0; i < 20 && !Screens.text().contains("待接单(1)"); i++) Screens.waitIdle(500);
            String board = Screens.show("guest-service-board");
            // waiting and servicing rows carry no ended order's 创建时间/服务耗时 labels
            assertTrue(board, board.contains("待接单(1)") && !board.contains("创建时间:") && !board.contains("服务耗时:"));

            clickBoardRow("A101(大床房)");
            Activity details = SignIn.next();
            assertTrue(details instanceof OrderDetailsActivity);
            Screens.waitIdle(1000);
            String opened = Screens.show("order-details");
            // Room number, room type, the room-state label and its value must appear on
            // consecutive lines.
            assertTrue(opened, opened.contains("A101\n(大床房)\n房态:\n空净\n"));
            Screens.click("接单");
            Screens.waitIdle(1000);
            // record returns a copy of the backend row, so this shows what the app's take request
            // stored.
            JsonObject order = WorkOrderCentreJobTest.record("workOrder", 1);
            assertEquals("taken", order.get("state").getAsString());
            assertEquals("E1001", order.get("assignorUser").getAsString());
            // taking the order stamps 接单时间, which the details show and 耗时 counts from
            String takenAt = order.get("serviceStartTime").getAsString();
            String screen = Screens.show("order-taken");
            // An empty serviceStartTime fails here, so the label check cannot pass on an empty
            // stamp.
            assertTrue(screen, screen.contains("结束") && !takenAt.isEmpty() && screen.contains("接单时间:\n" + takenAt));

            Screens.click("结束");
            Screens.waitIdle(1000);
            assertEquals("finished", WorkOrderCentreJobTest.record("workOrder", 1).get("state").getAsString());
            // Ending must leave the take time as it was.
            assertEquals(takenAt, WorkOrderCentreJobTest.record("workOrder", 1).get("serviceStartTime").getAsString());
            // The details screen finishes itself once the order is ended.
            assertTrue(details.isFinishing());

            // back on the board, the status chips narrowed to 当天已完成: the order just ended, with its goods and 完成时间, not 2025's
            onlyChip("当天已完成", "待接单", "服务中");
            String done = Screens.show("board-done-today");
            String endedAt = WorkOrderCentreJobTest.record("workOrder", 1).get("serviceEndTime").getAsString();
            // Exactly one row must show: the order just ended, identified by its goods line and
            // the serviceEndTime the backend stored.
            assertTrue(done, done.contains("当天已完成(1)") && boardRows() == 1 && done.contains("矿泉水*2") && done.contains("完成时间:\n" + endedAt));
            assertTrue(done, !done.contains("A202"));
        } finally {
            // Returns order 1 to unassigned and created even when an assertion failed, because the
            // other tests expect it waiting.
            setOrder(1, "created", "");
        }
    }

    /** Taps the board's status chips (filterGroup, each named with its count) so that only the first named stays selected. */
    private static void onlyChip(String keep, String... others) throws InterruptedException {
        // Pairs each chip name with the code FilterTagGroup reports while that chip is selected; a
        // name missing from the map would look up null and be treated as never selected.
        java.util.Map<String, String> codes = java.util.Map.of("待接单", "P10100", "服务中", "P90100", "当天已完成", "P90110");
        // keep is handled first, so its chip is turned on before the others are turned off.
        java.util.List<String> names = new java.util.ArrayList<>(java.util.List.of(keep));
        names.addAll(java.util.List.of(others));
        for (String name : names) {
            View page = null;
            // The page is found again for each name, after the previous tap and its wait.
            for (View root : Screens.windows()) if (page == null) page = shownList(root);
            while (page.findViewById(R.id.filterGroup) == null) page = (View) page.getParent();
            com.brarenia.xunjiestar.widget.FilterTagGroup chips = page.findViewById(R.id.filterGroup);
            // Skips the tap when the chip is already in the wanted state, meaning selected for
            // keep and unselected for the others. For example, with only 待接单 selected and keep set
            // to 当天已完成, 当天已完成 is tapped on, 待接单 is tapped off and 服务中 is left alone.
            if (chips.getSelectedCodes().contains(codes.get(name)) == name.equals(keep)) continue;
            for (int i = 0; i < chips.getChildCount(); i++) {
                View chip = chips.getChildAt(i);
                // Chip labels are the name followed by a count in parentheses, so a prefix match
                // on the name plus "(" ignores the count.
                if (!((android.widget.TextView) chip).getText().toString().startsWith(name + "(")) continue;
                assertTrue("chip " + name + " is off screen", chip.getGlobalVisibleRect(new android.graphics.Rect()));
                chip.performClick();
            }
            // Gives the board time to reload after each tap.
            Screens.waitIdle(1500);
        }
    }

    /** Opens the guest-service board as the work-order centre's 客人服务工单 does, and lets both of its loads answer. */
    private static com.brarenia.xunjiestar.module.home.MainActivity board() throws Exception {
        // Uses the same sign-in and tab path as managerTakesAGuestOrderFromTheBoardAndEndsIt.
        com.brarenia.xunjiestar.module.home.MainActivity main = SignIn.asUser("13800000001");
        WorkOrderCentreJobTest.tab(main, "工单中心");
        Screens.click("客人服务工单");
        for (int i = 0; i < 20 && !Screens.text().contains("待接单(1)"); i++) Screens.waitIdle(500);
        // The extra two seconds let the second of the board's two loads answer after the waiting
        // count first appears.
        Screens.waitIdle(2000);
        return main;
    }

    private static int boardRows() {
        for (View root : Screens.windows()) {
            androidx.recyclerview.widget.RecyclerView list = shownList(root);
            // Counts adapter items rather than child views, so rows scrolled off screen are
            // included; the first shown list found wins.
            if (list != null) return list.getAdapter().getItemCount();
        }
        throw new AssertionError("no board list");
    }

    @Test
    public void managerBatchTakesTheTickedWaitingOrder() throws Exception {
        com.brarenia.xunjiestar.module.home.MainActivity main = board();
        View batch = main.findViewById(R.id.iv_home_guest_service_batch);
        assertEquals(View.VISIBLE, batch.getVisibility());
        // Batch mode shows the take button; the row tap that follows ticks A101 for the batch.
        batch.performClick();
        Screens.waitIdle(500);
        View take = main.findViewById(R.id.tv_guest_jiedan);
        assertTrue(take.isShown());
        try {
            clickBoardRow("A101(大床房)");
            take.performClick();
            Screens.waitIdle(1500);
            JsonObject order = WorkOrderCentreJobTest.record("workOrder", 1);
            assertEquals("taken", order.get("state").getAsString());
            assertEquals("E1001", order.get("assignorUser").getAsString());
            // Order 2 still belongs to E2001, so the batch take changed only the ticked order.
            assertEquals("E2001", WorkOrderCentreJobTest.record("workOrder", 2).get("assignorUser").getAsString());
            assertTrue(Screens.show("batch-taken").contains("服务中(3)"));
        } finally {
            setOrder(1, "created", "");
        }
    }

    /** In the open staff picker (EmpsDialog2), ticks the first on-duty employee not named but and confirms; returns the name ticked. */
    private static String pickStaff(String but) throws Exception {
        // Polls up to 20 rounds for the shown staff list before failing with the screen text.
        for (int i = 0; i < 20; i++) {
            for (View root : Screens.windows()) {
                androidx.recyclerview.widget.RecyclerView staff = root.findViewById(R.id.rv_person_room_info_list);
                if (staff == null || !staff.isShown()) continue;
                for (int c = 0; c < staff.getChildCount(); c++) {
                    // The employee name is the part of tv_name before " - ".
                    String name = ((android.widget.TextView) staff.getChildAt(c).findViewById(R.id.tv_name)).getText().toString().split(" - ")[0];
                    // Skipping the excluded name guarantees the pick changes who holds the order.
                    if (name.equals(but)) continue;
                    // Only the first eligible row is ticked, and the method returns once that pick
                    // is confirmed.
                    staff.getChildAt(c).performClick();
                    Screens.waitIdle(300);
                    Screens.show("staff-picked");
                    // the confirm sits whole on the sheet, below the capped lists, and is tapped by its word
                    View confirm = root.findViewById(R.id.iv_publish);
                    android.graphics.Rect seen = new android.graphics.Rect();
                    // The confirm's visible height must equal its full height, so a confirm that
                    // the sheet cuts off even partly fails.
                    assertTrue("确认 is off the sheet", confirm.getGlobalVisibleRect(seen) && seen.height() == confirm.getHeight() && seen.height() > 0);
                    Screens.clickIn(root, "确认");
                    Screens.waitIdle(1500);
                    return name;
                }
            }
            Screens.waitIdle(500);
        }
        throw new AssertionError("no staff to pick\n" + Screens.text());
    }

    @Test
    public void managerBatchAssignsTheTickedWaitingOrder() throws Exception {
        com.brarenia.xunjiestar.module.home.MainActivity main = board();
        main.findViewById(R.id.iv_home_guest_service_batch).performClick();
        Screens.waitIdle(500);
        try {
            clickBoardRow("A101(大床房)");
            // tv_zhipai leads to the staff list that pickStaff waits for.
            main.findViewById(R.id.tv_zhipai).performClick();
            String to = pickStaff("王经理");
            JsonObject order = WorkOrderCentreJobTest.record("workOrder", 1);
            assertEquals("taken", order.get("state").getAsString());
            // The stored assignor name must equal the name read from the ticked picker row.
            assertEquals(to, order.get("assignorUserName").getAsString());
        } finally {
            setOrder(1, "created", "");
        }
    }

    @Test
    public void theFilterDialogNarrowsTheBoardToTheChosenType() throws Exception {
        com.brarenia.xunjiestar.module.home.MainActivity main = board();
        // A non-empty board first makes the zero count at the end meaningful.
        assertTrue(boardRows() > 0);
        // the filter sits on the board's page, above the refresh layout that holds the list
        View page = shownList(main.getWindow().getDecorView());
        while (page.findViewById(R.id.tv_filter) == null) page = (View) page.getParent();
        page.findViewById(R.id.tv_filter).performClick();
        Screens.waitIdle(800);
        // The filter dialog is whichever window holds tv_ok; orElseThrow fails if no such window
        // opened.
        View dialog = Screens.windows().stream().filter(w -> w.findViewById(R.id.tv_ok) != null).findFirst().orElseThrow();
        Screens.show("service-order-filter");
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        dialog.findViewsWithText(found, "清扫", View.FIND_VIEWS_WITH_TEXT);
        // As in clickBoardRow, the 清扫 label is climbed to its clickable ancestor, here without a
        // row as the stopping point.
        View chip = found.get(0);
        while (!chip.hasOnClickListeners() && chip.getParent() instanceof View) chip = (View) chip.getParent();
        chip.performClick();
        dialog.findViewById(R.id.tv_ok).performClick();
        Screens.waitIdle(1500);
        // the waiting order is a delivery (送物): with 清扫 chosen the waiting list is empty
        assertEquals(0, boardRows());
    }

    @Test
    public void aCleanerMayTakeAnUntakenOrderButNotAssignIt() throws Exception {
        SignIn.asUser("13800000002");
        Activity a = details(1, "A101");
        Screens.waitIdle(1000);
        Screens.show("order-details-cleaner");
        // Signed in as 13800000002, the take button is offered and the change-servicer control is
        // hidden.
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_start_take_order).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tv_change_service).getVisibility());

        // an engineer took it meanwhile: the stand-in refuses the second take and the order stays theirs
        setOrder(1, "taken", "E3001");
        try {
            // The take is tapped after the backend already shows order 1 taken by E3001.
            Screens.click("接单");
            Screens.waitIdle(800);
            assertEquals("E3001", WorkOrderCentreJobTest.record("workOrder", 1).get("assignorUser").getAsString());
            // The button still reads 接单, so the screen did not switch to its taken state.
            assertEquals("接单", ((android.widget.TextView) a.findViewById(R.id.btn_start_take_order)).getText().toString());
        } finally {
            setOrder(1, "created", "");
        }
    }

    @Test
    public void aManagerMayChangeTheServicerOfAColleaguesOrderButNotEndIt() throws Exception {
        SignIn.asUser("13800000001");
        Activity b = details(2, "A103");
        Screens.waitIdle(1000);
        // The colleague's name must appear on the details screen.
        assertTrue(Screens.show("order-details-colleague").contains("李清扫"));
        assertEquals(View.GONE, b.findViewById(R.id.btn_start_take_order).getVisibility());
        assertEquals(View.VISIBLE, b.findViewById(R.id.tv_change_service).getVisibility());
        // Only viewing the order leaves it taken, so this test needs no reset.
        assertEquals("taken", WorkOrderCentreJobTest.record("workOrder", 2).get("state").getAsString());
    }

    @Test
    public void aManagerAssignsAWaitingOrderFromItsDetails() throws Exception {
        SignIn.asUser("13800000001");
        Activity a = details(1, "A101");
        Screens.waitIdle(1000);
        try {
            // Order 1 is still waiting here, and the change-servicer control leads to the same
            // picker used by the batch assign.
            a.findViewById(R.id.tv_change_service).performClick();
            String to = pickStaff("王经理");
            JsonObject order = WorkOrderCentreJobTest.record("workOrder", 1);
            // Assigning a waiting order moves it to taken.
            assertEquals("taken", order.get("state").getAsString());
            assertEquals(to, order.get("assignorUserName").getAsString());
        } finally {
            setOrder(1, "created", "");
        }
    }

    @Test
    public void aManagerHandsAColleaguesOrderToSomeoneElse() throws Exception {
        SignIn.asUser("13800000001");
        Activity b = details(2, "A103");
        Screens.waitIdle(1000);
        try {
            b.findViewById(R.id.tv_change_service).performClick();
            // Excludes 李清扫 so that the order changes hands.
            String to = pickStaff("李清扫");
            JsonObject order = WorkOrderCentreJobTest.record("workOrder", 2);
            assertEquals(to, order.get("assignorUserName").getAsString());
            assertEquals("taken", order.get("state").getAsString());
        } finally {
            // Puts order 2 back as taken by E2001, the state the colleague-order tests start from,
            // rather than unassigned.
            setOrder(2, "taken", "E2001");
        }
    }

    @Test
    public void roomInfoShowsTheRoomFromTheTaskDetail() throws Exception {
        SignIn.asUser("13800000002");
        // The room info screen is opened directly, with only a room number as input.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), com.brarenia.xunjiestar.module.check.ui.activity.RoomInfoActivity.class)
                .putExtra("roomNo", "A102");
        Robolectric.buildActivity(com.brarenia.xunjiestar.module.check.ui.activity.RoomInfoActivity.class, i).setup();
        Screens.waitIdle(1000);
        String screen = Screens.show("room-info");
        // Both the room number and its room type must show.
        assertTrue(screen, screen.contains("A102") && screen.contains("(双床房)"));
    }
}
