// Stand-in for the banner ad SDK's BuzzBannerViewListener.
package com.zenvitec.buzzbanner;

public interface BuzzBannerViewListener {
    void onLoaded();

    void onFailed(AdError adError);

    void onClicked();
}
