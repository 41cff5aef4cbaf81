// Stand-in for the banner ad SDK's BuzzBannerView. No ad network can be reached here, so the view
// stays empty: once it has a config and a listener it reports one no-fill failure per config.
package com.zenvitec.buzzbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BuzzBannerView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BuzzBannerConfig config;
    private BuzzBannerViewListener listener;
    private boolean reported;

    public BuzzBannerView(Context context) {
        this(context, null);
    }

    public BuzzBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBuzzBannerConfig(BuzzBannerConfig config) {
        this.config = config;
        reported = false;
        reportIfReady();
    }

    public void setBuzzBannerViewListener(BuzzBannerViewListener listener) {
        this.listener = listener;
        reportIfReady();
    }

    private void reportIfReady() {
        if (config == null || listener == null || reported) {
            return;
        }
        reported = true;
        final BuzzBannerViewListener target = listener;
        final String placementId = config.getPlacementId();
        handler.post(() -> target.onFailed(new AdError(AdError.NO_FILL, "No ad for placement " + placementId)));
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
