/*
 * Checks two logins that end on the login screen with a toast: a phone number the backend does not
 * know, and one whose post has no permission codes. logIn fills in and submits the whole form and
 * returns the latest toast's text, including texts nested in the toast's own view.
 */
package com.brarenia.xunjiestar.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.brarenia.xunjiestar.AppState;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.Screens;
import com.brarenia.xunjiestar.TestBackend;
import com.brarenia.xunjiestar.module.home.MainScreenJobTest;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Login branches that keep the user on the login screen: an unregistered phone, a post without permission codes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class LoginRulesTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Before
    public void fresh() throws ReflectiveOperationException {
        // Clears the role and permissions in memory, so the last assertion sees only what this
        // login stored.
        MainScreenJobTest.freshProcess();
    }

    @After
    public void reset() throws ReflectiveOperationException {
        AppState.reset();
    }

    private static String logIn(String phone) throws InterruptedException {
        Robolectric.buildActivity(LoginActivity.class).setup();
        Screens.waitIdle(200);
        Screens.click("同意");
        Screens.type(R.id.et_phone_num, phone);
        Screens.type(R.id.et_phone_code, "123456");
        Screens.click("登录");
        // Gives the backend reply time to arrive before the toast is read.
        Screens.waitIdle(500);
        // String.valueOf turns a missing toast text into "null" instead of throwing.
        StringBuilder sb = new StringBuilder(String.valueOf(ShadowToast.getTextOfLatestToast()));
        if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null) collect(ShadowToast.getLatestToast().getView(), sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
    }

    @Test
    public void unregisteredPhoneGetsTheRegistrationGuidance() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String toast = logIn("13800009999");
        assertTrue(toast, toast.contains("请联系门店负责人注册SSO账号"));
        // null means no next screen was started.
        assertNull(Screens.waitForNextActivity(app));
    }

    @Test
    public void postWithoutPermissionCodesIsNotLetIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String toast = logIn("13800000006");
        assertTrue(toast, toast.contains("比邻星未开通公区清洁员岗位使用哦"));
        assertNull(Screens.waitForNextActivity(app));
        // No permissions were stored, and freshProcess had nulled them, so this login wrote none.
        assertNull(LocalRepositoryHelper.getInstance().getRolePermiss());
    }
}
