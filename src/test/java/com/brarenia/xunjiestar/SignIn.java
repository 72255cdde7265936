package com.brarenia.xunjiestar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import com.brarenia.xunjiestar.module.home.MainActivity;
import com.brarenia.xunjiestar.module.login.LoginActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Logs a seeded user in through the login screen (SMS code 123456) and opens the main screen the app goes on to. */
public final class SignIn {
    private SignIn() {}

    public static MainActivity asUser(String phone) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(LoginActivity.class).setup();
        Screens.waitIdle(200);
        Screens.click("同意");
        Screens.type(R.id.et_phone_num, phone);
        Screens.type(R.id.et_phone_code, "123456");
        Screens.click("登录");
        Intent main = Screens.waitForNextActivity(app);
        assertNotNull(main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        Screens.waitIdle(1000);
        return activity;
    }

    /** Starts the activity of the next intent the app fires (e.g. after a click that opens a screen). */
    public static Activity next() throws Exception {
        Intent next = Screens.waitForNextActivity(RuntimeEnvironment.getApplication());
        assertNotNull("no screen was opened", next);
        Activity a = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        Screens.waitIdle(500);
        return a;
    }
}
