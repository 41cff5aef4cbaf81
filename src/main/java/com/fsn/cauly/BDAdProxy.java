// Stand-in for the Cauly ad SDK's ad proxy (here beside the SDK's CaulyRewardItem, which it hands on), the part that talks to Cauly's ad network (not served
// by Maven Central). No network here: a request with an app code loads a plain placeholder ad, one
// without fails; showing a loaded reward ad then rewards the user and closes it.
package com.fsn.cauly;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class BDAdProxy {
    public enum AdType {
        Banner, Interstitial, Native, Reward
    }

    public interface BDAdProxyListener {
        void OnAdItemReceived(int success, Object obj);

        void OnCusomMessageReceived(int what, Object obj);

        void onModuleLoaded();

        void onShowLandingScreen();

        void onCloseLandingScreen();

        void onClickAd(boolean flag);

        void onFailedToLoad(int code, String message);

        void onInterstitialAdClosed();

        void onSucceededToLoad(int code, String message);

        void onClickAd();

        void onUserRewarded(CaulyRewardItem rewardItem);
    }

    /** The message code that shows a loaded ad. */
    static final int SHOW = 19;

    private final HashMap<String, Object> options;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BDAdProxyListener listener;
    private boolean loaded;
    private boolean stopped;

    public BDAdProxy(HashMap<String, Object> options, Context context, Activity activity) {
        this.options = options;
    }

    public void e(BDAdProxyListener listener) {
        this.listener = listener;
    }

    /** Starts the request; the answer comes on the main thread. */
    public void q() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (stopped || listener == null) return;
                Object appCode = options.get("appcode");
                if (appCode == null || appCode.toString().isEmpty()) {
                    listener.onFailedToLoad(-100, "invalid app code");
                } else {
                    loaded = true;
                    listener.onSucceededToLoad(0, "");
                }
            }
        });
    }

    /** Stops the request; no answer follows. */
    public void s() {
        stopped = true;
        handler.removeCallbacksAndMessages(null);
    }

    public void a(int what, Object obj, Context context) {
        if (what != SHOW || !loaded || stopped || listener == null) return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onUserRewarded(new CaulyRewardItem("point", 1));
                listener.onInterstitialAdClosed();
            }
        });
    }
}
