/*
 * Ad creative whose HTML runs in a BuzzWebView; script in that view answers through the
 * "BuzzWebInterface" bridge with onLoadSuccess or onLoadFailure. load starts at most one request
 * per period and stores the caller's listener, and a callback later records the produced HTML and
 * click URL and answers that listener once. canDisplayNow needs network, a request no older than
 * lifetime, and a produced HTML. The context and the web view are held only through weak
 * references.
 */
package com.zenvitec.buzzcore.model.creative;

import android.content.Context;
import android.text.TextUtils;

import com.zenvitec.buzzcore.model.BuzzWebView;
import com.zenvitec.buzzcore.model.WebJavascriptInterface;
import com.zenvitec.buzzcore.utils.DeviceUtils;
import com.zenvitec.buzzcore.utils.TimeUtils;
import com.zenvitec.buzzlib.logger.BuzzLog;

import java.lang.ref.WeakReference;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class CreativeJS extends CreativeWeb implements WebJavascriptInterface.WebJavascriptInterfaceCallback {

    static final String TAG = CreativeJS.class.getSimpleName();

    @SerializedName(value = "period") private int period;
    @SerializedName(value = "lifetime") private int lifetime;
    private transient int timeStampLastRequest;
    /**
     * Starts as an empty reference, so get() returns null until load stores a context.
     */
    private transient WeakReference<Context> wrContext = new WeakReference<>(null);
    /**
     * Replaced on each new request; once the view is collected, get() returns null and loadWeb
     * does nothing.
     */
    private transient WeakReference<BuzzWebView> wrWebView = new WeakReference<>(null);
    private transient String htmlFromJS;
    private transient boolean clickSimulating;
    private transient boolean requesting;
    /**
     * Cleared as soon as it has been answered, so each stored listener is called at most once.
     */
    private OnLoadedListener onLoadedListener;

    public CreativeJS() {
        super();
        this.timeStampLastRequest = 0;
    }

    /**
     * Registers this object as the callback receiver under the name the page script calls, then
     * remembers the view weakly.
     */
    private BuzzWebView createWebView(Context context) {
        BuzzWebView webView = BuzzWebView.create(context);
        webView.addJavascriptInterface(new WebJavascriptInterface(this), "BuzzWebInterface");
        wrWebView = new WeakReference<BuzzWebView>(webView);

        return webView;
    }

    /**
     * Guards against a web view that the weak reference has already released. The callbacks pass
     * null html here after a result arrives.
     */
    private void loadWeb(BuzzWebView webView, String html) {
        if (webView == null) {
            return;
        }

        BuzzLog.d(TAG, "loadWeb: ");
        webView.loadOnUpdate(html);
    }

    @Override
    public Map<String, String> getExtraData() {
        // When script produced HTML, "html" holds that result and "originHtml" holds the
        // configured source; otherwise only the configured html is sent.
        Map<String, String> map = super.getExtraData();
        if (TextUtils.isEmpty(htmlFromJS)) {
            map.put("html", html);
        } else {
            map.put("html", htmlFromJS);
            map.put("originHtml", html);
        }
        map.put("width", Integer.toString(width));
        map.put("height", Integer.toString(height));
        map.put("size_type", getSizeType().toString());
        map.put("background", background);
        map.put("adchoice_url", adchoiceUrl);
        return map;
    }

    @Override
    public String getHtml() {
        if (!TextUtils.isEmpty(htmlFromJS)) {
            return htmlFromJS;
        }
        return html;
    }

    @Override
    public boolean load(Context context, OnLoadedListener onLoadedListener) {
        // Stored on every call, because canDisplayNow reads this context later to check the
        // network.
        this.wrContext = new WeakReference<>(context);

        // While a click simulation runs on a live view, a new load would replace that view, so
        // success is reported without a request.
        if (this.wrWebView.get() != null && this.clickSimulating) {
            BuzzLog.d(TAG, "skip load: javascript-ad is loading");
            if(onLoadedListener != null)
                onLoadedListener.onSuccess();
            return true;
        }

        // If the period has not elapsed, no request is made. A listener stored here then waits for
        // the callback of a request in flight, or is answered at once from the last result.
        this.onLoadedListener = onLoadedListener;
        // Storing the listener replaces any listener still waiting from an earlier call, and each
        // new load ends the click-simulation state.
        this.clickSimulating = false;
        int timeStampNow = TimeUtils.getCurrentTimestamp();

        // Only request a new ad once the period since the last request has passed
        if (timeStampNow > this.timeStampLastRequest + this.period) {
            this.timeStampLastRequest = timeStampNow;
            this.requesting = true;
            BuzzWebView webView = this.createWebView(context);
            this.htmlFromJS = null;
            this.loadWeb(webView, this.html);
            BuzzLog.d(TAG, "javascript-ad is loading");
        } else if (!this.requesting && this.onLoadedListener != null) {
            OnLoadedListener listener = this.onLoadedListener;
            this.onLoadedListener = null;
            if (this.htmlFromJS != null) {
                listener.onSuccess();
            } else {
                listener.onFailure(new Exception("CreativeJS web callback returned fail"));
            }
        }

        // Returns true on every path; success or failure only reaches the listener.
        return true;
    }

    @Override
    public boolean canDisplayNow(int timestampNow) {
        if (!DeviceUtils.isNetworkConnected(wrContext.get())) {
            BuzzLog.d(TAG, "[canDisplayNow] Network is not connected");
            return false;
        }

        // Example: last request 100 and lifetime 600 means 700 can still display and 701 is
        // expired. Before any request the window is 0 + lifetime.
        boolean isExpired = (timestampNow > this.timeStampLastRequest + this.lifetime);
        if (isExpired) {
            BuzzLog.d(TAG, String.format("[canDisplayNow] isExpired (%d > %d + %d) : %s"
                    , timestampNow, this.timeStampLastRequest, this.lifetime, String.valueOf(isExpired)));
            return false;
        }

        // A null here means no request has succeeded yet, or the last one failed.
        if (this.htmlFromJS == null) {
            BuzzLog.d(TAG, "[canDisplayNow] Javascript can't load Ad");
            return false;
        }

        return true;
    }

    @Override
    public void onLoadSuccess(String clickUrl, String html) {
        BuzzLog.d(TAG, "onLoadSuccess:" + clickUrl + "," + html);

        if (!TextUtils.isEmpty(clickUrl)) {
            this.clickUrl = clickUrl;
        }

        this.htmlFromJS = html;
        this.requesting = false;
        this.loadWeb(this.wrWebView.get(), null);
        if(onLoadedListener != null){
            onLoadedListener.onSuccess();
            this.onLoadedListener = null;
        }
    }

    @Override
    public void onLoadFailure() {
        BuzzLog.d(TAG, "onLoadFailure");

        this.htmlFromJS = null;
        this.requesting = false;
        this.loadWeb(this.wrWebView.get(), null);
        if(onLoadedListener != null){
            onLoadedListener.onFailure(new Exception("CreativeJS web callback returned fail"));
            this.onLoadedListener = null;
        }
    }

    /**
     * While this is true and the web view is still alive, load skips starting a new request.
     */
    public void setClickSimulating(boolean clickSimulating) {
        this.clickSimulating = clickSimulating;
    }

    @Override
    public void updateDeserializableAttributes(Creative other) {
        // Only period and lifetime are copied here; the transient request state and any produced
        // HTML stay as they are.
        super.updateDeserializableAttributes(other);
        if (other instanceof CreativeJS) {
            CreativeJS creative = (CreativeJS) other;
            this.period = creative.period;
            this.lifetime = creative.lifetime;
        }
    }
}
