/*
 * Picks one of four CTA view states for a native ad from its participation flags and reward
 * amounts.
 */
package com.zenvitec.buzzad.benefit.presentation.media;

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzbenefit.BuzzCtaView;
import com.zenvitec.buzzlib.logger.BuzzLog;

public class CtaPresenter {
    private final BuzzCtaView ctaView;

    public CtaPresenter(BuzzCtaView ctaView) {
        this.ctaView = ctaView;
    }

    public void bind(NativeAd nativeAd) {
        updateCtaStatus(nativeAd);
    }

    /**
     * Checks run in order: participating wins, then participated but only when the ad's total
     * reward is positive, then any available reward. E.g. available 0, total 100, participated
     * gives the participated state; available 50, not participated shows +50.
     */
    public void updateCtaStatus(NativeAd nativeAd) {
        if (nativeAd.isParticipating()) {
            ctaView.renderViewParticipatingState(nativeAd.getCallToAction());
        } else {
            int reward = nativeAd.getAvailableReward();
            int totalReward = nativeAd.getAd().getReward();

            if (totalReward > 0 && nativeAd.isParticipated()) {
                ctaView.renderViewParticipatedState(nativeAd.getCallToAction());
            } else if (reward > 0) {
                ctaView.renderViewRewardAvailableState(nativeAd.getCallToAction(), reward);
            } else {
                BuzzLog.v("CtaPresenter", "updateCtaStatus: reward is not available. totalReward: " + totalReward + ", reward: " + reward);
                ctaView.renderViewRewardNotAvailableState(nativeAd.getCallToAction());
            }
        }
    }
}
