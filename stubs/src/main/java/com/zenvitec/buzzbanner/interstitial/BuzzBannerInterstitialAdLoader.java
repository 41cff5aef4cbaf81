// Stand-in for the banner ad SDK's interstitial loader (an ad service, not rebuilt here): every
// request answers "no fill" through the listener, so the app's fallback paths run.
package com.zenvitec.buzzbanner.interstitial;

import android.app.Activity;

import com.zenvitec.buzzbanner.AdError;

public class BuzzBannerInterstitialAdLoader {
    public enum AdType {
        INTERSTITIAL,
        REWARDED_INTERSTITIAL
    }

    public interface Executor {
        void show();
    }

    public interface Listener {
        void onLoaded(Executor executor, AdType adType);

        void onOpened();

        void onClicked();

        void onClosed(boolean completed);

        void onFailed(AdError error);
    }

    private final String placementId;
    private Listener listener;

    public BuzzBannerInterstitialAdLoader(Activity activity, String placementId, Listener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onFailed(new AdError(AdError.NO_FILL, "No ad for placement " + placementId));
        }
    }

    public void destroy() {
        listener = null;
    }
}
