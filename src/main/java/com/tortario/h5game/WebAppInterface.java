/*
 * Exposes methods to page script through @JavascriptInterface: a constant flag, a web view reload,
 * opening the phone dialer, and returning the device id given at construction.
 */
package com.tortario.h5game;

import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.getcapacitor.BridgeActivity;

public class WebAppInterface {
    private BridgeActivity context;
    private String deviceId;

    public WebAppInterface(BridgeActivity c, String deviceId) {
        context = c;
        this.deviceId = deviceId;
    }

    @JavascriptInterface
    public String isCplApk() {
        return "1";
    }

    @JavascriptInterface
    public void reload() {context.runOnUiThread(() -> context.getBridge().getWebView().reload());}

    @JavascriptInterface
    public void dial(String phoneNo) {
        // ACTION_DIAL only fills the number into the dialer, and the user still has to place the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNo);
        intent.setData(data);
        context.startActivity(intent);
    }

    @JavascriptInterface
    public  String getDeviceid(){
        return this.deviceId;
    }
}
