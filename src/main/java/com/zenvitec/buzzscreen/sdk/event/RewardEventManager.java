/*
 * Turns campaign events and base-reward requests into calls on RewardManager, forwarding results
 * to the one RewardResponseListener given at construction. fireEvent acts only on
 * LANDING_PAGE_DURATION events, which request a landing reward once their extra value is a
 * non-empty integer string; processBaseReward adapts the locker's point callback to the same
 * listener.
 */
package com.zenvitec.buzzscreen.sdk.event;

import com.zenvitec.buzzcore.utils.StringUtils;
import com.zenvitec.buzzlib.logger.BuzzLog;
import com.zenvitec.buzzscreen.sdk.Campaign;
import com.zenvitec.buzzscreen.sdk.reward.RewardManager;
import com.zenvitec.locker.BuzzLockerManager;

public class RewardEventManager {
    public static final String TAG = "RewardEventManager";
    private final RewardManager rewardManager;
    private final RewardManager.RewardResponseListener rewardResponseListener;

    public RewardEventManager(RewardManager rewardManager, RewardManager.RewardResponseListener rewardResponseListener) {
        this.rewardManager = rewardManager;
        this.rewardResponseListener = rewardResponseListener;
    }

    private void handleLandingPageDuration(String user, Campaign campaign, Event event) {
        String extra = event.getExtraValue();

        if (StringUtils.isEmpty(extra)) {
            return;
        }

        // The parsed number is discarded; parsing only rejects extra values that are not integers,
        // which are logged and dropped.
        try {
            Integer.parseInt(extra);
        } catch (NumberFormatException e) {
            BuzzLog.e(TAG, "fireEvent: LANDING_PAGE_DURATION: invalid extra value : " + event.getExtraValue());
            return;
        }

        rewardManager.requestLandingReward(user, campaign, rewardResponseListener);
    }

    public void fireEvent(String user, Campaign campaign, Event event) {
        BuzzLog.d(TAG, "fireEvent: " + event.getEventType() + " // " + event.getExtraValue());

        Event.EventType eventType = event.getEventType();
        // Any other event type falls through the switch and is only logged.
        switch (eventType) {
            case LANDING_PAGE_DURATION:
                handleLandingPageDuration(user, campaign, event);
                break;
        }
    }

    public void processBaseReward(final Campaign campaign){
        // The anonymous listener tags the received amount with the campaign's id before passing it
        // on.
        rewardManager.proceedBaseReward(campaign, new BuzzLockerManager.OnPointListener() {
            @Override
            public void onError() {
                rewardResponseListener.onError();
            }

            @Override
            public void onReceived(int amount) {
                rewardResponseListener.onReceived(campaign.getId(), amount);
            }
        });
    }
}
