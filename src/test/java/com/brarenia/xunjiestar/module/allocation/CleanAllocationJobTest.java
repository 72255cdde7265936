package com.brarenia.xunjiestar.module.allocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.backendstub.StubState;
import com.brarenia.xunjiestar.AppState;
import com.brarenia.xunjiestar.Screens;
import com.brarenia.xunjiestar.SignIn;
import com.brarenia.xunjiestar.TestBackend;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 21: cleaning allocation. The manager assigns a room to the housekeeper on today's shift, then withdraws it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class CleanAllocationJobTest {
    private static StubState state;

    @BeforeClass
    public static void backend() {
        state = TestBackend.start().state();
    }

    /** The loading dialog is a static singleton; one left from an earlier test's activity cannot be shown again. */
    @Before
    public void freshLoadingDialog() throws ReflectiveOperationException {
        clearLoadingDialog();
    }

    static void clearLoadingDialog() throws ReflectiveOperationException {
        java.lang.reflect.Field f = Class.forName("com.brarenia.ui.loading.GlobalProgressDialog").getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
    }

    @After
    public void reset() throws ReflectiveOperationException {
        AppState.reset();
    }

    @Test
    public void managerAssignsARoomToTheHousekeeperOnShift() throws Exception {
        SignIn.asUser("13800000001");
        ARouter.getInstance().build("/dispatch/CleanAllocationActivity").navigation();
        SignIn.next();
        Screens.waitIdle(2000);
        Screens.show("allocation-rooms");
        clickInTopWindow("A101"); // A102 already holds an open cleaning task (cleaning area's seed)
        Screens.click("下一步");
        Screens.waitIdle(1500);
        Screens.show("allocation-staff");
        clickInTopWindow("李清扫 - 客房服务员");
        Screens.click("发布");
        Screens.waitIdle(1500);
        Screens.show("allocation-done");
        JsonObject task = task("A101");
        assertEquals("E2001", task.get("employeeNum").getAsString());
        assertEquals("waiting", task.get("state").getAsString());
    }

    private static JsonObject task(String rmno) {
        synchronized (state) {
            return state.table("cleanTask").stream().filter(t -> t.get("rmno").getAsString().equals(rmno)
                    && t.get("hotelNo").getAsString().equals("H001")).reduce((a, b) -> b).map(JsonObject::deepCopy).orElse(null); // the newest: A101 has older, passed tasks
        }
    }

    /** Clicks the row showing exactly this text in the topmost window that shows it. */
    static void clickInTopWindow(String text) throws InterruptedException {
        List<View> windows = Screens.windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            ArrayList<View> found = new ArrayList<>();
            windows.get(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            for (View v : found) {
                if (!v.isShown() || !text.contentEquals(((TextView) v).getText())) continue;
                View target = v;
                while (!target.hasOnClickListeners() && target.getParent() instanceof View) target = (View) target.getParent();
                target.performClick();
                Screens.waitIdle(300);
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }
}
