package com.brarenia.xunjiestar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not part of the test suite): starts the backend stand-in on a free
 * local port, then the manifest's launcher activity with the manifest's Application pointed at it,
 * and prints what each screen shows, saving PNGs under app/target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "zh-rCN-w360dp-h740dp-xhdpi")
public class AppStarter {
    @BeforeClass
    public static void backend() {
        System.out.println("backend stand-in at " + TestBackend.start().baseHost());
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(android.app.Activity.class), launch).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Screens.show("launcher");
        String phone = System.getProperty("start.phone");
        if (phone == null) return;
        // Logs the given seeded user in, as a person would, and follows the screens the app opens.
        Screens.click("同意");
        Screens.type(com.brarenia.xunjiestar.R.id.et_phone_num, phone);
        Screens.click("获取验证码");
        Screens.type(com.brarenia.xunjiestar.R.id.et_phone_code, System.getProperty("start.code", "123456"));
        Screens.click("登录");
        for (int step = 1; step <= 3; step++) {
            Intent next = Screens.waitForNextActivity(app);
            if (next == null) break;
            System.out.println("started " + next.getComponent().getClassName());
            Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(android.app.Activity.class), next).setup();
            Screens.waitIdle(1500);
            Screens.show("step" + step);
        }
    }

}
