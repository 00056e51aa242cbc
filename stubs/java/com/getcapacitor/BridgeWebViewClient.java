package com.getcapacitor;

import android.webkit.WebViewClient;

/**
 * Stand-in for Capacitor's BridgeWebViewClient: Android's own WebViewClient, made for a Bridge.
 */
public class BridgeWebViewClient extends WebViewClient {
    /**
     * The bridge is ignored in this stub, unlike Capacitor, which keeps it to answer the web
     * view's requests from its local server.
     */
    public BridgeWebViewClient(Bridge bridge) {}
}
