/*
 * Runs the bridge activity's setup, then gives its web view the app's own client and a
 * script-callable object named android that holds the device's Android ID.
 */
package com.tortario.h5game;

import android.os.Bundle;
import android.provider.Settings;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        getBridge().getWebView().setWebViewClient(new WebViewClient(this, getBridge()));
        getBridge().getWebView().addJavascriptInterface(new WebAppInterface(this, deviceId), "android");
    }
}
