/*
 * Drives an area manager's login through the login screen and expects the app to open the hotel
 * search screen, not the main screen, next. The test then checks that a keyword lists a hotel,
 * that clearing the keyword drops it, and that picking the hotel opens the main screen with that
 * hotel's number stored locally. The login steps are written out here rather than taken from
 * SignIn.asUser, because that helper asserts that the main screen comes straight after login.
 */
package com.brarenia.xunjiestar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import com.brarenia.xunjiestar.AppState;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.Screens;
import com.brarenia.xunjiestar.TestBackend;
import com.brarenia.xunjiestar.module.home.MainActivity;
import com.brarenia.xunjiestar.module.login.LoginActivity;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** An area manager with no hotel of their own logs in, searches a hotel and enters it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class HotelChoiceJobTest {
    @BeforeClass
    public static void backend() {
        // TestBackend starts the backend only on its first call in the JVM, so each test class can
        // call it safely.
        TestBackend.start();
    }

    @After
    public void reset() throws ReflectiveOperationException {
        // JUnit runs this after every test, passed or failed.
        AppState.reset();
    }

    @Test
    public void areaManagerSearchesAHotelAndOpensItsMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // setup() takes the login screen through create, start and resume, so its views exist
        // before the clicks and typing.
        Robolectric.buildActivity(LoginActivity.class).setup();
        Screens.click("同意");
        Screens.type(R.id.et_phone_num, "13800000004");
        Screens.type(R.id.et_phone_code, "123456");
        Screens.click("登录");

        // Robolectric records started intents instead of launching them, so the test reads the
        // intent and builds SearchHotelsActivity from it itself.
        Intent search = Screens.waitForNextActivity(app);
        assertNotNull(search);
        assertEquals(SearchHotelsActivity.class.getName(), search.getComponent().getClassName());
        Robolectric.buildActivity(SearchHotelsActivity.class, search).setup();
        Screens.type(R.id.edt_hotel_keyword, "虹桥");
        // Each keyword change is followed by a wait so the search result reaches the screen before
        // the next check.
        Screens.waitIdle(3000);
        Screens.type(R.id.edt_hotel_keyword, ""); // cleared with no hotel history: the results go
        Screens.waitIdle(3000);
        // The hotel row must no longer be among the texts on screen.
        assertFalse(Screens.text().contains("讯捷酒店(虹桥店)"));
        Screens.type(R.id.edt_hotel_keyword, "虹桥");
        Screens.waitIdle(3000);
        Screens.click("讯捷酒店(虹桥店)");

        Intent main = Screens.waitForNextActivity(app);
        assertNotNull(main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The local repository must hold the chosen hotel's number by the time the main screen is
        // requested.
        assertEquals("H002", LocalRepositoryHelper.getInstance().getHotelNo());
    }
}
