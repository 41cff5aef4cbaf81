// Stand-in for the banner ad SDK's BuzzBannerView (an ad service, not rebuilt here): once it has a
// config it loads one ad of the placement from the stand-in ad server
// (BannerAdServer; "no fill" without one) and shows it as a plain grey "AD" placeholder of the
// banner's size; the listener, if any, hears of the load, a failure and a click.
package com.zenvitec.buzzbanner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BuzzBannerView extends FrameLayout {
    private BuzzBannerConfig config;
    private BuzzBannerViewListener listener;
    private boolean requested;
    private int request;

    public BuzzBannerView(Context context) {
        this(context, null);
    }

    public BuzzBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBuzzBannerConfig(BuzzBannerConfig config) {
        this.config = config;
        requested = false;
        loadIfReady();
    }

    public void setBuzzBannerViewListener(BuzzBannerViewListener listener) {
        this.listener = listener;
        loadIfReady();
    }

    private void loadIfReady() {
        if (config == null || requested) {
            return;
        }
        requested = true;
        final int current = ++request;
        final BuzzBanner.BannerSize size = config.getBannerSize();
        final String placementId = config.getPlacementId();
        BannerAdServer.request("banner", placementId, size.name(), ad -> {
            if (current != request) {
                return;
            }
            if (ad == null) {
                if (listener != null) {
                    listener.onFailed(new AdError(AdError.NO_FILL, "No ad for placement " + placementId));
                }
                return;
            }
            removeAllViews();
            TextView placeholder = new TextView(getContext());
            placeholder.setText("AD  " + ad.optString("title"));
            placeholder.setTextColor(Color.WHITE);
            placeholder.setBackgroundColor(Color.GRAY);
            placeholder.setGravity(Gravity.CENTER);
            float dp = getResources().getDisplayMetrics().density;
            int height = size == BuzzBanner.BannerSize.W320XH100 ? 100 : 50;
            int width = size == BuzzBanner.BannerSize.DYNAMIC ? LayoutParams.MATCH_PARENT : (int) (320 * dp);
            placeholder.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClicked();
                }
            });
            addView(placeholder, new LayoutParams(width, (int) (height * dp), Gravity.CENTER));
            if (listener != null) {
                listener.onLoaded();
            }
        });
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        request++;
        listener = null;
    }
}
