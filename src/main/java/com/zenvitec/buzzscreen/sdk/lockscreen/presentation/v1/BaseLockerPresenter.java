/*
 * Sits between a lock-screen view and a campaign locker manager: it forwards manager events to the
 * view and routes user actions to the landing, reward, unlock, screen-timer and clock helpers. The
 * constructor registers a screen life-cycle listener on the BuzzLocker singleton and installs a
 * manager listener. initEventBus adds the activation and campaign bus subscriptions, and
 * releaseEventBus disposes them and removes the life-cycle listener, so the two calls bracket the
 * presenter's active life. A landing starts slow-landing tracking and a landing action, then
 * either opens a card view or lands in a browser with tracking and a landing reward. Reward and
 * conversion results re-enter the manager listener's onCurrentCampaignChanged with false so the
 * current campaign's points are redrawn without a new impression.
 */
package com.zenvitec.buzzscreen.sdk.lockscreen.presentation.v1;

import com.zenvitec.buzzlib.eventbus.EventBus;
import com.zenvitec.buzzlib.logger.BuzzLog;
import com.zenvitec.buzzscreen.sdk.AdvertisingIdManager;
import com.zenvitec.buzzscreen.sdk.BuzzScreen;
import com.zenvitec.buzzscreen.sdk.Campaign;
import com.zenvitec.buzzscreen.sdk.CoreLockerActivity;
import com.zenvitec.buzzscreen.sdk.DirectClickHelper;
import com.zenvitec.buzzscreen.sdk.LockerActionListener;
import com.zenvitec.buzzscreen.sdk.LockerClock;
import com.zenvitec.buzzscreen.sdk.ResourceIds;
import com.zenvitec.buzzscreen.sdk.ResponseListener;
import com.zenvitec.buzzscreen.sdk.lockscreen.presentation.BaseLockerContract;
import com.zenvitec.buzzscreen.sdk.model.UnlockManager;
import com.zenvitec.buzzscreen.sdk.model.conversion.ConversionTracker;
import com.zenvitec.buzzscreen.sdk.model.eventbus.ActivationEventBus;
import com.zenvitec.buzzscreen.sdk.model.eventbus.CampaignEventBus;
import com.zenvitec.buzzscreen.sdk.model.landing.LandingManager;
import com.zenvitec.buzzscreen.sdk.model.screen.ScreenManager;
import com.zenvitec.buzzscreen.sdk.model.screen.ScreenTurnOffTimer;
import com.zenvitec.buzzscreen.sdk.model.session.RollingSession;
import com.zenvitec.buzzscreen.sdk.privacy.PrivacyManager;
import com.zenvitec.buzzscreen.sdk.reward.RewardInternalManager;
import com.zenvitec.buzzscreen.sdk.reward.RewardManager;
import com.zenvitec.buzzscreen.sdk.tracker.EventType;
import com.zenvitec.buzzscreen.sdk.tracker.LockerEventTracker;
import com.zenvitec.buzzscreen.sdk.tutorial.LockerInteractiveGuidePreferenceHelper;
import com.zenvitec.buzzscreen.sdk.tutorial.LockerTutorialPreferenceHelper;
import com.zenvitec.buzzscreen.sdk.tutorial.TutorialType;
import com.zenvitec.locker.AutoplayState;
import com.zenvitec.locker.BuzzLocker;
import com.zenvitec.locker.BuzzLockerManager;
import com.zenvitec.locker.LockerManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BaseLockerPresenter implements BaseLockerContract.Presenter {
    /**
     * Set by initEventBus and disposed by releaseEventBus; they stay null until initEventBus runs,
     * which is why the release checks for null.
     */
    private EventBus.CompositeEventSubscription activationSubscription;
    private EventBus.CompositeEventSubscription campaignSubscription;

    private final LockerClock clock;
    private final BaseLockerContract.View view;
    private BuzzLockerManager lockerManager;
    private final ActivationEventBus activationEventBus;
    private CampaignEventBus campaignEventBus;
    private AdvertisingIdManager advertisingIdManager;
    private final RewardManager rewardManager;
    private final UnlockManager unlockManager;
    private final BuzzScreen.OnPointListener pointListener;
    private final ScreenTurnOffTimer screenTurnOffTimer;
    private final ScreenManager screenManager;
    private final LandingManager landingManager;
    private final LockerInteractiveGuidePreferenceHelper interactiveGuidePreferenceHelper;
    private final LockerTutorialPreferenceHelper tutorialPreferenceHelper;
    private final RewardInternalManager rewardInternalManager;

    /**
     * Kept in a field so that releaseEventBus can remove the same instance that the constructor
     * added. On screen-on it marks the user inactive and restarts the turn-off timer, and
     * startScreenTurnOffTimer checks again that the screen is on.
     */
    private BuzzLocker.LifeCycleListener screenLifeCycleListener = new BuzzLocker.LifeCycleListener() {
        @Override
        public void onScreenOn() {
            super.onScreenOn();
            BuzzLog.d("BaseLockerPresenter", "onScreenOn() called");
            screenTurnOffTimer.setUserStateInActive();
            startScreenTurnOffTimer();
        }
    };

    public BaseLockerPresenter(BuzzLockerManager lockerManager,
                               BaseLockerContract.View view,
                               LockerClock clock,
                               ActivationEventBus activationEventBus,
                               CampaignEventBus campaignEventBus,
                               AdvertisingIdManager advertisingIdManager,
                               BuzzScreen.OnPointListener pointListener,
                               LandingManager landingManager,
                               RewardManager rewardManager,
                               ScreenTurnOffTimer screenTurnOffTimer,
                               ScreenManager screenManager,
                               UnlockManager unlockManager,
                               LockerInteractiveGuidePreferenceHelper interactiveGuidePreferenceHelper,
                               LockerTutorialPreferenceHelper tutorialPreferenceHelper,
                               RewardInternalManager rewardInternalManager) {
        this.lockerManager = lockerManager;
        this.view = view;
        this.clock = clock;
        this.activationEventBus = activationEventBus;
        this.campaignEventBus = campaignEventBus;
        this.advertisingIdManager = advertisingIdManager;
        this.pointListener = pointListener;
        this.landingManager = landingManager;
        this.rewardManager = rewardManager;
        this.screenTurnOffTimer = screenTurnOffTimer;
        this.screenManager = screenManager;
        this.unlockManager = unlockManager;
        this.interactiveGuidePreferenceHelper = interactiveGuidePreferenceHelper;
        this.tutorialPreferenceHelper = tutorialPreferenceHelper;
        this.rewardInternalManager = rewardInternalManager;

        // From here the singleton holds a reference to this presenter until releaseEventBus
        // removes the listener.
        BuzzLocker.getInstance().addLifeCycleListener(screenLifeCycleListener);
        registerManagerListener();
    }

    private void registerManagerListener() {
        // proceedLandingReward and checkConversion later fetch this listener back through
        // getListener and call its onCurrentCampaignChanged directly.
        LockerManager.OnManagerListener onLockerListener = new LockerManager.OnManagerListener() {
            @Override
            public void onAutoplayStateChanged(AutoplayState state) {
                view.notifyAutoplayStateChanged(state);
            }

            @Override
            public void onCampaignListChanged(boolean isUpdate) {
                view.notifyCampaignListChanged(isUpdate);
            }

            @Override
            public void onCurrentCampaignChanged(Campaign campaign, boolean isNextViewAvailable) {
                // A false flag marks a refresh of the same campaign (for example after a reward or
                // a conversion), so the slow-landing stop, the landing reset and the impression
                // are skipped and only the view update below runs.
                if (isNextViewAvailable) {
                    // The previous campaign's slow-landing watch must end before the new
                    // campaign's landing state is reset.
                    stopSlowLandingTracker();

                    resetLandingAction(campaign);

                    // 화면이 켜져 있고 잠금화면이 보이는 상태에서 캠페인이 교체되면 impression 처리
                    if (screenManager.isScreenOn() && lockerManager.isShowing()) {
                        // The manager is told the campaign is shown before the impression is
                        // recorded, and the view's show listener is notified last.
                        onCurrentCampaignShow();
                        impress(campaign);
                        view.notifyCampaignShowListener();
                    }
                }

                // Runs for both flag values, so a points-only refresh still redraws the current
                // card.
                view.notifyCurrentCampaignUpdated(campaign, isNextViewAvailable);
            }

            @Override
            public void onImpression(Campaign campaign) {
                BuzzLog.d("BaseLockerPresenter", String.format("onImpression %s", campaign.getName()));
                // The view receives the impression URLs to call, then the impression itself.
                view.notifyCallTrackingUrls(campaign.getImpressionUrls());
                view.notifyImpression(campaign);
            }
        };
        lockerManager.setListener(onLockerListener);
    }

    /**
     * pointListener is optional, so both callbacks check it. On success the campaign is passed
     * back with false so that its updated points reach the view without another impression.
     */
    private void proceedLandingReward(final Campaign campaign) {
        rewardManager.proceedLandingRewardWithBaseReward(campaign, new BuzzLockerManager.OnPointListener() {
            @Override
            public void onError() {
                if (pointListener != null) {
                    pointListener.onFail(BuzzScreen.PointType.LANDING);
                }
            }

            @Override
            public void onReceived(int point) {
                if (pointListener != null) {
                    pointListener.onSuccess(BuzzScreen.PointType.LANDING, point);
                }

                // 적립 후 기존 캠페인의 포인트가 업데이트 되어야 하는 경우에는
                // CurrentCampaign을 업데이트 하기위해 아래와 같이 호출.
                lockerManager.getListener().onCurrentCampaignChanged(campaign, false);
            }
        });
    }

    @Override
    public void finishLocker() {
        // The activity is finished before the manager finishes the locker.
        view.finishActivity();
        lockerManager.finishLocker();
    }

    @Override
    public LockerManager<Campaign> getBuzzLockerManager() {
        return lockerManager;
    }

    @Override
    public String getLandingUrlForCardView(Campaign campaign, RollingSession rollingSession) {
        // The creative's click URL is trimmed of surrounding whitespace before the base-reward
        // parameters are built from the campaign and session.
        return DirectClickHelper.getClickUrlWithBaseReward(
                campaign.getCreative().getClickUrl().trim(), campaign, rollingSession);
    }

    @Override
    public void handleLandingEvent(Set<LockerActionListener> actionListeners, Campaign campaign,
        CoreLockerActivity.OnTrackingListener trackingListener, boolean isCardView) {
        // Steps run in this order: the tracking listener click, a LANDING event, the click
        // beacons, then each action listener. The event label comes from two flags; for example,
        // an ad in a card view gives "ad_cardview" and a content campaign on the web path gives
        // "content_web". startLandingProcess calls this only on its web branch, where isCardView
        // is false.
        BuzzLog.d("BaseLockerPresenter", "handleLandingEvent");
        if (trackingListener != null) {
            trackingListener.onClick(campaign);
        }
        Map<String, Object> landingTrackingMap = new HashMap<>();
        landingTrackingMap.put("campaign_id", campaign.getId());
        if (isCardView) {
            LockerEventTracker.trackEvent(EventType.LANDING, campaign.isAd() ? "ad_cardview" : "content_cardview", landingTrackingMap);
        } else {
            LockerEventTracker.trackEvent(EventType.LANDING, campaign.isAd() ? "ad_web" : "content_web", landingTrackingMap);
        }
        view.notifyCallTrackingUrls(campaign.getClickBeacons());
        for (LockerActionListener listener : actionListeners) {
            listener.onLanding(isCardView);
        }
    }

    @Override
    public void impress(Campaign campaign) {
        // A null campaign is logged as an error before the manager call.
        if (campaign == null) {
            BuzzLog.e("BaseLockerPresenter", "impress failure: campaign is null");
        }
        lockerManager.impression(campaign);
    }

    @Override
    public void impressCurrentCampaign() {
        impress(lockerManager.getCurrentCampaign());
    }

    @Override
    public void initCampaigns() {
        // Fetches only when the manager has no campaigns, so repeated calls do not reload a filled
        // list.
        if (lockerManager.isCampaignsEmpty()) {
            lockerManager.updateCampaigns();
        }
    }

    @Override
    public void initClock() {
        // Each tick the clock reports goes to the view; startClock and stopClock resume and pause
        // the delivery.
        clock.setOnTimeChangeListener(new LockerClock.OnTimeChangeListener() {
            @Override
            public void onTimeChanged(Calendar calendar) {
                view.updateTime(calendar);
            }
        });
    }

    @Override
    public void initEventBus() {
        // Deactivation closes the view; activation needs no action here.
        activationSubscription = activationEventBus.register(new BuzzScreen.OnActivationListener() {
            @Override
            public void onDeactivated() {
                view.finishView();
            }

            @Override
            public void onActivated() {
            }
        });

        campaignSubscription = campaignEventBus.register(new CampaignEventBus.CampaignEventListener() {
            @Override
            public void onCampaignPoolChanged(ArrayList campaigns) {
                lockerManager.onCampaignPoolChanged(campaigns);
            }

            @Override
            public void onUpdateCampaignPoint(long campaignId) {
                // A point update applies only when its id matches the current campaign; updates
                // for other campaigns are ignored.
                if (campaignId == lockerManager.getCurrentCampaign().getId()) {
                    lockerManager.updateCurrentCampaignPoints();
                }
            }
        });
    }

    @Override
    public void initRewardLimitIfNeeded() {
        // The reward-limit callback refreshes the current campaign's base points.
        rewardInternalManager.initRewardLimitIfNeeded(new RewardInternalManager.OnUpdatePointsListener() {
            @Override
            public void onUpdateCurrentCampaignBasePoint() {
                lockerManager.updateCurrentCampaignPoints();
            }
        });
    }

    @Override
    public void landing(String url, String browser) {
        BuzzLocker.getInstance().landingToExternal(url, browser);
    }

    @Override
    public void notifyUserInteraction() {
        lockerManager.setUserInteractedTrue();
    }

    @Override
    public void onConsentResult(PrivacyManager.ObtainState obtainState) {
        // Consent and DISPENSABLE share one path: campaigns are enabled, consent is reported, and
        // the lock screen is shown again after this view closes. Dissent either keeps the SDK
        // active with campaigns disabled or deactivates it, depending on isPreventDeactivating. A
        // network error only shows a retry toast, and any other state does nothing.
        switch (obtainState) {
            case DISPENSABLE:
            case CONSENT:
                enableCampaigns(true);
                BuzzScreen.getInstance().onObtainConsent();

                view.finishView();
                BuzzScreen.getInstance().showLockScreen();
                break;
            case DISSENT:
                if (BuzzScreen.getInstance().isPreventDeactivating()) {
                    enableCampaigns(false);
                    lockerManager.updateCampaignsOnDissent();
                } else {
                    BuzzScreen.getInstance().deactivate();
                }
                break;
            case NETWORK_ERROR:
                view.showToast(ResourceIds.string.buzzscreen_network_error_retry);
                break;
        }
    }

    @Override
    public void onCurrentCampaignShow() {
        Campaign campaign = lockerManager.getCurrentCampaign();
        lockerManager.showCampaign(campaign);
    }

    @Override
    public void refreshSession() {
        // The advertising info is loaded before the init retry is checked.
        loadAdvertisingInfo();
        retryInitIfNeeded();
    }

    @Override
    public void releaseEventBus() {
        if (activationSubscription != null)
            activationSubscription.dispose();
        if (campaignSubscription != null)
            campaignSubscription.dispose();

        BuzzLocker.getInstance().removeLifeCycleListener(screenLifeCycleListener);
    }

    @Override
    public void removeCampaign() {
        lockerManager.removeCurrentCampaign();
    }

    @Override
    public boolean removeCampaignsWithChannel(List<Campaign> campaigns, long channelId) {
        return lockerManager.removeCampaignsWithChannel(channelId);
    }

    @Override
    public void requestContextMenu(Campaign campaign) {
        view.showContextMenuDialog(campaign);
    }

    @Override
    public void resetLandingAction(Campaign campaign) {
        landingManager.resetLandingAction(campaign);
    }

    @Override
    public void retryInitIfNeeded() {
        // Init is retried when the user has no device id (0) or an update needs it; the empty
        // callbacks mean the outcome is not acted on here.
        if (((BuzzScreen.getInstance().getUserProfile().getUserDeviceId() == 0)) || BuzzScreen.getInstance().needInitForUpdate()) {
            BuzzScreen.getInstance().callInit(new ResponseListener() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onFail() {

                }
            });
        }
    }

    @Override
    public void setPreventScreenTurnOffTimer(boolean isPrevented) {
        screenTurnOffTimer.setPreventTurnOff(isPrevented);
    }

    @Override
    public void setUserStateActive() {
        screenTurnOffTimer.setUserStateActive();
    }

    @Override
    public void startClock() {
        clock.resume();
    }

    @Override
    public void startLandingProcess(Set<LockerActionListener> actionListeners, CoreLockerActivity.OnTrackingListener trackingListener,
                                    boolean isCardView, Campaign landedCampaign, RollingSession rollingSession) {
        // Four conditions must hold: the manager is not empty, a campaign was given, its presenter
        // accepts clicks, and landing is available. Otherwise the campaign is unlocked and a
        // failure is logged with an empty name when the campaign is null.
        if (!lockerManager.isEmpty() && landedCampaign != null && landedCampaign.getCampaignPresenter().canHandleClick() && landingManager.isLandingAvailable()) {
            // The slow-landing listener hands a slow campaign to the view.
            landingManager.startSlowLandingTracker(landedCampaign, new LandingManager.SlowLandingListener() {
                @Override
                public void onSlowLanding(Campaign slowLandingCampaign) {
                    view.notifySlowLanding(slowLandingCampaign);
                }
            });
            landingManager.startLandingAction();

            BuzzLog.d("BaseLockerPresenter", String.format("startLandingProcess. campaign : %s", landedCampaign.getName()));

            // A card view opens in place, so slow-landing tracking stops at once, and this branch
            // sends no landing event or landing reward.
            if (isCardView) {
                view.openCardView(landedCampaign);
                landingManager.stopSlowLandingTracker();
            } else {
                // The view is told of the landing with the session that the landing manager passes
                // back, which may differ from the one passed in.
                landingManager.landing(rollingSession, new LandingManager.OnLandingListener() {
                    @Override
                    public void onLanding(RollingSession rollingSession) {
                        view.notifyLanding(landedCampaign, rollingSession);
                    }
                });

                handleLandingEvent(actionListeners, landedCampaign, trackingListener, isCardView);
                proceedLandingReward(landedCampaign);
            }
        } else {
            unlockManager.unlock(landedCampaign);
            BuzzLog.e("BaseLockerPresenter", String.format("startLandingProcess failure. campaign : %s",
                    landedCampaign == null ? "" : landedCampaign.getName()));
        }
    }

    @Override
    public void startScreenTurnOffTimer() {
        // Only runs while the screen is on, and the user is marked inactive before the timer
        // starts.
        if (screenManager.isScreenOn()) {
            screenTurnOffTimer.setUserStateInActive();
            screenTurnOffTimer.start();
        }
    }

    @Override
    public void stopClock() {
        clock.pause();
    }

    @Override
    public void stopLandingAction() {
        landingManager.stopLandingAction();
    }

    @Override
    public void stopScreenTurnOffTimer() {
        screenTurnOffTimer.stop();
    }

    @Override
    public void stopSlowLandingTracker() {
        landingManager.stopSlowLandingTracker();
    }

    @Override
    public void onEarlyReturnedAfterLanding(Map<String, Object> eventProperties) {}

    @Override
    public void tryTutorialOrInteractiveGuide() {
        // Tutorial을 보여줄 필요가 없는 경우에만 Interactive Guide를 보여준다.

        if (lockerManager.getCampaigns().size() <= 1) {
            return;
        }

        if (tutorialPreferenceHelper.isUseTutorial() && !tutorialPreferenceHelper.isTutorialShown()) {
            view.showTutorial(TutorialType.ImageTutorial);
        } else if (interactiveGuidePreferenceHelper.isEnabled() && !interactiveGuidePreferenceHelper.isCompleted() && !interactiveGuidePreferenceHelper.isExpired()) {
            view.showTutorial(TutorialType.Interactive);
        }
    }

    @Override
    public void unlock(Set<LockerActionListener> actionListeners, final Campaign unlockedCampaign) {
        // With a point listener, the unlock reward result is reported as the UNLOCK type; without
        // one, the plain unlock is used.
        if (pointListener != null) {
            unlockManager.unlock(unlockedCampaign, new BuzzLockerManager.OnPointListener() {
                @Override
                public void onError() {
                    pointListener.onFail(BuzzScreen.PointType.UNLOCK);
                }

                @Override
                public void onReceived(int points) {
                    pointListener.onSuccess(BuzzScreen.PointType.UNLOCK, points);
                }
            });
        } else {
            unlockManager.unlock(unlockedCampaign);
        }

        // Action listeners are notified right after the unlock call and do not wait for the reward
        // callback.
        for (LockerActionListener actionListener : actionListeners) {
            actionListener.onUnlock();
        }
    }

    @Override
    public void removeCampaign(List<Campaign> campaigns, long channelId) {
        lockerManager.removeCampaign(channelId);
    }

    @Override
    public void removeCampaign(Campaign campaign) {
        removeCampaign(null, campaign.getId());
    }

    @Override
    public void updateUnit() {
        // ignore
    }

    private void loadAdvertisingInfo() {
        // A null callback means the loaded info is not acted on here.
        advertisingIdManager.loadInfo(null);
    }

    @Override
    public void checkConversion() {
        // Does nothing when there is no current campaign. A failure is only logged, and success
        // re-sends the campaign with false so that its state is redrawn.
        final Campaign campaign = lockerManager.getCurrentCampaign();
        final ConversionTracker conversionTracker = BuzzScreen.getInstance().getConversionTracker();
        if (campaign != null) {
            conversionTracker.checkConversion(campaign, new ConversionTracker.EventRequestListener() {
                @Override
                public void onFailure(Throwable throwable) {
                    BuzzLog.d("BaseLockerPresenter", "onFailure: " + throwable.getMessage());
                }

                @Override
                public void onSuccess() {
                    lockerManager.getListener().onCurrentCampaignChanged(campaign, false);
                }
            });
        }
    }

    @Override
    public void enableCampaigns(boolean isEnabled) {
        // Also called by onConsentResult, with true on consent and false on dissent when
        // deactivation is prevented.
        lockerManager.enableCampaigns(isEnabled);
    }
}
