/*
 * Exercises the employee-schedule area: the roster, the shift-settings list, editing and adding
 * shifts, putting a housekeeper on a shift through the modify-shift screen, and how its bottom
 * sheets behave when the screen is recreated. Every test starts from the roster route. Sheets,
 * pickers and dialogs are reached through helpers that search the open windows from the topmost
 * down, because they sit in their own windows and not in the activity's view tree. Results are
 * read back from the stub's schedule and shift tables under the state's lock. top, clickTop,
 * tapInRow and pickTime are the shared ways of reaching those views.
 */
package com.brarenia.xunjiestar.module.allocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.backendstub.StubState;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.AppState;
import com.brarenia.xunjiestar.Screens;
import com.brarenia.xunjiestar.SignIn;
import com.brarenia.xunjiestar.TestBackend;
import com.brarenia.xunjiestar.dialog.CalendarSelectDialog;
import com.brarenia.xunjiestar.dialog.DepartmentListDialog;
import com.brarenia.xunjiestar.module.allocation.ui.activity.ModifyShiftActivity;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Employee schedule and shifts. The store manager sees today's roster of housekeeping and its shift settings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class EmployeeScheduleJobTest {
    /**
     * Stub backend state shared by every test and set once in backend().
     */
    private static StubState state;

    @BeforeClass
    public static void backend() {
        state = TestBackend.start().state();
    }

    @Before
    public void freshLoadingDialog() throws ReflectiveOperationException {
        CleanAllocationJobTest.clearLoadingDialog();
    }

    @After
    public void reset() throws ReflectiveOperationException {
        AppState.reset();
    }

    @Test
    public void managerSeesTodaysRosterAndTheShiftSettings() throws Exception {
        SignIn.asUser("13800000001");
        ARouter.getInstance().build("/dispatch/EmployeeScheduleActivity").navigation();
        SignIn.next();
        Screens.waitIdle(1500);
        String roster = Screens.show("employee-schedule");
        assertTrue(roster.contains("客房部") && roster.contains("早班") && roster.contains("李清扫"));
        Screens.click("排班设置");
        SignIn.next();
        Screens.waitIdle(1500);
        String shifts = Screens.show("shift-setting");
        // The settings list must show both shifts, the enabled status and the night shift's time
        // range; the list is printed if this fails.
        assertTrue(shifts, shifts.contains("早班") && shifts.contains("中班") && shifts.contains("已启用") && shifts.contains("22:00-06:00"));
        assertFalse("only housekeeping shifts", shifts.contains("白班"));
        tapInRow("夜班", R.id.tv_edit); // 编辑 opens with the shift's times, and saves them
        Activity edit = SignIn.next();
        Screens.waitIdle(1000);
        // The edit screen must be prefilled from the night-shift row, and saving it unchanged must
        // finish the screen.
        assertEquals("22:00", ((android.widget.TextView) edit.findViewById(R.id.tv_start_time)).getText().toString());
        assertEquals("06:00", ((android.widget.TextView) edit.findViewById(R.id.tv_end_time)).getText().toString());
        edit.findViewById(R.id.tv_save).performClick();
        Screens.waitIdle(1500);
        assertTrue(edit.isFinishing());
    }

    /** 进行排班: a store manager (店总 role) must pick the department before the staff list opens; then 周公区 is put on today's noon shift. */
    @Test
    public void storeManagerPutsAHousekeeperOnTheNoonShift() throws Exception {
        SignIn.asUser("13800000001");
        ARouter.getInstance().build("/dispatch/EmployeeScheduleActivity").navigation();
        Activity roster = SignIn.next();
        Screens.waitIdle(1500);
        roster.findViewById(R.id.tv_set_schedule).performClick();
        Activity a = SignIn.next();
        Screens.waitIdle(1000);
        // Counts the open windows before tapping the staff field; with no department chosen, the
        // tap must open nothing, so the count stays the same.
        int windows = Screens.windows().size();
        a.findViewById(R.id.tv_member).performClick();
        Screens.waitIdle(1000);
        assertEquals("no staff list before a department", windows, Screens.windows().size());
        a.findViewById(R.id.tv_department_name).performClick();
        Screens.waitIdle(1500);
        CleanAllocationJobTest.clickInTopWindow("客房部");
        a.findViewById(R.id.tv_member).performClick();
        Screens.waitIdle(1500);
        Screens.show("modify-shift-staff");
        CleanAllocationJobTest.clickInTopWindow("周公区-公区清洁员");
        // The confirm button sits in the staff picker's window, so it is found through top and not
        // through the activity.
        clickTop(R.id.btn_confirm);
        a.findViewById(R.id.tv_shift_name).performClick();
        Screens.waitIdle(1500);
        CleanAllocationJobTest.clickInTopWindow("中班");
        clickTop(R.id.tv_save);
        a.findViewById(R.id.tv_date).performClick();
        Screens.waitIdle(1000);
        LocalDate today = LocalDate.now();
        // Finds today's cell in the calendar grid. getDayOfWeek runs from Monday=1 to Sunday=7, so
        // % 7 turns Sunday into 0 and gives the number of blank cells before the 1st; day-of-month
        // minus 1 is then added. Example: if the 1st is a Wednesday (3) and today is the 15th, the
        // cell is 3 + 14 = 17.
        int cell = today.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + today.getDayOfMonth() - 1; // the grid starts on Sunday
        RecyclerView calendar = (RecyclerView) top(R.id.rv_calendar);
        // findViewHolderForAdapterPosition returns null for a cell that is not laid out, which
        // would fail the test here.
        calendar.findViewHolderForAdapterPosition(cell).itemView.performClick();
        Screens.waitIdle(300);
        clickTop(R.id.tv_save);
        Screens.show("modify-shift");
        a.findViewById(R.id.tv_save).performClick();
        Screens.waitIdle(1500);
        List<String> shifts = new ArrayList<>();
        synchronized (state) {
            // Only E6001's rows dated today count, and the only one expected is the noon shift.
            state.table("schedule").stream().filter(p -> p.get("employeeNum").getAsString().equals("E6001")
                    && p.get("schedulingDate").getAsString().equals(today.toString())).forEach(p -> shifts.add(p.get("bcCode").getAsString()));
        }
        assertEquals(List.of("noon"), shifts);
        assertTrue(a.isFinishing());
    }

    /** Recreated by the system (here: a restart of the screen), the department and date sheets have lost their lists and listeners and close. */
    @Test
    public void theDepartmentAndDateSheetsCloseWhenTheScreenIsRecreated() throws Exception {
        SignIn.asUser("13800000001");
        ARouter.getInstance().build("/dispatch/EmployeeScheduleActivity").navigation();
        Activity roster = SignIn.next();
        Screens.waitIdle(1500);
        roster.findViewById(R.id.tv_set_schedule).performClick();
        // The route's intent is handed to Robolectric's controller so the test can recreate() the
        // same activity later.
        ActivityController<ModifyShiftActivity> a = Robolectric.buildActivity(ModifyShiftActivity.class,
                Screens.waitForNextActivity(RuntimeEnvironment.getApplication())).setup();
        Screens.waitIdle(1000);
        for (Class<?> sheet : List.of(DepartmentListDialog.class, CalendarSelectDialog.class)) {
            // Each sheet is opened from its own field: department name for the department list,
            // date for the calendar.
            a.get().findViewById(sheet == DepartmentListDialog.class ? R.id.tv_department_name : R.id.tv_date).performClick();
            Screens.waitIdle(1500);
            // The sheet must be among the fragments before the screen is recreated.
            assertTrue(a.get().getSupportFragmentManager().getFragments().stream().anyMatch(sheet::isInstance));
            a.recreate();
            Screens.waitIdle(500);
            // the screen shows the department list it still holds in a new sheet; the restored, empty one is gone
            assertEquals(sheet.getSimpleName(), sheet == DepartmentListDialog.class ? 1 : 0,
                    a.get().getSupportFragmentManager().getFragments().stream().filter(sheet::isInstance).count());
        }
    }

    /** The view with this id in the topmost window that has one. */
    static View top(int id) {
        List<View> windows = Screens.windows();
        // Walks the windows from last to first, the last being topmost; the first window holding
        // the id wins, and an AssertionError is thrown if none does.
        for (int i = windows.size() - 1; i >= 0; i--) {
            View v = windows.get(i).findViewById(id);
            if (v != null) return v;
        }
        throw new AssertionError("no view " + id);
    }

    static void clickTop(int id) throws InterruptedException {
        // The 800 ms wait gives the clicked sheet or dialog time to react before the next step.
        top(id).performClick();
        Screens.waitIdle(800);
    }

    /** 排班设置 → 新增班次: a name the department already has is refused (bcCheck) and cleared; a new one is saved (bcConfig). */
    @Test
    public void managerAddsAShiftButNotATakenName() throws Exception {
        SignIn.asUser("13800000001");
        ARouter.getInstance().build("/dispatch/EmployeeScheduleActivity").navigation();
        SignIn.next();
        Screens.waitIdle(1500);
        Screens.click("排班设置");
        Activity settings = SignIn.next();
        Screens.waitIdle(1500);
        settings.findViewById(R.id.tv_add_new_shift).performClick();
        Activity a = SignIn.next();
        Screens.waitIdle(1000);
        android.widget.EditText name = a.findViewById(R.id.et_shift_name);
        // A name the department already has; the duplicate check runs once the department is
        // picked, so the toast is checked after that tap.
        name.setText("早班");
        a.findViewById(R.id.tv_department_name).performClick(); // 店总 role: the department can be picked
        Screens.waitIdle(1500);
        CleanAllocationJobTest.clickInTopWindow("客房部");
        Screens.waitIdle(1000);
        assertTrue(CleanAllocationJobTest.toast().contains("班次名称已存在"));
        // The refused name must be cleared from the field.
        assertEquals("", name.getText().toString());
        name.setText("午休班");
        // Hours 10 and 14 at minute 0 are expected back in the table as 10:00-14:00.
        pickTime(a, R.id.tv_start_time, 10);
        pickTime(a, R.id.tv_end_time, 14);
        a.findViewById(R.id.tv_save).performClick();
        Screens.waitIdle(1500);
        List<String> added = new ArrayList<>();
        synchronized (state) {
            state.table("shift").stream().filter(x -> x.get("bcName").getAsString().equals("午休班")).forEach(x -> added.add(
                    x.get("hotelNo").getAsString() + " " + x.get("deptCode").getAsString() + " " + x.get("bcStartTime").getAsString() + "-" + x.get("bcEndTime").getAsString()));
        }
        // Exactly one row: hotel H001, department code 1 and the picked times; a second save of
        // the same shift would also fail here.
        assertEquals(List.of("H001 1 10:00-14:00"), added);
        assertTrue(a.isFinishing());
        Screens.waitIdle(1500); // back on the refreshed list: housekeeping's fixed shifts don't go, the new one does
        tapInRow("中班", R.id.tv_delete);
        RecyclerView shifts = (RecyclerView) top(R.id.rv_shift);
        // RecyclerView only creates views for the rows near the screen, and tapInRow searches
        // views, so the new last row is scrolled into reach first.
        shifts.scrollToPosition(shifts.getAdapter().getItemCount() - 1);
        Screens.waitIdle(300);
        tapInRow("午休班", R.id.tv_delete);
        synchronized (state) {
            // Deleting the 中班 row must leave it in the table, while the new shift must be gone.
            assertTrue(state.table("shift").stream().anyMatch(x -> x.get("bcName").getAsString().equals("中班")));
            assertFalse(state.table("shift").stream().anyMatch(x -> x.get("bcName").getAsString().equals("午休班")));
        }
    }

    /** Taps the button (删除, 编辑) on the shift list's row showing this name. */
    private static void tapInRow(String name, int button) throws InterruptedException {
        // Searches every window. findViewsWithText matches any view whose text contains the name,
        // ignoring case, so each hit is then checked for an exact match.
        for (View root : Screens.windows()) {
            ArrayList<View> found = new ArrayList<>();
            root.findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
            for (View row : found) {
                if (!name.contentEquals(((android.widget.TextView) row).getText())) continue;
                while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
                // A hit whose row has no such button is skipped, and the search goes on.
                if (row.findViewById(button) == null) continue;
                row.findViewById(button).performClick();
                Screens.waitIdle(1500);
                return;
            }
        }
        throw new AssertionError("no shift row " + name);
    }

    /** Opens the time picker of the field, turns the hour wheel to the hour (minute 0) and confirms. */
    private static void pickTime(Activity a, int field, int hour) throws Exception {
        a.findViewById(field).performClick();
        Screens.waitIdle(600);
        List<android.widget.NumberPicker> wheels = new ArrayList<>();
        // Breadth-first walk of the topmost window that collects the visible NumberPickers in
        // layout order; the first is taken as the hour wheel and the second as the minute wheel.
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(List.of(Screens.windows().get(Screens.windows().size() - 1)));
        while (!views.isEmpty()) {
            View v = views.pollFirst();
            if (v instanceof android.widget.NumberPicker && v.getVisibility() == View.VISIBLE) wheels.add((android.widget.NumberPicker) v);
            else if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) views.add(((android.view.ViewGroup) v).getChildAt(i));
        }
        wheels.get(0).setValue(hour);
        wheels.get(1).setValue(0);
        CleanAllocationJobTest.clickInTopWindow("确定");
    }
}
