/*
 * Checks the building floor allocation screen against the stub backend. The user signed in as
 * 13800000001 adds a floor to a housekeeper, and the stub's floorAllocation table is read back.
 * Another user's tap on 编辑 must open no window, and a recreated screen must drop the floor sheet.
 * open signs in and routes to the screen, floors turns one employee's stored rows into sorted
 * building/floor strings, and clickInTopWindow aims taps at the dialog in the last window.
 */
package com.brarenia.xunjiestar.module.allocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.backendstub.StubState;
import com.brarenia.xunjiestar.AppState;
import com.brarenia.xunjiestar.Screens;
import com.brarenia.xunjiestar.SignIn;
import com.brarenia.xunjiestar.TestBackend;
import com.brarenia.xunjiestar.dialog.BuildingFloorDialog;
import com.brarenia.xunjiestar.module.allocation.ui.activity.BuildingAllocateActivity;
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

/** Floor allocation. The general manager gives a housekeeper another floor; other roles may only look. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class FloorAllocationJobTest {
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
    public void managerAddsAFloorToAHousekeeper() throws Exception {
        open("13800000001");
        assertTrue(Screens.text().contains("李清扫"));
        Screens.click("编辑");
        Screens.show("floor-allocation-dialog");
        // Taps the floor labelled 2 in the dialog's list.
        clickInTopWindow("2");
        Screens.click("保存");
        Screens.waitIdle(2500);
        // E2001 must end with floors 1 and 2 of building A, compared in sorted form.
        assertEquals(List.of("A/1", "A/2"), floors("E2001"));
        // After the save, the list on screen must show the new floor as 'A栋-2'.
        assertTrue(Screens.text().contains("A栋-2"));
    }

    /** Recreated by the system (here: a restart of the screen), the floor sheet has lost its floors and listener and closes. */
    @Test
    public void theFloorSheetClosesWhenTheScreenIsRecreated() throws Exception {
        SignIn.asUser("13800000001");
        ARouter.getInstance().build("/dispatch/BuildingAllocateActivity").navigation();
        // Building the activity through the controller is what makes screen.recreate() possible
        // below.
        ActivityController<BuildingAllocateActivity> screen = Robolectric.buildActivity(BuildingAllocateActivity.class,
                Screens.waitForNextActivity(RuntimeEnvironment.getApplication())).setup();
        Screens.waitIdle(1500);
        Screens.click("编辑");
        Screens.waitIdle(500);
        assertTrue(screen.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BuildingFloorDialog));
        // After the recreation, no BuildingFloorDialog may remain among the fragments.
        screen.recreate();
        Screens.waitIdle(500);
        assertTrue(screen.get().getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof BuildingFloorDialog));
    }

    @Test
    public void aCleanerCannotEditTheAllocation() throws Exception {
        open("13800000002");
        // Counts the open windows before the tap; the count must stay the same for a user who may
        // not edit.
        int windows = Screens.windows().size();
        Screens.click("编辑");
        assertEquals("no floor dialog opens", windows, Screens.windows().size());
    }

    private static void open(String phone) throws Exception {
        SignIn.asUser(phone);
        ARouter.getInstance().build("/dispatch/BuildingAllocateActivity").navigation();
        SignIn.next();
        Screens.waitIdle(1500);
    }

    /**
     * Gives an employee's rows as buildingNo/floorNo strings, sorted so that table order does not
     * matter; an employee with no rows gives an empty list.
     */
    private static List<String> floors(String employeeNum) {
        List<String> out = new ArrayList<>();
        synchronized (state) {
            state.table("floorAllocation").stream().filter(x -> x.get("employeeNum").getAsString().equals(employeeNum))
                    .forEach(x -> out.add(x.get("buildingNo").getAsString() + "/" + x.get("floorNo").getAsString()));
        }
        out.sort(null);
        return out;
    }

    /** Clicks the row showing exactly this text in the topmost window (the dialog). */
    private static void clickInTopWindow(String text) throws InterruptedException {
        List<View> windows = Screens.windows();
        // The last window is the topmost one, which here is the floor dialog.
        Screens.clickIn(windows.get(windows.size() - 1), text);
    }
}
