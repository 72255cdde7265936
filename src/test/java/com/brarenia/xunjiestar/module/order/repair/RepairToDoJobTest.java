package com.brarenia.xunjiestar.module.order.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brarenia.xunjiestar.AppState;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.Screens;
import com.brarenia.xunjiestar.SignIn;
import com.brarenia.xunjiestar.TestBackend;
import com.brarenia.xunjiestar.module.statistics.repair.activity.MaintenanceStatisticsDetailsActivity;
import com.google.gson.JsonObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The repair engineer's to-do on the home board (维修 tab) and handling one order: start, then finish with a remark. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1600dp")
public class RepairToDoJobTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @org.junit.Before
    public void fresh() throws ReflectiveOperationException {
        forgetLoadingDialogs();
    }

    @After
    public void reset() throws ReflectiveOperationException {
        AppState.reset();
        forgetLoadingDialogs();
    }

    /**
     * Singletons that outlive a test: the loading dialogs hold a Dialog of an earlier test's activity, the event bus the
     * observers of its fragments. Each test starts without them.
     */
    public static void forgetLoadingDialogs() throws ReflectiveOperationException {
        java.lang.reflect.Field bus = com.brarenia.commonlibrary.utils.LiveEventBus.class.getDeclaredField("bus");
        bus.setAccessible(true);
        ((java.util.Map<?, ?>) bus.get(com.brarenia.commonlibrary.utils.LiveEventBus.get())).clear();
        for (String name : new String[] {"com.brarenia.ui.loading.GlobalProgressDialog", "com.brarenia.ui.loading.GlobalLoadingDialog"}) {
            for (java.lang.reflect.Field f : Class.forName(name).getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && f.getType().getName().equals(name)) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
    }

    static JsonObject order(int id) {
        return TestBackend.start().state().table("repairOrder").stream().filter(o -> o.get("id").getAsInt() == id).findFirst().orElseThrow();
    }

    @Test
    public void engineerStartsAndFinishesARepairFromTheToDo() throws Exception {
        SignIn.asUser("13800000003");
        Screens.waitIdle(1000);
        String board = Screens.show("repair-todo");
        assertTrue(board, board.contains("A103(大床房)") && board.contains("水龙头漏水"));

        Screens.click("水龙头漏水");
        assertEquals(MaintenanceStatisticsDetailsActivity.class, SignIn.next().getClass());
        Screens.waitIdle(1000);
        assertTrue(Screens.show("repair-detail").contains("卫生间水龙头滴水"));

        Screens.click("开始维修");
        Screens.waitIdle(1000);
        assertEquals("repairing", order(9002).get("state").getAsString());
        Screens.type(R.id.et_remark, "换了阀芯");
        Screens.click("结束");
        Screens.waitIdle(1000);

        JsonObject done = order(9002);
        assertEquals("finished", done.get("state").getAsString());
        assertEquals("换了阀芯", done.get("repairRemarks").getAsString());
        String after = Screens.show("repair-todo-after");
        assertTrue(after, !after.contains("水龙头漏水")); // left the to-repair list
    }
}
