/*
 * A WebView that avoids reloading content it already shows, treats any string not starting with
 * "http" as inline HTML, and passes touches on only while focusable. create returns an instance
 * with scroll bars hidden, a transparent background and shared settings plus database storage on
 * and zoom off.
 */
package com.zenvitec.buzzcore.model;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.zenvitec.buzzcore.utils.BuzzUtils;
import com.zenvitec.buzzcore.utils.StringUtils;
import com.zenvitec.buzzlib.logger.BuzzLog;

public class BuzzWebView extends WebView {

    private static final String TAG = BuzzWebView.class.getSimpleName();

    private String loadedUrl;

    public BuzzWebView(Context context) {
        super(context);
    }

    public BuzzWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * A string equal to the last one loaded is skipped. A non-null string without an "http"
     * prefix, such as "<p>Hi</p>", is loaded as HTML data. Anything else goes to loadUrl, with
     * null becoming about:blank.
     */
    public void loadOnUpdate(String url) {

        if (StringUtils.areEqualStrings(loadedUrl, url)) {
            return;
        }

        if (url != null && url.startsWith("http") == false) {
            BuzzLog.d(TAG, "loadDataWithBaseURL");
            loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
        } else {
            BuzzLog.d(TAG, "loadUrl:" + url);
            loadUrl(url == null ? "about:blank" : url);
        }
        // Recorded only after loading, so the next identical call returns early.
        loadedUrl = url;
    }

    public static BuzzWebView create(Context context) {
        BuzzWebView webView = new BuzzWebView(context);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setBackgroundColor(Color.TRANSPARENT);
        // Applies the common settings from BuzzUtils first, then changes database and zoom on the
        // returned settings object.
        WebSettings settings = BuzzUtils.getCommonWebSettings(webView.getSettings());
        settings.setDatabaseEnabled(true);
        settings.setSupportZoom(false);

        return webView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When not focusable the view returns false and does not consume the event.
        if (isFocusable()) {
            return super.onTouchEvent(event);
        } else {
            return false;
        }
    }
}
