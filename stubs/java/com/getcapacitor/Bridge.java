package com.getcapacitor;

import android.app.Activity;
import android.webkit.WebView;

/**
 * Stand-in for Capacitor's Bridge, whose library is published only for a Gradle build: it holds
 * the activity and the web view that the app uses.
 */
public class Bridge {
    private final Activity activity;
    private final WebView webView;

    public Bridge(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    public WebView getWebView() {
        return webView;
    }

    public Activity getActivity() {
        return activity;
    }
}
