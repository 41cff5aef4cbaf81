/*
 * Bridges a WebView page and the native SDK. The page calls the @JavascriptInterface methods, and
 * the native side answers by evaluating calls on the page's window.BuzzAdBenefitWeb object,
 * passing JSON as string literals. When a profile is requested before the user id, ad id or
 * session key is known, a session-ready receiver is registered so that the profile is sent again
 * once the session is ready. That receiver is removed when it fires, or when the page sends a
 * profile that has a session key.
 */
package com.zenvitec.buzzad.benefit.core.js;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase;
import com.zenvitec.buzzad.benefit.core.models.DeviceContext;
import com.zenvitec.buzzad.benefit.core.models.UserProfileInternal;
import com.zenvitec.buzzad.benefit.util.SessionEventBroadcastManager;
import com.zenvitec.buzzad.browser.BuzzAdJavascriptInterfaceInternal;
import com.zenvitec.buzzad.browser.R;
import com.zenvitec.buzzlib.logger.BuzzLog;
import com.google.gson.Gson;

public class BuzzAdBenefitJavascriptInterface extends BuzzAdJavascriptInterfaceInternal {
    public static final String INTERFACE_NAME = "BuzzAdBenefitNative";
    private static final String LOG_TAG = BuzzAdBenefitJavascriptInterface.class.getSimpleName();
    private final Context context;
    private final Gson gson;

    /**
     * Fires once per registration: it unregisters itself first, then reads the now-ready profile
     * from the core and pushes it to the page.
     */
    private final BroadcastReceiver sessionReadyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            SessionEventBroadcastManager.unregisterSessionReadyBroadcastReceiver(sessionReadyReceiver);
            UserProfileInternal userProfileInternal = BuzzAdBenefitBase.getInstance().getCore().getUserProfile();
            sendProfileContext(toQuotedJson(userProfileInternal));
        }
    };

    public BuzzAdBenefitJavascriptInterface(WebView webView) {
        super(webView);
        this.context = webView.getContext();
        this.gson = new Gson();
    }

    /**
     * Wraps Gson output in single quotes so it lands in the script as a JavaScript string literal,
     * e.g. {"a":1} becomes '{"a":1}' and the page runs setDeviceContext('{"a":1}').
     */
    private String toQuotedJson(Object value) {
        return "'" + gson.toJson(value) + "'";
    }

    /**
     * Set interface version
     */
    private void sendInterfaceVersion() {
        runJavascript("setNativeInterfaceVersion(2)");
    }

    /**
     * Execute a javascript on the web view.
     * @param script The script to run.
     */
    private void runJavascript(final String script) {
        BuzzLog.d(LOG_TAG, "runJavascript:" + script);
        // JavascriptInterface methods are invoked on a WebView background thread, while
        // evaluateJavascript must run on the main thread, so each script is posted to the main
        // looper.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Each script is a method call on window.BuzzAdBenefitWeb. The result callback is
                // null, so any value the page returns is ignored.
                webView.evaluateJavascript("window.BuzzAdBenefitWeb." + script, null);
            }
        });
    }

    @Override
    public String getInterfaceName() {
        return INTERFACE_NAME;
    }

    @JavascriptInterface
    public void open(String url) {
        BuzzLog.d(LOG_TAG, "open:" + url);
        // Hands the URL to whichever app handles ACTION_VIEW; if none exists, the error is logged
        // and a short toast is shown instead of the call failing.
        Intent internet = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            context.startActivity(internet);
        } catch (ActivityNotFoundException e) {
            BuzzLog.e(LOG_TAG, "open", e);
            Toast.makeText(context, context.getString(R.string.bz_browser_error_browser),
                    Toast.LENGTH_SHORT).show();
        }
    }

    @JavascriptInterface
    public void requestDeviceContext() {
        sendDeviceContext(toQuotedJson(DeviceContext.build(context)));
    }

    @JavascriptInterface
    public void requestInterfaceVersion() {
        BuzzLog.d(LOG_TAG, "requestInterfaceVersion");
        sendInterfaceVersion();
    }

    @JavascriptInterface
    public void requestProfileContext() {
        UserProfileInternal userProfileInternal = BuzzAdBenefitBase.getInstance().getCore().getUserProfile();
        // Any missing part of the session (null user id, null ad id, or an empty session key)
        // means the profile is not yet complete.
        if (userProfileInternal.getUserId() == null || userProfileInternal.getAdId() == null
                || TextUtils.isEmpty(userProfileInternal.getSessionKey())) {
            SessionEventBroadcastManager.registerSessionReadyBroadcastReceiver(context, sessionReadyReceiver, userProfileInternal);
        }
        // The current, possibly incomplete, profile is still sent at once, so the page may receive
        // setProfileContext twice: now, and again when the session is ready.
        sendProfileContext(toQuotedJson(userProfileInternal));
    }

    /**
     * The argument must already be a quoted JSON literal, such as toQuotedJson produces; it is
     * inserted into the script verbatim.
     */
    public void sendDeviceContext(final String quotedJsonString) {
        runJavascript("setDeviceContext(" + quotedJsonString + ")");
    }

    public void sendProfileContext(final String quotedJsonString) {
        runJavascript("setProfileContext(" + quotedJsonString + ")");
    }

    @JavascriptInterface
    public void setProfileContext(String json) {
        BuzzLog.d(LOG_TAG, "setProfileContext:" + json);
        try {
            // Gson returns null for empty input, which makes the next line throw; that error and
            // any parse error are caught and only logged.
            UserProfileInternal userProfileInternal = gson.fromJson(json, UserProfileInternal.class);
            // A profile that carries a session key makes the pending wait unneeded, so the
            // receiver is dropped before the core is updated.
            if (!TextUtils.isEmpty(userProfileInternal.getSessionKey())) {
                SessionEventBroadcastManager.unregisterSessionReadyBroadcastReceiver(sessionReadyReceiver);
            }
            BuzzAdBenefitBase.getInstance().getCore().updateUserProfileAndSession(userProfileInternal, null);
        } catch (Exception e) {
            BuzzLog.e(LOG_TAG, "setProfileContext", e);
        }
    }
}
