package com.zenvitec.buzzad.benefit.presentation.interstitial.di;

import com.zenvitec.buzzbenefit.interstitial.BuzzInterstitial;

/**
 * Child component of the root one for one interstitial unit.
 */
public interface InterstitialComponent {
    void inject(BuzzInterstitial buzzInterstitial);

    interface Factory {
        InterstitialComponent create(String placementId);
    }
}
