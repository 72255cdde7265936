package com.brarenia.xunjiestar.module.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import com.brarenia.backendstub.StubState;
import com.brarenia.xunjiestar.AppState;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.Screens;
import com.brarenia.xunjiestar.SignIn;
import com.brarenia.xunjiestar.TestBackend;
import com.brarenia.xunjiestar.activity.OrderCenterActivity;
import com.brarenia.xunjiestar.module.home.MainActivity;
import com.google.gson.JsonObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Work-order centre tab (P30000): open work by type, the waiting count, and the work-order messages behind the bell. */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderCentreJobTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @After
    public void reset() throws ReflectiveOperationException {
        AppState.reset();
    }

    static JsonObject record(String kind, int id) {
        StubState s = TestBackend.start().state();
        synchronized (s) {
            return s.table(kind).stream().filter(o -> o.get("id").getAsInt() == id).findFirst().orElseThrow().deepCopy();
        }
    }

    @Test
    public void managerSeesWaitingOrdersAndReadsAWorkOrderMessage() throws Exception {
        MainActivity main = SignIn.asUser("13800000001");
        Screens.click("工单中心");
        Screens.waitIdle(1000);
        String screen = Screens.show("work-order-centre");
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_common_order_num)).getText().toString());
        assertTrue(screen, screen.contains("待处理工单"));

        main.findViewById(R.id.iv_right_msg).performClick();
        Activity centre = SignIn.next();
        assertTrue(centre instanceof OrderCenterActivity);
        Screens.waitIdle(1000);
        screen = Screens.show("order-centre-messages");
        assertTrue(screen, screen.contains("A101 送物工单待接单: 送两瓶矿泉水"));

        Screens.click("A101 送物工单待接单: 送两瓶矿泉水");
        Screens.waitIdle(500);
        assertEquals("1", record("message", 13).get("readStatus").getAsString());
    }
}
