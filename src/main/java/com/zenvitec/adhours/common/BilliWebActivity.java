/*
 * Shows web content from the intent: the url extra if present, else the html extra, with a popup
 * bar when the title extra is non-empty. Pages on the API server's scheme and host get the
 * client's user-info headers. Page scripts reach two bridges: BilliWebView opens a link in an
 * outside app, and zenvitecPublisher takes JSON requests, shows an interstitial ad for its one
 * known action and replies through window.zenvitecPublisher.handleResponse. Ad and reply work runs
 * on a main-thread handler that onDestroy clears.
 */
package com.zenvitec.adhours.common;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import kotlin.Unit;

import com.zenvitec.adhours.R;
import com.zenvitec.adhours.common.admob.AdMobInterstitialManager;
import com.zenvitec.adhours.common.network.volley.BilliClient;

import org.json.JSONObject;

public class BilliWebActivity extends BaseActivity {

    /**
     * Bridge methods run on a WebView background thread, so showing the ad and evaluating reply
     * scripts are posted to this main-looper handler.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    WebView webView;
    private AdMobInterstitialManager adMobManager;

    @Override
    public void onBackPressed() {

        // Back first walks the WebView's own history; only when it has none does the activity
        // close.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_billi_web);

        String title, url, html;
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        html = getIntent().getStringExtra("html");
        setPopupBarWhiteTheme();
        if (null != title && title.length() > 0) {
            setPopupBarTitle(title, true, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }
        webView = (WebView) findViewById(R.id.billi_webview);

        webView.getSettings().setJavaScriptEnabled(true); //자바스크립트 사용
        webView.setWebViewClient(new BilliWebViewClient(this)); //클릭시 새창 안뜨게

        // Page scripts reach these objects as window.BilliWebView and window.zenvitecPublisher;
        // only methods marked @JavascriptInterface are callable.
        webView.addJavascriptInterface(new BilliWebInterface(), "BilliWebView");
        webView.addJavascriptInterface(new ZenvitecPublisherInterface(), "zenvitecPublisher");

        adMobManager = new AdMobInterstitialManager(this);

        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        if (url != null) {
            if (isBilliServerUrl(url)) {
                webView.loadUrl(url, getApp().client.getUserInfoHeaders(null));
            } else {
                webView.loadUrl(url);
            }
        } else {
            webView.loadData(html, "text/html; charset=utf-8", "UTF-8");
        }

    }

    @Override
    protected void onDestroy() {
        // Drops queued ad and reply posts so none runs against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Compares scheme and host case-insensitively and ignores port and path, so a target differing
     * from the root only in letter case, port or path still matches, while http against an https
     * root does not; a root without scheme or host matches nothing.
     */
    private static boolean isBilliServerUrl(String url) {
        Uri target = Uri.parse(url);
        Uri base = Uri.parse(BilliUrl.serverUrl(BilliUrl.BASE_URL));
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(target.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(target.getHost());
    }

    public class BilliWebInterface {

        @JavascriptInterface
        public void openExternalBrowser(String url) {

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(BilliClient.getAbsoluteUrl(url)));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    public class ZenvitecPublisherInterface {
        @JavascriptInterface
        public void postMessage(String message) {
            try {
                // Expects a JSON object with string fields name and requestId; a missing field or
                // non-JSON text throws and falls to the catch below.
                JSONObject json = new JSONObject(message);
                String name = json.getString("name");
                String requestId = json.getString("requestId");

                // showAdmobInterstitialAd is the only action; any other name gets an
                // UNKNOWN_ACTION error under the same requestId.
                switch (name) {
                    case "showAdmobInterstitialAd":
                        scheduleInterstitial(requestId);
                        break;
                    default:
                        sendError(requestId, "UNKNOWN_ACTION", "Unknown action: " + name);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                String requestId = null;
                try {
                    // Re-parses to salvage requestId so the page can still match the error; if the
                    // text is not JSON or lacks the field, requestId stays null.
                    requestId = new JSONObject(message).optString("requestId", null);
                } catch (Exception ignored) {
                }
                sendError(requestId, "INVALID_PAYLOAD", e.getMessage() != null && !e.getMessage().isEmpty() ? e.getMessage() : "Invalid payload format");
            }
        }

        private void scheduleInterstitial(String requestId) {
            handler.post(() -> showInterstitial(requestId));
        }

        private void showInterstitial(String requestId) {
            // The reply is sent only while the activity is alive; Unit.INSTANCE is returned
            // because the callback is a Kotlin function type.
            adMobManager.showAd((json) -> {
                if (!BilliWebActivity.this.isFinishing() && !BilliWebActivity.this.isDestroyed()) {
                    sendResponse(requestId, json);
                }
                return Unit.INSTANCE;
            });
        }

        private void sendError(String requestId, String code, String message) {
            try {
                JSONObject err = new JSONObject();
                err.put("code", code);
                err.put("message", message);

                JSONObject resp = new JSONObject();
                // Error replies have success and completed both false plus an error object holding
                // code and message.
                resp.put("success", false);
                resp.put("completed", false);
                resp.put("error", err);

                sendResponse(requestId, resp);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        private void sendResponse(String requestId, JSONObject data) {
            try {
                JSONObject responseEnvelope = new JSONObject();
                responseEnvelope.put("requestId", requestId);
                responseEnvelope.put("data", data);

                // JSONObject.quote turns the envelope into a JavaScript string literal, so
                // handleResponse receives the JSON as text, not as an object.
                String script = "javascript:window.zenvitecPublisher.handleResponse(" + JSONObject.quote(responseEnvelope.toString()) + ")";
                // Posted because sendError can reach here from the bridge thread, and
                // evaluateJavascript must run on the main thread.
                handler.post(() -> runScript(script));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void runScript(String script) {
            webView.evaluateJavascript(script, null);
        }
    }
}
