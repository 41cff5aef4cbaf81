/*
 * Presenter for one native ad. It reports the ad's first impression to the campaign interactor and
 * spreads participation to every pooled ad with the same id.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead;

import com.zenvitec.buzzad.benefit.presentation.common.CampaignInteractor;

public class NativeAdPresenter implements NativeAdContract.Presenter {

    private final NativeAd nativeAd;
    private final CampaignInteractor campaignInteractor;

    public NativeAdPresenter(NativeAd nativeAd, CampaignInteractor campaignInteractor) {
        this.nativeAd = nativeAd;
        this.campaignInteractor = campaignInteractor;
    }

    @Override
    public void onImpressed() {
        // Skipped once the Ad reports being impressed, so repeat calls send nothing.
        if (!nativeAd.isImpressed()) {
            nativeAd.markAsImpressed();
            campaignInteractor.impress(nativeAd.getAd().getImpressionUrls());
        }
    }

    @Override
    public void onParticipated() {
        // Goes through the pool instead of this instance, so every live NativeAd for the same ad
        // id is marked rewarded and may notify its listeners.
        NativeAdPool.getInstance().setParticipated(nativeAd.getAd().getId());
    }
}
