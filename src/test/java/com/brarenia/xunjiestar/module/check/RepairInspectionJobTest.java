package com.brarenia.xunjiestar.module.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.xunjiestar.AppState;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.Screens;
import com.brarenia.xunjiestar.SignIn;
import com.brarenia.xunjiestar.TestBackend;
import com.brarenia.xunjiestar.module.check.ui.activity.RepairCheckDetailsActivity;
import com.brarenia.xunjiestar.module.order.repair.RepairToDoJobTest;
import com.brarenia.xunjiestar.module.repair.model.RepairOrderParams;
import com.brarenia.xunjiestar.module.repair.ui.activity.StartCheckRepairActivity;
import com.google.gson.JsonObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Inspecting a finished repair: the check details open as the repair-check list opens them (route with pageSource 1 and
 * the order's roomInfo), then 开始检查 → pass or fail → 检查完成.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1600dp")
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
        return TestBackend.start().state().table("repairOrder").stream().filter(o -> o.get("id").getAsInt() == id).findFirst().orElseThrow();
    }

    /** Opens the check details of a seeded order as RepairCheckToDoFragment does, then the start-check screen. */
    static void openCheck(int id, String room, String repairRemark) throws Exception {
        RepairOrderParams p = new RepairOrderParams();
        p.setId(String.valueOf(id));
        p.setFlowTaskId("RT" + id);
        p.setRoomNo(room);
        p.setRepairStatus("2");
        ARouter.getInstance().build("/repair/RepairCheckDetailsActivity").withInt("pageSource", 1).withSerializable("roomInfo", p).navigation();
        assertEquals(RepairCheckDetailsActivity.class, SignIn.next().getClass());
        Screens.waitIdle(1000);
        assertTrue(Screens.show("repair-check-detail").contains(repairRemark));
        Screens.click("开始检查");
        assertEquals(StartCheckRepairActivity.class, SignIn.next().getClass());
        Screens.waitIdle(500);
    }

    @Test
    public void managerPassesAFinishedRepair() throws Exception {
        SignIn.asUser("13800000001");
        openCheck(9004, "B101", "更换风扇电容");
        Screens.click("合格");
        Screens.click("检查完成");
        Screens.waitIdle(1000);
        JsonObject o = order(9004);
        assertEquals("checked", o.get("state").getAsString());
        assertEquals("王经理", o.get("checkPerson").getAsString());
    }

    @Test
    public void aFailedCheckSendsTheOrderBackToItsEngineer() throws Exception {
        SignIn.asUser("13800000001");
        openCheck(9005, "B102", "紧固龙头");
        Screens.click("不合格");
        Screens.type(R.id.et_remark, "龙头还在滴水"); // a fail needs a remark, photo or recording
        Screens.click("检查完成");
        Screens.waitIdle(1000);
        JsonObject o = order(9005);
        assertEquals("taken", o.get("state").getAsString());
        assertEquals("1", o.get("repairCheckSta").getAsString());
    }
}
