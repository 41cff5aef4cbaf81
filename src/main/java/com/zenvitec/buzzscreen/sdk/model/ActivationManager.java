package com.zenvitec.buzzscreen.sdk.model;

import com.zenvitec.buzzcore.model.NofillListener;
import com.zenvitec.buzzcore.model.ScreenTurnOffEventListener;
import com.zenvitec.buzzscreen.sdk.Campaign;
import com.zenvitec.buzzscreen.sdk.model.screen.ScreenTurnOffTimer;

/**
 * Activates and deactivates the presenters of the campaigns on the lock screen. A campaign with no
 * fill is removed through the interactor; a campaign may hold off the screen turn-off timer.
 */
public class ActivationManager {

    public interface Interactor {
        void removeCampaign(long campaignId);
    }

    private final ScreenTurnOffTimer screenTurnOffTimer;
    private Interactor interactor;

    public ActivationManager(ScreenTurnOffTimer screenTurnOffTimer) {
        this.screenTurnOffTimer = screenTurnOffTimer;
    }

    public void setInteractor(Interactor interactor) {
        this.interactor = interactor;
    }

    public void init(Campaign campaign) {
        campaign.getCampaignPresenter().setNofillListener(new NofillListener() {
            @Override
            public void onNoFill(long campaignId) {
                if (interactor != null) {
                    interactor.removeCampaign(campaignId);
                }
            }
        });
        campaign.getCampaignPresenter().setScreenTurnOffEventListener(new ScreenTurnOffEventListener() {
            @Override
            public void cancel() {
                screenTurnOffTimer.stop();
            }

            @Override
            public void request() {
                screenTurnOffTimer.start();
            }
        });
    }

    public void activateCampaign(Campaign campaign) {
        campaign.getCampaignPresenter().onActivate();
    }

    /**
     * Leaving for a landing page keeps the campaign's state; any other deactivation cancels it.
     */
    public void deactivateCampaign(Campaign campaign, boolean isLanding) {
        campaign.getCampaignPresenter().onDeactivate(!isLanding);
    }
}
