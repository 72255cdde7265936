/*
 * Checks that the launch intent resolves to LoginActivity under BlxApp, and that the started login
 * screen shows its phone, code and login fields with the PrivateDialog consent attached.
 */
package com.brarenia.xunjiestar.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.Screens;
import com.brarenia.xunjiestar.TestBackend;
import com.brarenia.xunjiestar.app.BlxApp;
import com.brarenia.xunjiestar.widget.PrivateDialog;
import com.brarenia.xunjiestar.AppState;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** The manifest's launcher starts with BlxApp and shows the login form, the privacy consent first. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class LoginLaunchTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @After
    public void reset() throws ReflectiveOperationException {
        AppState.reset();
    }

    @Test
    public void launcherShowsLoginFormBehindPrivacyConsent() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric creates the Application class the manifest names.
        assertTrue(app instanceof BlxApp);
        // The package manager's launch intent is the manifest's launcher entry.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        // Runs work posted to the main looper, such as showing the consent dialog, before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, login.findViewById(R.id.et_phone_num).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.et_phone_code).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.tv_login).getVisibility());
        // null when no consent fragment is attached, which the next assertion rejects.
        PrivateDialog consent = (PrivateDialog) login.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PrivateDialog).findFirst().orElse(null);
        assertNotNull(consent);
        assertTrue(Screens.text().contains("用户协议及隐私保护"));
    }
}
