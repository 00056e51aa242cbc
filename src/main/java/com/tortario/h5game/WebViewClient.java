/*
 * Adds an error overlay and payment-link handling to the Capacitor bridge's web view client. The
 * overlay is inflated once, laid over the web view and hidden. A main-frame load error shows it
 * and clears pageOk, onPageStarted sets pageOk again, and onPageFinished shows or hides the
 * overlay from that flag. The retry button disables itself, reloads the page and re-enables after
 * a delay, so the overlay goes away only when a later load finishes without a main-frame error.
 * URLs with the listed payment schemes are passed to the system.
 */
package com.tortario.h5game;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;

import com.getcapacitor.Bridge;
import com.getcapacitor.BridgeWebViewClient;

public class WebViewClient extends BridgeWebViewClient {
    /**
     * Reload only relabels and disables the retry button and leaves the overlay's visibility
     * alone.
     */
    private enum Status { Reload, VISIBLE, Gone }

    private View errorLayer;
    private boolean pageOk = true;
    public Bridge bridge;

    public WebViewClient(Activity activity, Bridge bridge) {
        super(bridge);
        this.bridge = bridge;
        // The overlay is inflated with no parent so it can be added to the web view below with
        // full-size layout params.
        errorLayer = LayoutInflater.from(activity).inflate(R.layout.layer_error, null);
        bridge.getWebView().addView(errorLayer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        setErrorLayer(Status.Gone);
        errorLayer.findViewById(R.id.btnRetry).setOnClickListener(this::onRetryButtonClick);
    }

    // Hands payment app schemes over to the system instead of the web view
    private boolean handlePayScheme(Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null) {
            return false;
        }
        if (scheme.startsWith("weixin") ||
                scheme.startsWith("wxpay") ||
                scheme.startsWith("alipays") ||
                scheme.startsWith("alipay") ||
                scheme.startsWith("mqqwallet") ||
                scheme.startsWith("uppay"))
        {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                bridge.getActivity().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No app for this scheme is installed; the link is still kept out of the web view.
            }
            // Returning true tells the web view not to load the URL itself.
            return true;
        }
        return false;
    }

    private void setErrorLayer(Status status) {
        if (status == Status.Reload) {
            Button button = errorLayer.findViewById(R.id.btnRetry);
            button.setText("正在加载中...");
            button.setEnabled(false);
        } else if (status == Status.Gone) {
            errorLayer.setVisibility(View.GONE);
        } else if (status == Status.VISIBLE) {
            errorLayer.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        setErrorLayer(pageOk ? Status.Gone : Status.VISIBLE);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        pageOk = true;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Failures of subresources are ignored, so a missing image does not cover the whole page.
        if (request.isForMainFrame()) {
            setErrorLayer(Status.VISIBLE);
            pageOk = false;
        }
        super.onReceivedError(view, request, error);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The bridge's own handling runs only for URLs that are not payment schemes.
        return handlePayScheme(request.getUrl()) || super.shouldOverrideUrlLoading(view, request);
    }

    public void onRetryButtonClick(View btnRetry) {
        setErrorLayer(Status.Reload);
        // Posting queues the reload on the web view's message queue after the click handling
        // returns.
        bridge.getWebView().post(()-> {
            bridge.getWebView().reload();
            // After 800 ms the button is re-enabled with its retry label, whether or not the
            // reload has finished.
            bridge.getWebView().postDelayed(()->{
                btnRetry.setEnabled(true);
                ((Button)btnRetry).setText("重新加载");
            }, 800);
        });
    }
}
