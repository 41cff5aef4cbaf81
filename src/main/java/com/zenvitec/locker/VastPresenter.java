package com.zenvitec.locker;

import android.content.Context;

import com.zenvitec.buzzcore.model.creative.CreativeVastVideo;
import com.zenvitec.buzzscreen.sdk.Campaign;

/**
 * A VAST video campaign: the VAST tag feeds the player, the click-through is its landing page and
 * the click trackings are its beacons.
 */
class VastPresenter extends VideoAdPresenter<CreativeVastVideo> {
    VastPresenter(CreativeVastVideo vastVideo) {
        super(vastVideo);
    }

    @Override
    protected VastVideoAdManager createVideoAdManager(Context context, Campaign campaign) {
        return new VastVideoAdManager(context, campaign, creative.getVastTag(), creative.getVastClickThrough(), creative.getVastClickTrackings());
    }
}
