/*
 * Builds an HTML creative's page: a JavaScript-enabled WebView loads the creative's markup
 * straight from a string and fills a FrameLayout, with an ad-choice badge in the top end corner
 * when one is made. The WebView is held in a field so destroyItemView can destroy it after the
 * base class's cleanup; each getItemView replaces it with a new one. Clicks need a non-empty click
 * URL, which DirectClickHelper expands before BuzzLocker opens it in the campaign's preferred
 * browser.
 */
package com.zenvitec.locker;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.zenvitec.buzzcore.model.creative.CreativeWeb;
import com.zenvitec.buzzscreen.sdk.Campaign;
import com.zenvitec.buzzscreen.sdk.DirectClickHelper;
import com.zenvitec.buzzscreen.sdk.model.session.RollingSession;

/**
 * An HTML (or JS) creative: its markup is shown in a web view; a click lands on its click URL.
 */
class WebPresenter extends CampaignPresenter<CreativeWeb> {
    private WebView webView;

    WebPresenter(CreativeWeb creative) {
        super(creative);
    }

    @Override
    public View getItemView(Activity activity, Campaign campaign, boolean isFocused) {
        webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        // A bare WebViewClient keeps link navigation inside this WebView instead of sending it to
        // a browser app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadDataWithBaseURL(null, creative.getHtml(), "text/html", "utf-8", null);

        FrameLayout layout = new FrameLayout(activity);
        layout.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View adchoiceView = createAdchoiceView(activity, campaign, creative.getAdchoiceUrl());
        if (adchoiceView != null) {
            layout.addView(adchoiceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.TOP | android.view.Gravity.END));
        }
        return layout;
    }

    @Override
    public boolean canHandleClick() {
        return !TextUtils.isEmpty(creative.getClickUrl());
    }

    @Override
    public void click(Activity activity, Campaign campaign, RollingSession rollingSession) {
        String clickUrl = DirectClickHelper.getClickUrl(creative.getClickUrl(), campaign, rollingSession);
        BuzzLocker.getInstance().landingToExternal(clickUrl, campaign.getPreferredBrowser());
    }

    @Override
    public void destroyItemView() {
        super.destroyItemView();
        if (webView != null) {
            webView.destroy();
            // Nulling the field makes a second destroyItemView call a no-op.
            webView = null;
        }
    }
}
