package com.zenvitec.buzzscreen.sdk.lockscreen.presentation.selector;

/** Decides whether the next campaign on the lock screen is an ad, from what was shown before. */
public interface NextCampaignSelector {
    void enqueueConsumedCampaign(boolean isAd);

    boolean isAd();
}
