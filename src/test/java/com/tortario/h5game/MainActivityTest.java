/*
 * Robolectric tests for MainActivity: each starts the activity with a fixed Android ID, then
 * drives the installed client and the page interface directly. They cover the start page, the
 * overlay for failed main-frame loads, the retry button's 800 ms lockout, payment schemes and
 * page-script calls.
 */
package com.tortario.h5game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.Button;

import java.time.Duration;
import java.util.Collections;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Launches MainActivity as Android would, and drives its web view as a page load would. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private WebView webView;
    private WebViewClient client;
    private View errorLayer;

    @Before
    public void launch() {
        // The ID must be stored before the activity is built, because onCreate reads it once for
        // the page interface.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device-42");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        webView = activity.getBridge().getWebView();
        // The cast succeeds only if onCreate installed the app's own client.
        client = (WebViewClient) shadowOf(webView).getWebViewClient();
        // The error overlay is expected to be the web view's first child.
        errorLayer = webView.getChildAt(0);
    }

    /**
     * Builds a GET request with no headers, gesture or redirect, so only the URL and the
     * main-frame flag vary between calls.
     */
    private static WebResourceRequest request(String url, boolean mainFrame) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    private static final WebResourceError HOST_LOOKUP = new WebResourceError() {
        public int getErrorCode() { return android.webkit.WebViewClient.ERROR_HOST_LOOKUP; }
        public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
    };

    @Test
    public void startLoadsGamePageWithClientAndPageBridge() {
        assertEquals("http://localhost/", shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.GONE, errorLayer.getVisibility());
        WebAppInterface page = (WebAppInterface) shadowOf(webView).getJavascriptInterface("android");
        assertEquals("device-42", page.getDeviceid());
        // The page interface reports the ID stored in launch, and isCplApk returns the string 1.
        assertEquals("1", page.isCplApk());
    }

    @Test
    public void mainFrameErrorShowsOverlayUntilNextGoodLoad() {
        client.onReceivedError(webView, request("http://localhost/img.png", false), HOST_LOOKUP);
        assertEquals(View.GONE, errorLayer.getVisibility());

        // After a main-frame failure, the finish of that load shows the overlay.
        client.onReceivedError(webView, request("http://localhost/", true), HOST_LOOKUP);
        client.onPageFinished(webView, "http://localhost/");
        assertEquals(View.VISIBLE, errorLayer.getVisibility());

        // A clean start and finish hide it again, so the earlier load's error does not carry over.
        client.onPageStarted(webView, "http://localhost/", null);
        client.onPageFinished(webView, "http://localhost/");
        assertEquals(View.GONE, errorLayer.getVisibility());
    }

    @Test
    public void retryReloadsAndReenablesButtonAfter800ms() {
        Button retry = errorLayer.findViewById(R.id.btnRetry);
        retry.performClick();
        // The click disables the button and shows the loading label before any queued work runs.
        assertEquals("正在加载中...", retry.getText().toString());
        assertFalse(retry.isEnabled());

        // Running the queued main-looper work performs exactly one reload.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(webView).getReloadInvocations());
        // At 799 ms the button is still locked. One more millisecond reaches 800 ms, which
        // re-enables it and restores its label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(799));
        assertFalse(retry.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(retry.isEnabled());
        assertEquals("重新加载", retry.getText().toString());
    }

    @Test
    public void paymentLinksGoToTheSystem() {
        ShadowActivity shadowActivity = shadowOf(activity);
        for (String url : new String[] {"weixin://wap/pay?prepayid=1", "alipays://platformapi/startApp"}) {
            // Returning true keeps the payment link out of the web view, and the system gets a
            // view intent for the same URI with the new-task flag set.
            assertTrue(client.shouldOverrideUrlLoading(webView, request(url, true)));
            Intent started = shadowActivity.getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(Uri.parse(url), started.getData());
            assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        }

        assertFalse(client.shouldOverrideUrlLoading(webView, request("https://yunlan.example/", true)));
        assertFalse(client.shouldOverrideUrlLoading(webView, request("game/index.html", true)));
        assertNull(shadowActivity.getNextStartedActivity());

        // With no payment app installed, the link is still kept out of the web view, and the app
        // does not crash.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // checkActivities(true) makes an intent that no activity can handle throw
        // ActivityNotFoundException. Getting true back therefore means the client handled that
        // failure itself.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("mqqwallet://pay", true)));
    }

    @Test
    public void pageBridgeDialsAndReloads() throws InterruptedException {
        WebAppInterface page = (WebAppInterface) shadowOf(webView).getJavascriptInterface("android");
        // dial passes the number to the dialer as a tel: URI through ACTION_DIAL, which needs no
        // call permission.
        page.dial("10086");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, started.getAction());
        assertEquals(Uri.parse("tel:10086"), started.getData());

        // Page scripts call in on the bridge's own thread; the reload waits for the UI thread.
        Thread scriptThread = new Thread(page::reload);
        scriptThread.start();
        scriptThread.join();
        // No reload has happened yet, because it is posted to the main looper and runs only when
        // the looper idles.
        assertEquals(0, shadowOf(webView).getReloadInvocations());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(webView).getReloadInvocations());
    }
}
