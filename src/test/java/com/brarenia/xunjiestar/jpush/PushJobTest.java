/*
 * Feeds push events to the app as broadcasts limited to its own package, in the way the push SDK
 * delivers them, and checks what follows. A registration id must reach the backend for the
 * signed-in employee. A tapped notification must open the main screen, or the login screen once
 * every activity is closed. A received notification with a sound URL must start VoiceService only
 * when the voice toggle is on. After each broadcast the test waits, then reads started activities
 * and services from Robolectric's application shadow or from the backend's state.
 */
package com.brarenia.xunjiestar.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import cn.jpush.android.api.JPushInterface;
import com.brarenia.commonlibrary.manager.LibraryManager;
import com.brarenia.xunjiestar.AppState;
import com.brarenia.xunjiestar.Screens;
import com.brarenia.xunjiestar.SignIn;
import com.brarenia.xunjiestar.TestBackend;
import com.brarenia.xunjiestar.module.home.MainActivity;
import com.brarenia.xunjiestar.module.login.LoginActivity;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryImp;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** The push SDK's events reach the manifest's receiver (PushMessageService) as the SDK's broadcasts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class PushJobTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /** Drops what an earlier test left in the app's singletons, as in a fresh process. */
    @Before
    public void freshSingletons() throws ReflectiveOperationException {
        AppState.freshSingletons();
    }

    @After
    public void reset() throws ReflectiveOperationException {
        AppState.reset();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void sdkSends(Intent event) throws InterruptedException {
        // setPackage limits delivery to this app's receivers; the wait lets the receiver and any
        // work it posts finish before the test reads results.
        app().sendBroadcast(event.setPackage(app().getPackageName()));
        Screens.waitIdle(1500);
    }

    private static Intent notification(String action, String extras) {
        // Every notification carries the same title and alert; only the action and the JSON extras
        // vary, and the title is checked later on the started intent.
        return new Intent(action).putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "新工单")
                .putExtra(JPushInterface.EXTRA_ALERT, "A101 需要送物").putExtra(JPushInterface.EXTRA_EXTRA, extras);
    }

    @Test
    public void registrationIdIsSentToTheBackendForTheSignedInEmployee() throws Exception {
        // The employee must be signed in first, since the backend stores the id under this user's
        // employee number E1001.
        SignIn.asUser("13800000001");
        sdkSends(new Intent(JPushInterface.ACTION_REGISTRATION_ID).putExtra(JPushInterface.EXTRA_REGISTRATION_ID, "rid-from-sdk-1"));
        // registrations() is keyed by employee number, and each entry is a JSON object holding the
        // registration id.
        assertEquals("rid-from-sdk-1", TestBackend.start().state().registrations().get("E1001").get("registrationId").getAsString());
    }

    @Test
    public void tappingANotificationOpensTheMainScreenWhileItRunsElseTheLogin() throws Exception {
        SignIn.asUser("13800000001");
        sdkSends(notification(JPushInterface.ACTION_NOTIFICATION_OPENED, "{}"));
        // Robolectric records the started activity instead of launching it, so the intent is read
        // from the shadow.
        Intent opened = shadowOf(app()).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        // The notification title reaches the started intent under the SDK's content-title extra
        // key.
        assertEquals("新工单", opened.getStringExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"));

        // Closing every activity that LibraryManager tracks makes the second tap find no running
        // screen.
        LibraryManager.getInstance().killAllActivity();
        Screens.waitIdle(300);
        // Drains the activities started so far, so the next read sees only what the second
        // broadcast starts.
        while (shadowOf(app()).getNextStartedActivity() != null) { }
        sdkSends(notification(JPushInterface.ACTION_NOTIFICATION_OPENED, "{}"));
        assertEquals(LoginActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNotificationWithASoundIsPlayedOnlyWhenTheVoiceToggleIsOn() throws Exception {
        String extras = "{\"soundUrl\":\"" + TestBackend.start().baseHost() + "/cos/voice/new-order.mp3\"}";
        LocalRepositoryImp.getInstance().setVoiceToggle(false);
        sdkSends(notification(JPushInterface.ACTION_NOTIFICATION_RECEIVED, extras));
        // With the toggle off, the broadcast starts no service at all.
        assertNull(shadowOf(app()).getNextStartedService());

        LocalRepositoryImp.getInstance().setVoiceToggle(true);
        sdkSends(notification(JPushInterface.ACTION_NOTIFICATION_RECEIVED, extras));
        // The service start read here comes from the second broadcast, because the first one
        // started none.
        Intent play = shadowOf(app()).getNextStartedService();
        assertNotNull(play);
        assertEquals(VoiceService.class.getName(), play.getComponent().getClassName());
        assertEquals(VoiceService.ACTION_PLAY, play.getAction());
        assertEquals(TestBackend.start().baseHost() + "/cos/voice/new-order.mp3", play.getStringExtra(VoiceService.EXTRA_URL));
    }
}
