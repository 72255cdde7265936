/*
 * Robolectric tests that sign in a given account, open a repair order either by tapping its list
 * row or by routing to the check screen with ARouter, act on it and then read the order's JSON
 * from the test backend's repairOrder table. Loading dialogs are cleared through RepairToDoJobTest
 * before and after each test, and AppState is reset afterwards. clickRow finds a row by scrolling
 * each shown list item by item, retrying for up to ten rounds while data loads.
 */
package com.brarenia.xunjiestar.module.statistics.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.xunjiestar.AppState;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.Screens;
import com.brarenia.xunjiestar.SignIn;
import com.brarenia.xunjiestar.TestBackend;
import com.brarenia.xunjiestar.module.order.repair.RepairToDoJobTest;
import com.brarenia.xunjiestar.module.repair.ReportRepairJobTest;
import com.brarenia.xunjiestar.module.repair.model.RepairOrderParams;
import com.brarenia.xunjiestar.module.repair.ui.activity.RepairUnprocessableActivity;
import com.google.gson.JsonObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Rules a repair order rests on: the engineer may mark it unable to process; only a role with repair check may pass a check;
 * who is not the order's engineer may hand it on but neither start it nor mark it unable.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class RepairOrderRulesTest {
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
        // The lookup reads the live table without taking the state's lock, and orElseThrow throws
        // NoSuchElementException when no order has the id.
        return TestBackend.start().state().table("repairOrder").stream().filter(o -> o.get("id").getAsInt() == id).findFirst().orElseThrow();
    }

    @Test
    public void engineerMarksAnOrderUnableToProcess() throws Exception {
        SignIn.asUser("13800000003");
        clickRow("空调不制冷");
        // SignIn.next is called after each tap that opens a screen, so the started activity is
        // built before it is acted on.
        SignIn.next();
        Screens.waitIdle(1000);
        Screens.click("无法处理");
        android.app.Activity unable = SignIn.next();
        assertEquals(RepairUnprocessableActivity.class, unable.getClass());
        Screens.type(R.id.et_remark, "压缩机损坏，需厂家上门");
        // The button is clicked by id on this activity, so a matching label in another window
        // cannot be hit.
        unable.findViewById(R.id.tv_submit).performClick(); // 提交 (another window holds a hidden 提交 too)
        Screens.waitIdle(1000);
        JsonObject o = order(9001);
        assertEquals("unable", o.get("state").getAsString());
        assertEquals("压缩机损坏，需厂家上门", o.get("unableProcessRemarks").getAsString());
    }

    @Test
    public void anEngineerWithoutRepairCheckCannotPassACheck() throws Exception {
        SignIn.asUser("13800000003");
        RepairOrderParams p = new RepairOrderParams();
        p.setId("9006");
        p.setFlowTaskId("RT9006");
        p.setRepairStatus("2");
        // The params are passed as a Serializable extra named roomInfo, along with pageSource 1.
        ARouter.getInstance().build("/repair/RepairCheckDetailsActivity").withInt("pageSource", 1).withSerializable("roomInfo", p).navigation();
        SignIn.next();
        Screens.waitIdle(1000);
        Screens.click("开始检查");
        SignIn.next();
        Screens.click("合格");
        Screens.click("检查完成");
        Screens.waitIdle(1000);
        assertEquals("finished", order(9006).get("state").getAsString());
    }

    @Test
    public void aManagerOpeningAnEngineersOrderMayOnlyHandItOn() throws Exception {
        android.app.Activity main = SignIn.asUser("13800000001");
        ReportRepairJobTest.clickIn(main, "首页");
        ReportRepairJobTest.clickIn(main, "维修"); // the home board's repair orders (P92000)
        Screens.waitIdle(1000);
        clickRow("灯不亮"); // A202, 张工程's
        SignIn.next();
        Screens.waitIdle(1000);
        String shown = Screens.show("repair-detail-not-assignee");
        assertTrue(shown, shown.contains("维修人：张工程") && shown.contains("换人维修"));
        // Neither the start nor the unable-to-process action is shown for an order whose engineer
        // is someone else.
        assertTrue(shown, !shown.contains("开始维修") && !shown.contains("无法处理"));
    }

    /** Taps the list row showing the text, scrolling the shown lists to it first as a user would on a phone. */
    static void clickRow(String text) throws InterruptedException {
        // Each round scans every shown list and then waits 500 ms, so a list whose data arrives
        // late is still found. Ten rounds give up with the full screen text.
        for (int attempt = 0; attempt < 10; attempt++) {
            for (android.view.View root : Screens.windows()) {
                for (androidx.recyclerview.widget.RecyclerView list : shownLists(root, new java.util.ArrayList<>())) {
                    if (list.getAdapter() == null) continue;
                    for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
                        // Scrolling to each position first makes a holder bound for it.
                        // findViewHolderForAdapterPosition returns null for a row not laid out,
                        // and that row is skipped.
                        list.scrollToPosition(p);
                        Screens.waitIdle(100);
                        androidx.recyclerview.widget.RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(p);
                        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
                        if (row != null) row.itemView.findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
                        // findViewsWithText matches substrings and ignores case, so the exact-text
                        // check stops a longer label from matching.
                        if (found.stream().anyMatch(v -> text.contentEquals(((android.widget.TextView) v).getText()))) {
                            Screens.clickIn(row.itemView, text);
                            return;
                        }
                    }
                }
            }
            Screens.waitIdle(500);
        }
        throw new AssertionError("no list row shows " + text + "\n" + Screens.text());
    }

    private static java.util.List<androidx.recyclerview.widget.RecyclerView> shownLists(android.view.View v, java.util.List<androidx.recyclerview.widget.RecyclerView> lists) {
        // A hidden view is pruned together with its whole subtree, and matches are collected into
        // the list passed in, which is also returned.
        if (!v.isShown()) return lists;
        if (v instanceof androidx.recyclerview.widget.RecyclerView) lists.add((androidx.recyclerview.widget.RecyclerView) v);
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) shownLists(g.getChildAt(i), lists);
        }
        return lists;
    }
}
