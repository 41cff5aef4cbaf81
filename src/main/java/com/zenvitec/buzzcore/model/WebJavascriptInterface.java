package com.zenvitec.buzzcore.model;

import android.webkit.JavascriptInterface;

/**
 * The object a javascript creative's page calls (as window.BuzzWebInterface) to report the ad it
 * produced, or that it produced none.
 */
public class WebJavascriptInterface {

    public interface WebJavascriptInterfaceCallback {
        void onLoadSuccess(String clickUrl, String html);

        void onLoadFailure();
    }

    private final WebJavascriptInterfaceCallback callback;

    public WebJavascriptInterface(WebJavascriptInterfaceCallback callback) {
        this.callback = callback;
    }

    @JavascriptInterface
    public void onLoadSuccess(String clickUrl, String html) {
        callback.onLoadSuccess(clickUrl, html);
    }

    @JavascriptInterface
    public void onLoadFailure() {
        callback.onLoadFailure();
    }
}
