// Stand-in for the banner ad SDK's interstitial loader (an ad service, not rebuilt here): loads one
// ad of the placement from the stand-in ad server (BannerAdServer; "no fill" without one) and shows
// it as a plain full-screen placeholder dialog whose Close button ends it as completed.
package com.zenvitec.buzzbanner.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvitec.buzzbanner.AdError;
import com.zenvitec.buzzbanner.BannerAdServer;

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

    private final Activity activity;
    private final String placementId;
    private Listener listener;

    public BuzzBannerInterstitialAdLoader(Activity activity, String placementId, Listener listener) {
        this.activity = activity;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadAd() {
        BannerAdServer.request("interstitial", placementId, null, ad -> {
            if (listener == null) {
                return;
            }
            if (ad == null) {
                listener.onFailed(new AdError(AdError.NO_FILL, "No ad for placement " + placementId));
            } else {
                String title = ad.optString("title");
                listener.onLoaded(() -> show(title), AdType.valueOf(ad.optString("type", "INTERSTITIAL")));
            }
        });
    }

    private void show(String title) {
        if (listener == null || activity.isFinishing()) {
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(Color.DKGRAY);
        TextView ad = new TextView(activity);
        ad.setText("AD\n" + title);
        ad.setTextColor(Color.WHITE);
        ad.setGravity(Gravity.CENTER);
        ad.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClicked();
            }
        });
        Button close = new Button(activity);
        close.setId(android.R.id.closeButton);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        layout.addView(ad);
        layout.addView(close);
        dialog.setContentView(layout);
        dialog.setCancelable(false);
        dialog.setOnShowListener(d -> {
            if (listener != null) {
                listener.onOpened();
            }
        });
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onClosed(true);
            }
        });
        dialog.show();
    }

    public void destroy() {
        listener = null;
    }
}
