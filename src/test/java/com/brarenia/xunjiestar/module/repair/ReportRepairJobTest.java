package com.brarenia.xunjiestar.module.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.xunjiestar.AppState;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.Screens;
import com.brarenia.xunjiestar.SignIn;
import com.brarenia.xunjiestar.TestBackend;
import com.brarenia.xunjiestar.module.order.repair.RepairToDoJobTest;
import com.brarenia.xunjiestar.module.repair.model.RepairOrderParams;
import com.brarenia.xunjiestar.module.repair.ui.activity.RepairListActivity;
import com.brarenia.xunjiestar.module.repair.ui.activity.RoomAddMaintenanceActivity;
import com.brarenia.xunjiestar.utils.DataCacheManager;
import com.google.gson.JsonObject;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A cleaner opens the repairs reported for a room as the cleaning screen opens them (route /repair/RepairListActivity
 * with the room), then reports a new repair for it: project, engineer and a remark.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1600dp")
public class ReportRepairJobTest {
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

    @Test
    public void cleanerSeesTheRoomsRepairsAndReportsANewOne() throws Exception {
        SignIn.asUser("13800000002");
        RepairOrderParams room = new RepairOrderParams();
        room.setRoomNo("A202");
        room.setRoomTypeName("双床房");
        room.setBuildingNo("A栋");
        room.setFloorNo("2");
        ARouter.getInstance().build("/repair/RepairListActivity").withSerializable("roomInfo", room).withInt("pageSource", 0).navigation();
        Activity list = SignIn.next();
        assertEquals(RepairListActivity.class, list.getClass());
        Screens.waitIdle(1000);
        assertTrue(Screens.show("repair-list").contains("灯不亮"));

        list.findViewById(R.id.iv_new_work_order).performClick();
        Activity add = SignIn.next();
        assertEquals(RoomAddMaintenanceActivity.class, add.getClass());
        Screens.waitIdle(1000);
        // the project comes back from the repair-project picker the way it answers: a cache key to the chosen items
        ((android.view.ViewGroup) add.findViewById(R.id.cl_drop_down)).getChildAt(0).performClick(); // the dropdown's inner layout takes the click
        Intent picker = Shadows.shadowOf(add).getNextStartedActivityForResult().intent;
        String key = DataCacheManager.INSTANCE.save(null, "[{\"id\":\"RP03\",\"name\":\"灯不亮\"}]", 60000);
        Shadows.shadowOf(add).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("result_cache_key", key));
        add.findViewById(R.id.cl_service_assignment).performClick();
        Screens.waitIdle(500);
        Screens.click("工程部");
        String people = Screens.show("repair-assignee");
        Screens.click(people.lines().filter(l -> l.startsWith("张工程")).findFirst().orElseThrow()); // a row reads name-post
        for (android.view.View w : Screens.windows()) if (w.findViewById(R.id.btn_confirm) != null) w.findViewById(R.id.btn_confirm).performClick();
        Screens.type(R.id.et_remark, "顶灯也闪");
        assertTrue(Screens.show("repair-add").contains("灯不亮"));
        add.findViewById(R.id.tv_add).performClick();
        Screens.waitIdle(1000);

        List<JsonObject> a202 = TestBackend.start().state().table("repairOrder").stream()
                .filter(o -> o.has("roomNo") && o.has("remarks") // other areas' seeded repair orders name the room "rmno" and may carry no remarks
                        && o.get("roomNo").getAsString().equals("A202") && o.get("remarks").getAsString().equals("顶灯也闪")).toList();
        assertEquals(1, a202.size());
        assertEquals("E3001", a202.get(0).get("assignorUser").getAsString());
        assertEquals("reported", a202.get(0).get("state").getAsString());
        assertEquals("E2001", a202.get(0).get("createUser").getAsString());
    }
}
