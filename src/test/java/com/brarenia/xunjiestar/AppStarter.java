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
@Config(qualifiers = "w360dp-h740dp-xhdpi")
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
        click("同意");
        type(com.brarenia.xunjiestar.R.id.et_phone_num, phone);
        click("获取验证码");
        type(com.brarenia.xunjiestar.R.id.et_phone_code, System.getProperty("start.code", "123456"));
        click("登录");
        for (int step = 1; step <= 3; step++) {
            Intent next = waitForNextActivity(app);
            if (next == null) break;
            System.out.println("started " + next.getComponent().getClassName());
            Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(android.app.Activity.class), next).setup();
            waitIdle(1500);
            Screens.show("step" + step);
        }
    }

    private static Intent waitForNextActivity(Application app) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(50);
        }
        return null;
    }

    private static void waitIdle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static void click(String text) throws InterruptedException {
        for (android.view.View root : Screens.windows()) {
            java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
            root.findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
            for (android.view.View v : found) {
                if (text.contentEquals(((android.widget.TextView) v).getText())) {
                    v.performClick();
                    waitIdle(500);
                    return;
                }
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    private static void type(int id, String text) {
        for (android.view.View root : Screens.windows()) {
            android.widget.EditText e = root.findViewById(id);
            if (e != null) {
                e.setText(text);
                return;
            }
        }
        throw new AssertionError("no field " + id);
    }
}
