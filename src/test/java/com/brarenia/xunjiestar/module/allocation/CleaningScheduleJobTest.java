/*
 * Drives the cleaning-schedule screen under Robolectric against a stub backend and checks what it
 * shows and what it stores. Each test signs in, reaches the screen through an ARouter route or the
 * app's own tabs, waits for the UI to go idle, then taps views by id. After each action the shared
 * StubState tables are read under the state's lock, so the assertions check stored rows and not
 * just the screen. The @Before hook clears the loading dialog through CleanAllocationJobTest's
 * helper, and the @After hook resets AppState so a sign-in does not carry into the next test.
 */
package com.brarenia.xunjiestar.module.allocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.backendstub.StubState;
import com.brarenia.xunjiestar.AppState;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.Screens;
import com.brarenia.xunjiestar.SignIn;
import com.brarenia.xunjiestar.TestBackend;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Today's cleaning schedule. The manager sees the housekeepers on today's shifts and puts one on the noon shift too. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class CleaningScheduleJobTest {
    /**
     * Stub backend state shared by every test in the class; it is set once in backend(), and reads
     * of its tables hold its monitor.
     */
    private static StubState state;

    @BeforeClass
    public static void backend() {
        // Started once per class, so every test talks to the same stub instance.
        state = TestBackend.start().state();
    }

    @Before
    public void freshLoadingDialog() throws ReflectiveOperationException {
        // Each test starts without a loading dialog left over from the test before it.
        CleanAllocationJobTest.clearLoadingDialog();
    }

    @After
    public void reset() throws ReflectiveOperationException {
        AppState.reset();
    }

    @Test
    public void managerAddsTheNoonShiftForAHousekeeper() throws Exception {
        SignIn.asUser("13800000001");
        // fromWhere SCHEDULE_GOLD is the same extra the function-centre entry uses, and it gives
        // the editable schedule with its commit button.
        ARouter.getInstance().build("/dispatch/CleaningScheduleActivity").withString("fromWhere", "SCHEDULE_GOLD").navigation();
        Activity a = SignIn.next();
        Screens.waitIdle(1500);
        String text = Screens.show("cleaning-schedule");
        // Before any change, the roster must show the housekeeper and the head count "(1)人".
        assertTrue(text.contains("李清扫") && text.contains("(1)人"));
        ((android.view.ViewGroup) a.findViewById(R.id.rv_banci)).getChildAt(0).findViewById(R.id.tv_afternoon_shift_title).performClick();
        // The short wait lets the noon-shift tap on the first shift row settle before commit sends
        // the schedule.
        Screens.waitIdle(300);
        a.findViewById(R.id.tv_commit).performClick();
        Screens.waitIdle(1500);
        List<String> shifts = new ArrayList<>();
        synchronized (state) {
            // Collects the shift codes stored for E2001 on today only; state.now() is cut to its
            // first 10 characters so it can be compared with schedulingDate.
            state.table("schedule").stream().filter(p -> p.get("employeeNum").getAsString().equals("E2001")
                    && p.get("schedulingDate").getAsString().equals(state.now().substring(0, 10))).forEach(p -> shifts.add(p.get("bcCode").getAsString()));
        }
        // Sorting removes any dependence on table order: the expected pair is the existing morning
        // shift plus the added noon one.
        shifts.sort(null);
        assertEquals(List.of("morning", "noon"), shifts);
    }

    /** 领房 (P20071): the manager lets the noon shift's housekeepers lead rooms today; the picker then opens with that shift chosen. */
    @Test
    public void managerSetsTheRoomLeadingShift() throws Exception {
        SignIn.asUser("13800000001");
        ARouter.getInstance().build("/dispatch/CleaningScheduleActivity").withString("fromWhere", "SCHEDULE_GOLD").navigation();
        Activity a = SignIn.next();
        Screens.waitIdle(1500);
        // tv_lb opens the room-leading dialog, which is then found by its fragment tag rather than
        // by a view id.
        a.findViewById(R.id.tv_lb).performClick();
        Screens.waitIdle(1500);
        Screens.show("room-leading");
        CleanAllocationJobTest.clickInTopWindow("中班");
        // Save is reached through the dialog fragment's own view, because the button belongs to
        // the dialog and not to the activity.
        leadingDialog(a).requireView().findViewById(R.id.tv_save).performClick();
        Screens.waitIdle(1500);
        List<String> rows = new ArrayList<>();
        synchronized (state) {
            // Each leadingBc row is flattened to assignor:shift code:shift name, so one contains
            // check covers all three fields.
            state.table("leadingBc").forEach(x -> rows.add(x.get("assignorUser").getAsString() + ":" + x.get("cleanBc").getAsString() + ":" + x.get("cleanBcName").getAsString()));
        }
        assertTrue(rows.toString(), rows.contains("E2001:noon:中班"));
        // Opening the dialog a second time must preselect the saved shift, read from its
        // selectable item view.
        a.findViewById(R.id.tv_lb).performClick();
        Screens.waitIdle(1500);
        List<String> chosen = new ArrayList<>();
        leadingDialog(a).getBinding().selectableItemView.getSelectedItems().forEach(i -> chosen.add(i.getTitle()));
        assertEquals(List.of("中班"), chosen);
    }

    /**
     * Finds the dialog by the tag it was shown with; if it is not showing, the cast yields null
     * and the caller fails on its first use.
     */
    private static com.brarenia.xunjiestar.dialog.HousingDialogFragment leadingDialog(Activity a) {
        return (com.brarenia.xunjiestar.dialog.HousingDialogFragment) ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("HousingDialogFragment");
    }

    /** From 我的 → 清洁排班 the route's extras make the schedule read-only: no commit button and no 清洁设置 link. */
    @Test
    public void scheduleFromMineIsReadOnly() throws Exception {
        Activity main = SignIn.asUser("13800000001");
        com.brarenia.xunjiestar.module.order.WorkOrderCentreJobTest.tab(main, "我的");
        main.findViewById(R.id.ll_schedule).performClick();
        Activity a = SignIn.next();
        Screens.waitIdle(1500);
        String text = Screens.show("cleaning-schedule-mine");
        assertTrue(text.contains("李清扫"));
        // The commit button must be GONE, not merely invisible.
        assertEquals(android.view.View.GONE, a.findViewById(R.id.tv_commit).getVisibility());
        java.util.ArrayList<android.view.View> link = new java.util.ArrayList<>();
        // findViewsWithText matches every view in the window whose text contains the link text;
        // the assertion only requires that none of them is shown, and it prints the screen text if
        // one is.
        a.getWindow().getDecorView().findViewsWithText(link, "清洁设置", android.view.View.FIND_VIEWS_WITH_TEXT);
        assertFalse(text, link.stream().anyMatch(android.view.View::isShown));
    }

    /** From 功能中心 → 清扫排班 (fromWhere SCHEDULE_GOLD) the supervisor, who holds the plan-clean code, gets the 计划卫生 entry. */
    @Test
    public void scheduleFromTheFunctionCentreOffersPlanClean() throws Exception {
        // Signs in with another number and switches to tab position 2, the function centre, where
        // the schedule entry is tapped by its label.
        SignIn.asUser("13800000008").gotoTabByPosition(2);
        Screens.waitIdle(1000);
        Screens.click("清扫排班");
        Activity a = SignIn.next();
        Screens.waitIdle(1500);
        assertEquals(android.view.View.VISIBLE, a.findViewById(R.id.ll_plan_clean).getVisibility());
        assertEquals(android.view.View.VISIBLE, a.findViewById(R.id.tv_commit).getVisibility());
    }
}
