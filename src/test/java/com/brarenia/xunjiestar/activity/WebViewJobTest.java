package com.brarenia.xunjiestar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import com.brarenia.h5nativebridgelibmylibrary.bridge.JsCallNativeInterface;
import com.brarenia.xunjiestar.AppState;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.Screens;
import com.brarenia.xunjiestar.SignIn;
import com.brarenia.xunjiestar.TestBackend;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * Drawer entries that are H5 pages: the app asks the backend for the page's URL by permission code and opens it
 * in WebViewActivity, whose SSBridge object answers the page's calls through the WebView. No page script runs
 * here, so the calls are made on the bridge object as the page's script makes them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class WebViewJobTest {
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

    /** Signs the manager in, opens the drawer (as the home header's button does) and taps the entry. */
    private static WebView openPage(String entry) throws Exception {
        Activity main = SignIn.asUser("13800000001");
        ((DrawerLayout) main.findViewById(R.id.dl)).openDrawer(GravityCompat.START, false);
        Screens.waitIdle(300);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        Screens.click(entry);
        Screens.waitIdle(1000);
        Activity page = SignIn.next();
        assertEquals(WebViewActivity.class, page.getClass());
        Screens.show("WebView-" + entry);
        return page.findViewById(R.id.webview);
    }

    private static String answer(WebView web, String method, String params, String callbackId) throws InterruptedException {
        ShadowWebView shadow = shadowOf(web);
        ((JsCallNativeInterface) shadow.getJavascriptInterface("SSBridge")).callNative(method, params, callbackId);
        Screens.waitIdle(500);
        return shadow.getLastEvaluatedJavascript();
    }

    @Test
    public void pmsReportOpensItsPageAndTheBridgeAnswersThePage() throws Exception {
        WebView web = openPage("PMS报表");
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(TestBackend.start().baseHost() + "/h5/P10200.html?hotelCode=H001"));
        assertTrue(Screens.text().contains("PMS报表"));

        String js = answer(web, "showToast", "{\"message\":\"报表已刷新\"}", "cb-1");
        assertEquals("报表已刷新", ShadowToast.getTextOfLatestToast());
        assertTrue(js, js.contains("\"callbackId\":\"cb-1\"") && js.contains("\"code\":0"));

        js = answer(web, "getSystemInfo", "", "cb-2");
        assertTrue(js, js.contains("\"callbackId\":\"cb-2\"") && js.contains("\"code\":0"));
    }

    @Test
    public void aBridgeCallWithoutItsParameterGetsAnErrorAnswer() throws Exception {
        WebView web = openPage("北极星");
        String js = answer(web, "showToast", "{}", "cb-3");
        assertTrue(js, js.contains("\"callbackId\":\"cb-3\"") && js.contains("-1008"));
    }

    /**
     * When the page finishes, the app injects StarSoftBridge.js; a page's script calls window.StarSoftBridge, which posts
     * through SSBridge, and the native answer comes back to the script's callback. The scripts run in Rhino, standing for
     * the page's JavaScript, with the WebView's SSBridge object.
     */
    @Test
    public void aPageScriptCallsTheBridgeAndGetsItsAnswer() throws Exception {
        WebView web = openPage("PMS报表");
        ShadowWebView shadow = shadowOf(web);
        shadow.getWebViewClient().onPageFinished(web, shadow.getLastLoadedUrl());
        String injected = shadow.getLastEvaluatedJavascript();
        assertTrue(injected, injected.contains("StarSoftBridge"));
        org.mozilla.javascript.Context cx = org.mozilla.javascript.Context.enter();
        try {
            org.mozilla.javascript.ScriptableObject page = cx.initStandardObjects();
            page.put("window", page, page);
            page.put("SSBridge", page, org.mozilla.javascript.Context.javaToJS(shadow.getJavascriptInterface("SSBridge"), page));
            cx.evaluateString(page, injected, "StarSoftBridge.js", 1, null);
            cx.evaluateString(page, "var got; window.StarSoftBridge.showToast({message: '报表已刷新'}, function (r) { got = r; });", "page", 1, null);
            Screens.waitIdle(500);
            assertEquals("报表已刷新", ShadowToast.getTextOfLatestToast());
            cx.evaluateString(page, shadow.getLastEvaluatedJavascript(), "answer", 1, null);
            assertEquals("0:success", cx.evaluateString(page, "got.code + ':' + got.msg", "page", 1, null));
        } finally {
            org.mozilla.javascript.Context.exit();
        }
    }
}
