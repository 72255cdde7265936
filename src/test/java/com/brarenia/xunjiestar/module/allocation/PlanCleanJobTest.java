/*
 * Checks planned sanitation for one fixed date. The plan screen opens with currentDate 2030-05-01,
 * a cleaning type is chosen on a second screen, a note is typed and the plan is submitted. The
 * stored plan is then found in the stub's plannedSanitation table by that date and checked by
 * project id and description.
 */
package com.brarenia.xunjiestar.module.allocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.backendstub.StubState;
import com.brarenia.xunjiestar.AppState;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.Screens;
import com.brarenia.xunjiestar.SignIn;
import com.brarenia.xunjiestar.TestBackend;
import com.google.gson.JsonObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Planned sanitation. The manager picks a cleaning project for a day and saves the plan. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class PlanCleanJobTest {
    /**
     * Stub backend state shared by the class and set once in backend().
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
    public void managerPlansACleaningProjectForTheDay() throws Exception {
        SignIn.asUser("13800000001");
        // The date goes in as a route extra, and the stored row is later matched on the same date.
        ARouter.getInstance().build("/dispatch/PlanCleanActivity").withString("currentDate", "2030-05-01").navigation();
        SignIn.next();
        Screens.click("添加");
        Activity types = SignIn.next();
        Screens.waitIdle(1000);
        CleanAllocationJobTest.clickInTopWindow("卫浴"); // on a phone the group's items start below the screen: pick the group, as a user would
        Screens.waitIdle(300);
        String list = Screens.show("plan-clean-types");
        assertTrue(list.contains("卫浴") && list.contains("除水垢"));
        CleanAllocationJobTest.clickInTopWindow("除水垢");
        // Submitting the types screen must carry the chosen type back to the plan screen, where
        // its name then shows.
        types.findViewById(R.id.tv_submit).performClick();
        Screens.waitIdle(500);
        assertTrue(Screens.text().contains("除水垢"));
        Screens.type(R.id.et_tip, "五一前完成");
        Screens.click("提交");
        Screens.waitIdle(1000);
        JsonObject plan;
        synchronized (state) {
            // findFirst().get() throws if no plan was stored for the date; deepCopy lets the
            // assertions work on a copy outside the lock.
            plan = state.table("plannedSanitation").stream().filter(x -> x.get("plannedDate").getAsString().equals("2030-05-01")).findFirst().get().deepCopy();
        }
        // The first cleaning project of the plan must carry id C202.
        assertEquals("C202", plan.getAsJsonArray("cleaningProjectList").get(0).getAsJsonObject().get("id").getAsString());
        assertEquals("五一前完成", plan.get("desc").getAsString());
    }
}
