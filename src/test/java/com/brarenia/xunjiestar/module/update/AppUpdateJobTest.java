package com.brarenia.xunjiestar.module.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.brarenia.backendstub.StubState;
import com.brarenia.xunjiestar.AppState;
import com.brarenia.xunjiestar.Screens;
import com.brarenia.xunjiestar.SignIn;
import com.brarenia.xunjiestar.TestBackend;
import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/**
 * The update check the main screen runs after its permission prompts: the backend stand-in publishes a newer
 * version whose APK its object store serves (the download URL carries the file's MD5).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class AppUpdateJobTest {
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
        StubState state = TestBackend.start().state();
        synchronized (state) {
            state.appVersions.removeIf(v -> v.version.startsWith("9.9."));
        }
        AppState.reset();
    }

    /**
     * Signs the manager in with notifications and overlays already allowed, so the main screen's permission chain
     * runs through to the update check once its window gains focus.
     */
    private static void signInWithPermissionsGranted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowSettings.setCanDrawOverlays(true);
        SignIn.asUser("13800000001").onWindowFocusChanged(true);
        // the download's callback (off the main thread) shows the dialog through its retry on the main thread ten seconds later
        for (int i = 0; i < 6 && !Screens.text().contains("修复若干问题"); i++) {
            Screens.waitIdle(500);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        }
        Screens.waitIdle(300);
    }

    /** Serves an APK for the version and publishes it with the given MD5 in its download URL (null: the file's own). */
    private static void publish(String version, String md5) throws Exception {
        byte[] apk = ("APK of version " + version).getBytes(StandardCharsets.UTF_8);
        String real = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(apk)));
        StubState state = TestBackend.start().state();
        state.objects.put("apk", "app-" + version + ".apk", apk, "application/vnd.android.package-archive");
        state.publishAppVersion("0", version, "修复若干问题 " + version,
                TestBackend.start().baseHost() + "/cos/apk/app-" + version + ".apk?md5=" + (md5 == null ? real : md5), false);
    }

    @Test
    public void aNewerVersionIsDownloadedCheckedAndHandedToTheInstaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        publish("9.9.1", null);
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        signInWithPermissionsGranted();
        String text = Screens.show("AppUpdateDialog");
        assertTrue(text, text.contains("修复若干问题 9.9.1"));

        while (shadowOf(app).getNextStartedActivity() != null) { }
        Screens.click("立即更新");
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(new File(app.getCacheDir(), "apk/9.9.1.apk").exists());
    }

    @Test
    public void aDownloadWhoseMd5DoesNotMatchIsDroppedWithoutAsking() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        publish("9.9.2", "00000000000000000000000000000000");
        signInWithPermissionsGranted();
        String text = Screens.text();
        assertFalse(text, text.contains("修复若干问题"));
        assertFalse(new File(app.getCacheDir(), "apk/9.9.2.apk").exists());
    }
}
