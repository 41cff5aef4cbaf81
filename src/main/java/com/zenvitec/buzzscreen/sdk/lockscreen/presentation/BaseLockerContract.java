/*
 * Two-way contract of the lock screen. View is what the presenter calls to change the screen:
 * finishing, campaign-list and current-campaign updates, impressions, landings, dialogs, toasts,
 * tutorials and the clock. Presenter is what the view calls for lifecycle, campaign loading and
 * removal, landing, unlocking, timers and consent. Several Presenter methods come in start and
 * stop pairs that should be balanced: the event bus, the clock, the screen turn-off timer and the
 * landing action.
 */
package com.zenvitec.buzzscreen.sdk.lockscreen.presentation;

import com.zenvitec.buzzscreen.sdk.Campaign;
import com.zenvitec.buzzscreen.sdk.CoreLockerActivity;
import com.zenvitec.buzzscreen.sdk.LockerActionListener;
import com.zenvitec.buzzscreen.sdk.model.session.RollingSession;
import com.zenvitec.buzzscreen.sdk.privacy.PrivacyManager;
import com.zenvitec.buzzscreen.sdk.tutorial.TutorialType;
import com.zenvitec.locker.AutoplayState;
import com.zenvitec.locker.LockerManager;

import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The lock screen's view (the locker activity) and presenter (BaseLockerPresenter).
 */
public interface BaseLockerContract {

    interface View {
        void finishActivity();

        void finishView();

        void notifyAutoplayStateChanged(AutoplayState autoplayState);

        void notifyCallTrackingUrls(List<String> trackingUrls);

        /**
         * The flag tells the view whether autoplay should stop when it redraws the list.
         */
        void notifyCampaignListChanged(boolean stopAutoPlay);

        void notifyCampaignShowListener();

        /**
         * The second argument marks an update caused by adding earlier campaigns back, not by the
         * user moving on.
         */
        void notifyCurrentCampaignUpdated(Campaign campaign, boolean updatedByAddPreviousCampaigns);

        void notifyImpression(Campaign campaign);

        void notifyLanding(Campaign campaign, RollingSession rollingSession);

        void notifySlowLanding(Campaign campaign);

        void openCardView(Campaign campaign);

        void closeContextMenuDialog();

        void showContextMenuDialog(Campaign currentCampaign);

        void showToast(int resId);

        void showTutorial(TutorialType type);

        void updateTime(Calendar calendar);
    }

    interface Presenter {
        void finishLocker();

        LockerManager<Campaign> getBuzzLockerManager();

        String getLandingUrlForCardView(Campaign campaign, RollingSession rollingSession);

        /**
         * isCardView separates a landing opened in the card view from an ordinary landing; the
         * same flag goes to startLandingProcess.
         */
        void handleLandingEvent(Set<LockerActionListener> actionListeners, Campaign campaign, CoreLockerActivity.OnTrackingListener trackingListener, boolean isCardView);

        void impress(Campaign campaign);

        void impressCurrentCampaign();

        void initCampaigns();

        void initClock();

        /**
         * This is paired with releaseEventBus.
         */
        void initEventBus();

        void initRewardLimitIfNeeded();

        void landing(String url, String browser);

        void notifyUserInteraction();

        void onConsentResult(PrivacyManager.ObtainState obtainState);

        void onCurrentCampaignShow();

        void refreshSession();

        void releaseEventBus();

        void removeCampaign();

        /**
         * The list form removes a channel's campaigns from the given list.
         * removeCampaignsWithChannel does the same and also reports the result as a boolean.
         */
        void removeCampaign(List<Campaign> campaigns, long channelId);

        void removeCampaign(Campaign campaign);

        boolean removeCampaignsWithChannel(List<Campaign> campaigns, long channelId);

        void requestContextMenu(Campaign campaign);

        void resetLandingAction(Campaign campaign);

        void retryInitIfNeeded();

        /**
         * true holds off the turn-off timer and false lets it run.
         */
        void setPreventScreenTurnOffTimer(boolean isPrevented);

        void setUserStateActive();

        void startClock();

        void startLandingProcess(Set<LockerActionListener> actionListeners, CoreLockerActivity.OnTrackingListener trackingListener, boolean isCardView, Campaign landedCampaign, RollingSession rollingSession);

        void startScreenTurnOffTimer();

        void stopClock();

        void stopLandingAction();

        void stopScreenTurnOffTimer();

        void stopSlowLandingTracker();

        void onEarlyReturnedAfterLanding(Map<String, Object> eventProperties);

        void tryTutorialOrInteractiveGuide();

        /**
         * The listeners passed in are the ones told about the unlock, along with the campaign
         * shown at that moment.
         */
        void unlock(Set<LockerActionListener> actionListeners, Campaign unlockedCampaign);

        void updateUnit();

        void checkConversion();

        void enableCampaigns(boolean isEnabled);
    }
}
