/*
 * Tests the work-order centre tab and provides helpers that ServiceOrderJobTest also uses: tab
 * selects a bottom tab, closeAll ends leftover activities and in-memory login state, and record
 * reads a copy of a backend row. Each test signs in, switches to the tab, and checks the shown
 * counts and messages against the shared backend's tables.
 */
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
@org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp")
public class WorkOrderCentreJobTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @org.junit.Before
    public void fresh() {
        WorkOrderCentreJobTest.closeAll();
    }

    @After
    public void reset() throws ReflectiveOperationException {
        WorkOrderCentreJobTest.closeAll();
        AppState.reset();
    }

    /** Selects the main screen's bottom tab showing this text (a TabView selects on performClick, without a click listener). */
    public static void tab(android.app.Activity main, String text) throws InterruptedException {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        for (android.view.View v : found) {
            // Walks up from each view showing the text to its first TabLayout.TabView ancestor; a
            // matching text with no tab above it is skipped.
            for (android.view.View p = v; p != null; p = p.getParent() instanceof android.view.View ? (android.view.View) p.getParent() : null) {
                if (p instanceof com.google.android.material.tabs.TabLayout.TabView) {
                    // Clicks the TabView itself, since a click on the text view would not select
                    // the tab.
                    p.performClick();
                    Screens.waitIdle(800);
                    return;
                }
            }
        }
        throw new AssertionError("no tab " + text);
    }

    /**
     * Ends every activity a test (or an earlier test class) left open (Robolectric never destroys them), so their observers on the app's static event
     * bus stop reacting in later tests, and drops the app's singleton loading dialog.
     */
    public static void closeAll() {
        // Only activities reachable from a current window are ended, and one that is already
        // destroyed is skipped so it is not destroyed twice.
        for (android.view.View root : Screens.windows()) {
            android.app.Activity a = activityOf(root);
            if (a == null || a.isDestroyed()) continue;
            android.app.Instrumentation inst = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
            // Each lifecycle call is wrapped on its own, so a RuntimeException from one step does
            // not stop the later steps or the remaining windows.
            try { inst.callActivityOnPause(a); } catch (RuntimeException ignored) { }
            try { inst.callActivityOnStop(a); } catch (RuntimeException ignored) { }
            try { inst.callActivityOnDestroy(a); } catch (RuntimeException ignored) { }
        }
        com.brarenia.ui.loading.GlobalProgressDialog.Companion.getInstance().release();
        // the stored login's in-memory part (post and hotel) outlives AppState.reset; drop it as logging out does
        com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper h = com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper.getInstance();
        // Clears the cookie, role, role list and permissions one by one, so the next sign-in
        // starts without them.
        h.cleanCookie();
        h.setRole(null);
        h.setRoleList(null);
        h.setRolePermiss(null);
    }

    private static android.app.Activity activityOf(android.view.View v) {
        // Unwraps ContextWrapper layers from the view's context until an Activity is found.
        for (android.content.Context c = v.getContext(); c instanceof android.content.ContextWrapper; c = ((android.content.ContextWrapper) c).getBaseContext()) {
            if (c instanceof android.app.Activity) return (android.app.Activity) c;
        }
        // When the root's own context leads to no Activity, its children are searched depth first;
        // null means no view under it belongs to an activity.
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.app.Activity a = activityOf(g.getChildAt(i));
                if (a != null) return a;
            }
        }
        return null;
    }

    static JsonObject record(String kind, int id) {
        StubState s = TestBackend.start().state();
        synchronized (s) {
            // deepCopy gives a detached snapshot taken under the lock, so assertions cannot change
            // the backend's row; orElseThrow fails on a missing id.
            return s.table(kind).stream().filter(o -> o.get("id").getAsInt() == id).findFirst().orElseThrow().deepCopy();
        }
    }

    @Test
    public void managerSeesWaitingOrdersAndReadsAWorkOrderMessage() throws Exception {
        MainActivity main = SignIn.asUser("13800000001");
        tab(main, "工单中心");
        Screens.waitIdle(1000);
        String screen = Screens.show("work-order-centre");
        // The waiting-count badge reads 1 for this user.
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_common_order_num)).getText().toString());
        assertTrue(screen, screen.contains("【客需】送物工单") && screen.contains("1个未完成工单"));

        // The bell opens the order centre's message list.
        main.findViewById(R.id.iv_right_msg).performClick();
        Activity centre = SignIn.next();
        assertTrue(centre instanceof OrderCenterActivity);
        Screens.waitIdle(1000);
        screen = Screens.show("order-centre-messages");
        assertTrue(screen, screen.contains("A101 送物工单待接单: 送两瓶矿泉水"));

        Screens.click("A101 送物工单待接单: 送两瓶矿泉水");
        Screens.waitIdle(500);
        // Tapping the message must mark message 13 as read in the backend.
        assertEquals("1", record("message", 13).get("readStatus").getAsString());
    }

    @Test
    public void anEngineerIsNotCountedTheGuestOrdersWaiting() throws Exception {
        MainActivity main = SignIn.asUser("13800000003");
        tab(main, "工单中心");
        Screens.waitIdle(1000);
        // Order 1 is still waiting, so a zero count reflects what this user is shown rather than
        // an empty queue.
        assertEquals("created", record("workOrder", 1).get("state").getAsString());
        String count = ((TextView) main.findViewById(R.id.tv_common_order_num)).getText().toString();
        // Either an empty badge or "0" counts as not counted.
        assertTrue(count, count.isEmpty() || count.equals("0"));
    }
}
