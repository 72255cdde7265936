/*
 * Covers the manager's inspection of finished repair orders in the stub backend's repairOrder
 * table, under native graphics mode. openCheck signs in as the manager and goes from the home
 * board's 维修检查 list into the check details, then on to the start-check screen. Each test then
 * passes or fails one order and reads it back with order. The failing case also clears the login,
 * signs in as the engineer, and checks that the sent-back order shows the result, checker and
 * remark fully on screen. Loading dialogs are forgotten before and after each test, and AppState
 * is reset after it.
 */
package com.brarenia.xunjiestar.module.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import com.brarenia.xunjiestar.AppState;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.Screens;
import com.brarenia.xunjiestar.SignIn;
import com.brarenia.xunjiestar.TestBackend;
import com.brarenia.xunjiestar.module.check.ui.activity.RepairCheckDetailsActivity;
import com.brarenia.xunjiestar.module.order.repair.RepairToDoJobTest;
import com.brarenia.xunjiestar.module.repair.ReportRepairJobTest;
import com.brarenia.xunjiestar.module.repair.ui.activity.StartCheckRepairActivity;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Inspecting a finished repair: the manager's home board lists it under 维修检查, its row opens the check details, then
 * 开始检查 → pass or fail → 检查完成.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class RepairInspectionJobTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @org.junit.Before
    public void fresh() throws ReflectiveOperationException {
        RepairToDoJobTest.forgetLoadingDialogs();
    }

    @After
    public void reset() throws ReflectiveOperationException {
        AppState.reset();
        RepairToDoJobTest.forgetLoadingDialogs();
    }

    static JsonObject order(int id) {
        // Finds the repair order by its numeric id in the stub table. orElseThrow fails with
        // NoSuchElementException when no row matches.
        return TestBackend.start().state().table("repairOrder").stream().filter(o -> o.get("id").getAsInt() == id).findFirst().orElseThrow();
    }

    /** The manager's home board: 首页 → 维修检查 (P10061) lists the finished repairs; a row opens its check details, then the start-check screen. */
    static void openCheck(String row, String repairRemark) throws Exception {
        android.app.Activity main = SignIn.asUser("13800000001");
        ReportRepairJobTest.clickIn(main, "首页");
        ReportRepairJobTest.clickIn(main, "维修检查");
        Screens.waitIdle(1000);
        // Each step asserts before moving on, so a failure names the screen that went wrong. The
        // board must list the row, the row must open RepairCheckDetailsActivity showing the repair
        // remark, and 开始检查 must open StartCheckRepairActivity.
        assertTrue(Screens.show("repair-check-board").contains(row));
        ReportRepairJobTest.clickIn(main, row);
        assertEquals(RepairCheckDetailsActivity.class, SignIn.next().getClass());
        Screens.waitIdle(1000);
        assertTrue(Screens.show("repair-check-detail").contains(repairRemark));
        ReportRepairJobTest.tap("开始检查");
        assertEquals(StartCheckRepairActivity.class, SignIn.next().getClass());
        Screens.waitIdle(500);
    }

    @Test
    public void managerPassesAFinishedRepair() throws Exception {
        openCheck("B101(大床房)", "更换风扇电容");
        ReportRepairJobTest.tap("合格");
        ReportRepairJobTest.tap("检查完成");
        Screens.waitIdle(1000);
        JsonObject o = order(9004);
        // A pass moves the order to checked and records the manager account's name as checkPerson.
        assertEquals("checked", o.get("state").getAsString());
        assertEquals("王经理", o.get("checkPerson").getAsString());
    }

    @Test
    public void aFailedCheckSendsTheOrderBackToItsEngineer() throws Exception {
        openCheck("B102(双床房)", "紧固龙头");
        ReportRepairJobTest.tap("不合格");
        Screens.type(R.id.et_remark, "龙头还在滴水"); // a fail needs a remark, photo or recording
        ReportRepairJobTest.tap("检查完成");
        Screens.waitIdle(1000);
        JsonObject o = order(9005);
        // A fail does not close the order. It goes back to taken, with repairCheckSta "1" and the
        // remark stored as checkNotRemarks.
        assertEquals("taken", o.get("state").getAsString());
        assertEquals("1", o.get("repairCheckSta").getAsString());
        assertEquals("龙头还在滴水", o.get("checkNotRemarks").getAsString());

        // its engineer finds the remark on the order the check sent back
        com.brarenia.xunjiestar.repository.local.LocalRepositoryImp.getInstance().cleanData(); // logged out
        // Loading dialogs left by the manager's screens are dropped before signing in as the
        // engineer.
        RepairToDoJobTest.forgetLoadingDialogs();
        ReportRepairJobTest.clickIn(SignIn.asUser("13800000003"), "B102(双床房)");
        android.app.Activity details = SignIn.next();
        Screens.waitIdle(1000);
        // below the report's media panel: scrolled into view, 不通过, its checker and the remark are on screen
        View result = details.findViewById(R.id.ll_inspection_result);
        ReportRepairJobTest.reveal(result);
        Screens.waitIdle(300);
        String shown = Screens.show("repair-sent-back");
        assertTrue(shown, shown.contains("不通过") && shown.contains("龙头还在滴水"));
        Rect seen = new Rect();
        // Being shown is not enough: the visible rect must be non-empty and must end within the
        // decor view's height. This proves reveal actually brought the panel onto the screen.
        assertTrue("the inspection result is off screen", result.isShown() && result.getGlobalVisibleRect(seen) && seen.height() > 0
                && seen.bottom <= details.getWindow().getDecorView().getHeight());
        ArrayList<View> remark = new ArrayList<>();
        result.findViewsWithText(remark, "龙头还在滴水", View.FIND_VIEWS_WITH_TEXT);
        // Exactly one view under the result panel holds the remark text, and the loop below checks
        // that view.
        assertEquals(1, remark.size());
        for (View line : new View[] {details.findViewById(R.id.tv_inspection_result), details.findViewById(R.id.tv_inspector_name), remark.get(0)}) {
            // Each line must be wholly visible: its visible height must equal its own height, so a
            // line cut off at a screen edge fails.
            assertTrue(line + " is off screen", line.isShown() && line.getGlobalVisibleRect(seen) && seen.height() == line.getHeight() && seen.height() > 0);
        }
    }
}
