/*
 * Shows the reward history page in a WebView, under a white popup bar with a back button. onCreate
 * inflates the layout, sets up the WebView and loads the page immediately. The activity keeps no
 * state of its own.
 */
package com.zenvitec.adhours.main.home;

import android.os.Bundle;
import android.webkit.WebView;

import com.zenvitec.adhours.AppResources;
import com.zenvitec.adhours.common.BaseActivity;
import com.zenvitec.adhours.common.BilliUrl;
import com.zenvitec.adhours.common.BilliWebViewClient;
import com.zenvitec.adhours.common.network.volley.BilliClient;

public class RewardHistoryActivity extends BaseActivity {

    WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_reward_history);

        setPopupBarWhiteThemeWithPrimaryBackButton();
        setPopupBarTitle(AppResources.string.rewardhistoryactivity_title);

        webView = findViewById(AppResources.id.billi_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // The client is set before loadUrl, so BilliWebViewClient already handles the very first
        // load.
        webView.setWebViewClient(new BilliWebViewClient(this ));

        // The relative path is made absolute by BilliClient, and the app client's user-info
        // headers go with the request.
        webView.loadUrl(BilliClient.getAbsoluteUrl(BilliUrl.REWARD_HISTORY), getApp().client.getUserInfoHeaders(null));
    }

}
