package com.brarenia.xunjiestar.module.allocation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.xunjiestar.AppState;
import com.brarenia.xunjiestar.Screens;
import com.brarenia.xunjiestar.SignIn;
import com.brarenia.xunjiestar.TestBackend;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 24: employee schedule and shifts. The store manager sees today's roster of housekeeping and its shift settings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class EmployeeScheduleJobTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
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
        assertTrue(shifts.contains("早班") && shifts.contains("中班") && shifts.contains("已启用"));
        assertFalse("only housekeeping shifts", shifts.contains("白班"));
    }
}
