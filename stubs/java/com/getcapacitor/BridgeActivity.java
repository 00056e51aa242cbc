package com.getcapacitor;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Stand-in for Capacitor's BridgeActivity: shows a web view with JavaScript on, builds the Bridge
 * over it and loads the start page, where Capacitor serves the bundled web app.
 */
public class BridgeActivity extends Activity {
    protected Bridge bridge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        bridge = new Bridge(this, webView);
        webView.loadUrl("http://localhost/");
    }

    public Bridge getBridge() {
        return bridge;
    }
}
