/*
 * A WebView that configures itself in every constructor, locks in BuzzAdWebViewClient as its
 * client and reports scroll changes to one optional listener. initSettings enables JavaScript, DOM
 * storage, wide viewport with overview mode, windows that script may open on its own, and mixed
 * content, and clears the cache, disk files included, at each construction.
 */
package com.zenvitec.buzzad.browser;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BuzzAdWebView extends WebView {
    public interface OnScrollChangedListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    private OnScrollChangedListener scrollChangedListener;

    public BuzzAdWebView(Context context) {
        super(context);

        initSettings();
    }

    public BuzzAdWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initSettings();
    }

    public BuzzAdWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initSettings();
    }

    public BuzzAdWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initSettings();
    }

    /**
     * Returns the vertical scroll range in view pixels instead of the base class content height,
     * so it compares directly with the scroll offsets passed to onScrollChanged.
     */
    @Override
    public int getContentHeight() {
        return computeVerticalScrollRange();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangedListener != null) {
            scrollChangedListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        // Do not allow to change webview client
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        scrollChangedListener = listener;
    }

    private void initSettings() {
        setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        setScrollbarFadingEnabled(true);
        clearCache(true);

        getSettings().setDomStorageEnabled(true);
        getSettings().setLoadWithOverviewMode(true);
        getSettings().setUseWideViewPort(true);
        getSettings().setSupportMultipleWindows(true);
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        super.setWebViewClient(new BuzzAdWebViewClient());
    }
}
