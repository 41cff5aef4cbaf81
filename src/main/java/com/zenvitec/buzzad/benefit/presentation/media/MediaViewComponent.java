/*
 * Common interface for the image and video components that BuzzMediaViewInternal swaps in and out,
 * covering layout, image loading and ad-related state.
 */
package com.zenvitec.buzzad.benefit.presentation.media;

import com.zenvitec.buzzad.benefit.core.models.Creative;
import com.zenvitec.buzzad.benefit.presentation.common.CampaignInteractor;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzad.benefit.presentation.reward.RewardEventListener;

public interface MediaViewComponent {

    void setAspectRatio(double ratio);

    void setAspectRatioType(AspectRatioType type);

    void setAutoPlayEnabled(boolean autoPlayEnabled);

    void setVisibility(int visibility);

    void setCreativeType(Creative.Type creativeType);

    void loadMediaImage(String url);

    void updateNativeAd(final NativeAd nativeAd);

    void updateCampaignInteractor(final CampaignInteractor campaignInteractor);

    void updateRewardEventListener(RewardEventListener rewardEventListener);

    float ASPECT_RATIO_NONE = 0f;

    /**
     * WIDTH_FIXED pairs with setAspectRatio for native creatives and drawables; HEIGHT_FIXED is
     * used in landscape for image creatives.
     */
    enum AspectRatioType {
        HEIGHT_FIXED,
        WIDTH_FIXED
    }
}
