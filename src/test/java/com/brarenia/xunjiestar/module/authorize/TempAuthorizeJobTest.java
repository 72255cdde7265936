/*
 * Drives the temporary-authorization flow end to end against the shared stub backend. Signed in as
 * the manager account, the test opens the build screen from the list and picks a role. It sets
 * today as both start and end date, chooses one engineer and saves. It then checks the engineer's
 * employee record in the stub state for the new grant and revokes the grant from the reloaded
 * list. Every test starts and ends with all activities closed through the work-order test's
 * helper, and AppState is reset afterwards.
 */
package com.brarenia.xunjiestar.module.authorize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import com.brarenia.backendstub.Model;
import com.brarenia.backendstub.StubState;
import com.brarenia.xunjiestar.AppState;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.Screens;
import com.brarenia.xunjiestar.SignIn;
import com.brarenia.xunjiestar.TestBackend;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Temporary authorization (P40010): a manager grants a supervisor post to an engineer for today, then revokes it. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp")
public class TempAuthorizeJobTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @org.junit.Before
    public void fresh() {
        com.brarenia.xunjiestar.module.order.WorkOrderCentreJobTest.closeAll();
    }

    @After
    public void reset() throws ReflectiveOperationException {
        com.brarenia.xunjiestar.module.order.WorkOrderCentreJobTest.closeAll();
        AppState.reset();
    }

    /**
     * Returns only the posts with roleType "2" and roleCode "R1020", the kind this grant adds. The
     * filter runs while holding the stub state's lock, and toList gives a list the caller can read
     * after the lock is released. A missing employee number makes get return null and the stream
     * call fail.
     */
    private static List<Model.Post> grantsOf(String employeeNum) {
        StubState s = TestBackend.start().state();
        synchronized (s) {
            return s.employees.get(employeeNum).posts.stream().filter(p -> "2".equals(p.roleType) && "R1020".equals(p.roleCode)).toList();
        }
    }

    /** Picks today in the date sheet that the row opens. */
    private static void pickToday(Activity build, int row) throws InterruptedException {
        build.findViewById(row).performClick();
        Screens.waitIdle(300);
        List<View> windows = Screens.windows();
        // The date sheet opens as a new window, so the last entry in Screens.windows is taken as
        // the topmost one, and its confirm button accepts the date it shows.
        windows.get(windows.size() - 1).findViewById(R.id.tv_confirm).performClick();
        Screens.waitIdle(300);
    }

    @Test
    public void managerGrantsASupervisorPostThatTheEngineerCanLogInWithAndRevokesIt() throws Exception {
        com.brarenia.xunjiestar.module.order.WorkOrderCentreJobTest.tab(SignIn.asUser("13800000001"), "我的");
        Screens.click("临时授权");
        Activity authorize = SignIn.next();
        authorize.findViewById(R.id.iv_build_au).performClick();
        Activity build = SignIn.next();
        assertTrue(build instanceof BuildAuthorizeActivity);
        Screens.waitIdle(1000);

        build.findViewById(R.id.cl_select_role).performClick();
        Screens.waitIdle(300);
        Screens.click("领班");
        // Using today for both ends makes a one-day grant, which active() below must then report
        // as in force.
        pickToday(build, R.id.cl_from);
        pickToday(build, R.id.cl_to);
        Screens.show("build-authorize-picked");
        Screens.click("工程部");
        Screens.click("张工程 - 工程维修");
        Screens.show("build-authorize");
        Screens.click("完成");
        Screens.waitIdle(1000);

        List<Model.Post> grants = grantsOf("E3001");
        assertEquals(1, grants.size());
        // usedFlag "0" together with active() checks that the saved grant is stored as usable
        // today.
        assertEquals("0", grants.get(0).usedFlag);
        assertTrue(TestBackend.start().state().active(grants.get(0)));

        // back on the list (reloaded by ROLE_SAVE_SUCCESS), the grant can be revoked
        Screens.waitIdle(500);
        String list = Screens.show("authorize-list");
        assertTrue(list, list.contains("姓名：张工程") && list.contains("授权岗位：客房领班"));
        // Revoking asks for confirmation; once 确定 is clicked, grantsOf must find no matching post
        // left.
        Screens.click("撤回");
        Screens.click("确定");
        Screens.waitIdle(1000);
        assertTrue(grantsOf("E3001").isEmpty());
    }
}
