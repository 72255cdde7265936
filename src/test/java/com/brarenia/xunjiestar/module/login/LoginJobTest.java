/*
 * Drives LoginActivity through Robolectric: logging in with an SMS code, logging in through an
 * auth code taken from a system property, a blank code refused, and the privacy dialogs after the
 * screen is recreated. openLoginAndAgree is the shared first step and accepts the privacy consent.
 * toastText and collect gather the latest toast's text, including the texts inside a toast's own
 * view.
 */
package com.brarenia.xunjiestar.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.Screens;
import com.brarenia.xunjiestar.TestBackend;
import com.brarenia.xunjiestar.module.home.MainActivity;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryImp;
import com.brarenia.xunjiestar.AppState;
import com.brarenia.xunjiestar.widget.PrivateDialog;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Logging in with an SMS code against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class LoginJobTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @After
    public void reset() throws ReflectiveOperationException {
        AppState.reset();
    }

    private static void openLoginAndAgree() throws InterruptedException {
        Robolectric.buildActivity(LoginActivity.class).setup();
        Screens.waitIdle(200);
        Screens.click("同意");
        // Agreeing must be stored before the form is used.
        assertTrue(LocalRepositoryImp.getInstance().getAgreePri());
    }

    @Test
    public void managerWithHotelLogsInAndOpensMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        openLoginAndAgree();
        Screens.type(R.id.et_phone_num, "13800000001");
        Screens.click("获取验证码");
        Screens.type(R.id.et_phone_code, "123456");
        Screens.click("登录");

        // Returns the intent of the next started activity, or null when none starts, as the
        // blank-code test relies on.
        Intent next = Screens.waitForNextActivity(app);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(LocalRepositoryImp.getInstance().hasLogin());
    }

    @Test
    public void weComSignInLogsTheLinkedEmployeeIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        openLoginAndAgree();
        // The sign-in reads its auth code from this property; the finally block clears it so later
        // tests do not inherit it.
        System.setProperty("wework.authCode", "wx-e2001");
        try {
            Screens.click("企业微信");
            Intent next = Screens.waitForNextActivity(app);
            assertNotNull(next);
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            // The stored phone is the one of the employee linked to that auth code.
            assertEquals("13800000002", LocalRepositoryHelper.getInstance().getPhone());
        } finally {
            System.clearProperty("wework.authCode");
        }
    }

    @Test
    public void blankCodeIsRefusedWithTheCodesMessage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        openLoginAndAgree();
        Screens.type(R.id.et_phone_num, "13800000001");
        // A code of spaces only is treated as empty.
        Screens.type(R.id.et_phone_code, "   ");
        Screens.click("登录");

        assertTrue(toastText().contains("验证码字段为空"));
        assertNull(Screens.waitForNextActivity(app));
    }

    /** The system recreates the login screen with the privacy dialog open: the restored dialog has lost its callback, and its 不同意 still closes it. */
    @Test
    public void bothPrivacyDialogsCloseOnDeclineAfterTheScreenIsRecreated() throws Exception {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        Screens.waitIdle(200);
        login.recreate();
        Screens.waitIdle(200);
        // After recreation two PrivateDialog fragments are attached, so 不同意 is tapped once for
        // each.
        assertEquals(2, privacyDialogs(login));
        Screens.click("不同意");
        Screens.click("不同意");

        assertEquals(0, privacyDialogs(login));
        assertTrue(!LocalRepositoryImp.getInstance().getAgreePri());
    }

    private static long privacyDialogs(ActivityController<LoginActivity> login) {
        // Counts PrivateDialog fragments in the activity's fragment manager.
        return login.get().getSupportFragmentManager().getFragments().stream().filter(PrivateDialog.class::isInstance).count();
    }

    private static String toastText() {
        // String.valueOf turns a missing toast text into "null" instead of throwing.
        StringBuilder sb = new StringBuilder(String.valueOf(ShadowToast.getTextOfLatestToast()));
        if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null) {
            collect(ShadowToast.getLatestToast().getView(), sb);
        }
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        // Depth first; each TextView's text is followed by a newline.
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }
}
