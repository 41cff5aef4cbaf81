package com.zenvitec.buzzad.browser;

import android.webkit.WebView;

/**
 * A JavaScript interface that the in-app browser adds to its web view under getInterfaceName.
 * Subclasses have a constructor taking the WebView.
 */
public abstract class BuzzAdJavascriptInterfaceInternal {
    protected final WebView webView;

    public BuzzAdJavascriptInterfaceInternal(WebView webView) {
        this.webView = webView;
    }

    public abstract String getInterfaceName();
}
