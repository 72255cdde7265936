/*
 * Covers the hotel-switch screen from two entries: a manager signed in with SignIn.asUser who
 * opens it by tapping the hotel name on the home tab, and an employee whose login goes straight to
 * it. The first test taps the second row and checks that the screen finishes and that the local
 * repository now holds the other hotel's number and name. The second taps a row that is refused,
 * then logs out and checks both the local login flag and that the backend no longer has a session
 * for the saved token.
 */
package com.brarenia.xunjiestar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.brarenia.backendstub.BackendStub;
import com.brarenia.xunjiestar.module.login.LoginActivity;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryImp;
import org.robolectric.Robolectric;
import androidx.recyclerview.widget.RecyclerView;
import com.brarenia.xunjiestar.AppState;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.Screens;
import com.brarenia.xunjiestar.SignIn;
import com.brarenia.xunjiestar.TestBackend;
import com.brarenia.xunjiestar.module.home.MainActivity;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A manager with two hotels switches hotel from the home header; the choice is stored and the home shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class SwitchHotelJobTest {
    /**
     * Kept from the backend start so the logout test can read the backend's sessions.
     */
    private static BackendStub stub;

    @BeforeClass
    public static void backend() {
        stub = TestBackend.start();
    }

    @Before
    public void fresh() throws ReflectiveOperationException {
        // Each test starts from the state that MainScreenJobTest.freshProcess sets up, the same
        // one that class uses.
        com.brarenia.xunjiestar.module.home.MainScreenJobTest.freshProcess();
    }

    @After
    public void reset() throws ReflectiveOperationException {
        AppState.reset();
    }

    @Test
    public void managerSwitchesToTheOtherHotelFromTheHomeHeader() throws Exception {
        MainActivity main = SignIn.asUser("13800000001");
        // Right after login the manager's stored hotel is H001, which is the value the switch must
        // change.
        assertEquals("H001", LocalRepositoryHelper.getInstance().getHotelNo());
        main.gotoTabByPosition(0);
        Screens.waitIdle(500);
        Screens.click("讯捷酒店(人民广场店)");
        // SignIn.next builds whichever activity the click started; the instanceof check confirms
        // it is the switch screen.
        Activity switchHotels = SignIn.next();
        assertTrue(switchHotels instanceof SwitchHotelsActivity);
        Screens.show("switch-hotel");
        // a manager's rows name the post and the region; the other hotel's post is the second row
        RecyclerView list = switchHotels.findViewById(R.id.rv_room_manager);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so at
        // least two rows must be bound here.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Screens.waitIdle(1000);
        // A finishing activity shows that the screen closed itself after the choice.
        assertTrue(switchHotels.isFinishing());
        assertEquals("H002", LocalRepositoryHelper.getInstance().getHotelNo());
        assertEquals("讯捷酒店(虹桥店)", LocalRepositoryHelper.getInstance().getHotelName());
    }

    @Test
    public void employeeWithoutAHotelIsRefusedAndLogsOut() throws Exception {
        Robolectric.buildActivity(LoginActivity.class).setup();
        Screens.click("同意");
        Screens.type(R.id.et_phone_num, "13800000007");
        Screens.type(R.id.et_phone_code, "123456");
        Screens.click("登录");
        Activity switchHotels = SignIn.next();
        assertTrue(switchHotels instanceof SwitchHotelsActivity);
        // The token is read before logout so the backend's session map can be checked for it
        // afterwards.
        String token = LocalRepositoryHelper.getInstance().getToken();

        RecyclerView list = switchHotels.findViewById(R.id.rv_room_manager);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.waitIdle(300);
        assertFalse(switchHotels.isFinishing()); // 无门店权限

        Screens.click("退出登录");
        Screens.waitIdle(500);
        assertFalse(LocalRepositoryImp.getInstance().hasLogin());
        // The backend's state is read only while holding its lock.
        synchronized (stub.state()) {
            assertFalse(stub.state().sessions.containsKey(token));
        }
    }
}
