/*
 * Shows a store page in a WebView and lets the page's JavaScript close this screen with a result
 * for the caller. onCreate reads the "title" and "url" extras, shows the popup bar title only when
 * the title is non-empty, and loads the url with the user-info headers from the app client. The
 * page gets two bridge objects: one reports purchase outcomes through setResult and finish, and
 * the other opens links in an outside app.
 */
package com.zenvitec.adhours.main.store;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import com.zenvitec.adhours.R;
import com.zenvitec.adhours.common.BaseActivity;
import com.zenvitec.adhours.common.BilliWebViewClient;
import com.zenvitec.adhours.common.network.volley.BilliClient;
import com.zenvitec.adhours.common.util.StringUtil;

public class BilliStoreWebActivity extends BaseActivity {
  WebView webView;

  @Override
  public void onBackPressed() {
    // Back steps through the WebView history first, and the activity closes only when there is no
    // earlier page to return to.
    if (webView.canGoBack()) {
      webView.goBack();
    } else super.onBackPressed();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_billi_web);

    String title = getIntent().getStringExtra("title");
    String url = getIntent().getStringExtra("url");

    setPopupBarWhiteTheme();
    if (title != null && title.length() > 0) {
      setPopupBarTitle(title, true, new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          onBackPressed();
        }
      });
    }

    webView = (WebView) findViewById(R.id.billi_webview);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.setWebViewClient(new BilliWebViewClient(this));
    // Page scripts reach these objects under the names BilliWebView and BilliStoreWebView, and can
    // call only the methods marked @JavascriptInterface.
    webView.addJavascriptInterface(new BilliWebInterface(), "BilliWebView");
    webView.addJavascriptInterface(new BilliStoreWebInterface(), "BilliStoreWebView"); // control close webview
    webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    // The url extra is requested with the extra HTTP headers returned by getUserInfoHeaders, so
    // the first page load carries them.
    webView.loadUrl(url, getApp().client.getUserInfoHeaders(null));
  }

  public class BilliStoreWebInterface {
    @JavascriptInterface
    public void onBuySucceed() {
      // BuyGiftActivity starts this screen for a result, and its onActivityResult treats
      // RESULT_BUY_SUCCEED as a completed purchase.
      setResult(BuyGiftActivity.RESULT_BUY_SUCCEED);
      finish();
    }

    @JavascriptInterface
    public void onBuyError(int code) {
      // Only codes 224 and 225 close the screen, with RESULT_CLOSE_TO_MAIN. Any other code is
      // ignored and the page stays open.
      if (code == 224 || code == 225) {
        setResult(RESULT_CLOSE_TO_MAIN);
        finish();
      }
    }
  }

  public class BilliWebInterface {
    @JavascriptInterface
    public void openExternalBrowser(String url) {
      try {
        // Relative urls are resolved by BilliClient.getAbsoluteUrl before the view intent is
        // built.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(BilliClient.getAbsoluteUrl(url)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
      } catch (ActivityNotFoundException e) {
        // If no app can open the url, the screen stays open and a toast shows the url shortened by
        // StringUtil.ellipsis with a limit of 14.
        Toast toast = Toast.makeText(getBaseContext(), getString(R.string.error_activity_not_found, StringUtil.ellipsis(url, 14)), Toast.LENGTH_SHORT);
        toast.show();
      }
    }
  }
}
