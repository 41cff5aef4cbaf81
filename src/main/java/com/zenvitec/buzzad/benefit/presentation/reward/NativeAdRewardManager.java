/*
 * Requests a landing reward for a native ad once the user is seen to leave the ad screen.
 * requestReward checks eligibility and arms a 5000 ms timeout. It then watches the ad view's
 * visibility with a DefaultLauncher, or the window focus with other launchers. Leaving cancels the
 * timeout and schedules the request 1000 ms later. That request is dropped if the view is visible
 * again, or, on the focus path, if the user returns within one second of the start. The
 * requesting, launchedBrowser and requestStartTime fields and the Runnables pending on the shared
 * Handler coordinate both paths.
 */
package com.zenvitec.buzzad.benefit.presentation.reward;

import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase;
import com.zenvitec.buzzad.benefit.core.ad.CampaignEventDispatcher;
import com.zenvitec.buzzad.benefit.core.ad.EventRequestListener;
import com.zenvitec.buzzad.benefit.core.ad.domain.model.RewardRequest;
import com.zenvitec.buzzad.benefit.core.ad.reward.RewardError;
import com.zenvitec.buzzad.benefit.core.models.Ad;
import com.zenvitec.buzzad.benefit.core.models.Creative;
import com.zenvitec.buzzad.benefit.core.models.Event;
import com.zenvitec.buzzad.benefit.core.models.UserProfileInternal;
import com.zenvitec.buzzad.benefit.presentation.DefaultLauncher;
import com.zenvitec.buzzad.benefit.presentation.LauncherInternal;
import com.zenvitec.buzzad.benefit.presentation.common.VisibilityTracker;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult;

public class NativeAdRewardManager {
    //reward request will be executed after this delay
    private static final long REWARD_REQUEST_DELAY = 1000;

    //if browser has not launched within this time after rewarding request, a callback with error will be done.
    private static final long WAIT_FOR_BROWSER_LAUNCH_DELAY = 5000;

    private final CampaignEventDispatcher eventDispatcher;
    private final Handler handler;
    private final LauncherInternal launcher;
    /**
     * Pending BROWSER_NOT_LAUNCHED check, kept so that leaving the ad view can remove it from the
     * handler.
     */
    private Runnable timeoutRunnable;
    /**
     * Pending delayed reward request; non-null only between scheduling and either running or
     * cancelling.
     */
    private Runnable rewardRequestRunnable;
    private VisibilityTracker visibilityTracker;
    private ViewTreeObserver viewTreeObserver;
    /**
     * Set when the window loses focus; only then is a later focus gain treated as a return from
     * the landing page.
     */
    private boolean launchedBrowser;
    /**
     * True from scheduling a reward request until the request listener reports or the request is
     * dropped; requestReward returns early while it is set.
     */
    private boolean requesting;
    /**
     * Time in milliseconds when requestReward started; the focus path measures the stay from it.
     */
    private long requestStartTime;
    private ViewTreeObserver.OnWindowFocusChangeListener windowFocusListener;

    public NativeAdRewardManager(CampaignEventDispatcher eventDispatcher, LauncherInternal launcher, Handler handler) {
        this.eventDispatcher = eventDispatcher;
        this.handler = handler;
        this.launcher = launcher;
    }

    /**
     * Clears requesting after forwarding the result, so the next requestReward call can proceed.
     */
    private EventRequestListener createEventRequestListener(final Long requestId, final RewardEventListener rewardListener) {
        return new EventRequestListener() {
            @Override
            public void onFailure(RewardError exception) {
                if (rewardListener != null) {
                    rewardListener.onFailure(BuzzRewardResult.Companion.getNativeAdRewardResultFromExceptionForJava(exception));
                }
                requesting = false;
            }

            @Override
            public void onSuccess() {
                if (rewardListener != null) {
                    rewardListener.onSuccess();
                }
                requesting = false;
            }
        };
    }

    private void cancelTimeout() {
        handler.removeCallbacks(timeoutRunnable);
        timeoutRunnable = null;
    }

    private void removeWindowFocusListener(View adView) {
        if (viewTreeObserver != null) {
            viewTreeObserver.removeOnWindowFocusChangeListener(windowFocusListener);
            viewTreeObserver = null;
            windowFocusListener = null;
        }
    }

    /**
     * If nothing is done, this timeout runnable reports that the browser was not launched.
     * Leaving the ad view cancels it.
     */
    private void scheduleTimeout(final View adView, final RewardEventListener rewardListener) {
        if (timeoutRunnable != null) {
            //prevents multiple Runnables
            cancelTimeout();
        }

        // If no request has started after 5000 ms, reports BROWSER_NOT_LAUNCHED. Either way it
        // removes the tracker and the focus listener, so no later leave can schedule a request.
        timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                if (!requesting) {
                    if (rewardListener != null) {
                        rewardListener.onFailure(BuzzRewardResult.BROWSER_NOT_LAUNCHED);
                    }
                }
                timeoutRunnable = null;
                destroyVisibilityTracker();
                removeWindowFocusListener(adView);
            }
        };

        handler.postDelayed(timeoutRunnable, WAIT_FOR_BROWSER_LAUNCH_DELAY);
    }

    private void registerWindowFocusListener(final View adView, final RewardEventListener rewardListener,
                                             final Ad rewardAd, final String appId, final String unitId, final UserProfileInternal profile,
                                             final Creative creative) {
        // The listener is built only while the field is null, so it keeps the arguments of the
        // call that built it until removeWindowFocusListener clears the field.
        if (windowFocusListener == null) {
            windowFocusListener = new ViewTreeObserver.OnWindowFocusChangeListener() {
                @Override
                public void onWindowFocusChanged(boolean hasFocus) {
                    // Example: requestReward at 0 ms, focus lost and then regained at 600 ms;
                    // since 600 < 1000, the pending request is cancelled and
                    // TOO_SHORT_TO_PARTICIPATE is reported. On return, requesting is cleared
                    // whatever the elapsed time.
                    if (hasFocus && launchedBrowser) {
                        // back from landing page, return to original page
                        if (System.currentTimeMillis() - requestStartTime < 1000) {
                            // the user came back within a second, so the visit is not counted
                            cancelRewardRequest();
                            if (rewardListener != null) {
                                rewardListener.onFailure(BuzzRewardResult.TOO_SHORT_TO_PARTICIPATE);
                            }
                        }
                        // cleanup and reset
                        removeWindowFocusListener(adView);
                        requestStartTime = 0;
                        requesting = false;
                    } else if (!hasFocus) {
                        // moved to Landing page (or to other apps too)
                        launchedBrowser = true;
                        cancelTimeout();
                        scheduleRewardRequest(appId, unitId,
                                creative.getClickUrl(), profile.getUserId(), profile.getUserDeviceId(),
                                rewardAd.getLandingReward(), rewardAd.getId(), rewardListener);
                    }
                }
            };
        }
    }

    private void scheduleRewardRequest(final String appId, final String unitId, final String clickUrl,
                                       final String userId, final Long userDeviceId,
                                       final int landingReward, final long adId, final RewardEventListener listener) {
        // Set before the delay, so requestReward and the visibility listener ignore further
        // triggers during the 1000 ms wait.
        requesting = true;
        if (this.rewardRequestRunnable != null) {
            //we have a scheduled reward request. remove it.
            cancelRewardRequest();
        }

        this.rewardRequestRunnable = new Runnable() {
            @Override
            public void run() {
                // If the ad view is visible again when the delay ends, the user is taken as not
                // having left. With no tracker, the request is sent without this check.
                if (visibilityTracker != null && visibilityTracker.isVisible()) {
                    if (listener != null) {
                        listener.onFailure(BuzzRewardResult.TOO_SHORT_TO_PARTICIPATE);
                    }
                    //user did not leave the app, do not request reward
                    NativeAdRewardManager.this.destroyVisibilityTracker();
                    requesting = false;
                    return;
                }
                final RewardRequest rewardRequest = new RewardRequest(unitId, clickUrl, userId, userDeviceId, landingReward, null);
                eventDispatcher.requestReward(rewardRequest, createEventRequestListener(adId, listener));
                if (listener != null) {
                    listener.onRequested();
                }
                NativeAdRewardManager.this.rewardRequestRunnable = null;
                NativeAdRewardManager.this.destroyVisibilityTracker();
                // requesting stays set until the request listener receives the result.
            }
        };

        handler.postDelayed(this.rewardRequestRunnable, REWARD_REQUEST_DELAY);
    }

    /**
     * Does not touch requesting; callers reset or keep it themselves.
     */
    private void cancelRewardRequest() {
        handler.removeCallbacks(rewardRequestRunnable);
        rewardRequestRunnable = null;
    }

    private void destroyVisibilityTracker() {
        if (visibilityTracker != null) {
            visibilityTracker.destroy();
            visibilityTracker = null;
        }
    }

    /**
     * Returns silently while a request is active, when the ad is already rewarded, or when its
     * landing reward equals the whole available reward.
     */
    public void requestReward(final View adView, final NativeAd ad, final RewardEventListener rewardListener) {
        if (requesting || ad.isRewarded() ||
                (ad.getAd().hasRewardForEventType(Event.Type.LANDING) && ad.getAvailableReward() == ad.getAd().getEvent(Event.Type.LANDING).getReward().getReceivableAmount()) ) {
            // already request reward or already finished
            return;
        }

        final String appId = BuzzAdBenefitBase.getInstance().getConfig().getAppId();
        final String unitId = ad.getUnitId();
        final UserProfileInternal profile = BuzzAdBenefitBase.getInstance().getCore().getUserProfile();
        final Ad rewardAd = ad.getAd();
        final Creative creative = rewardAd.getCreative();

        // Only ads with a positive landing reward go on, and they need a creative for the click
        // URL. Otherwise, an ad with an action reward returns silently, an ad with no landing-type
        // reward gets MISSING_REWARD, and the rest return silently.
        if (rewardAd.getLandingReward() > 0) {
            if (creative == null) {
                if (rewardListener != null) {
                    rewardListener.onFailure(BuzzRewardResult.CLIENT_ERROR);
                }
                return;
            }
        } else {
            if (rewardAd.getActionReward() > 0) {
                //action rewards are not requested here
                return;
            }
            if (!rewardAd.hasRewardForEventType(Event.Type.LANDING) && rewardListener != null) {
                rewardListener.onFailure(BuzzRewardResult.MISSING_REWARD);
            }

            return; //we do not reward any points
        }

        // Reset per call so the focus path times the stay from this call, and a new focus gain is
        // not mistaken for a return.
        requestStartTime = System.currentTimeMillis();
        launchedBrowser = false;

        scheduleTimeout(adView, rewardListener);

        // A DefaultLauncher watches the ad view with a 0.0F visibility threshold; other launchers
        // watch window focus.
        if (launcher instanceof DefaultLauncher) {
            // The previous tracker is destroyed first, so only one visibility listener can
            // schedule requests.
            destroyVisibilityTracker();
            visibilityTracker = new VisibilityTracker(adView, 0.0F);
            visibilityTracker.addOnVisibilityChangeListener(new VisibilityTracker.OnVisibilityChangeListener() {
                @Override
                public void onVisibilityChanged(boolean isVisible) {
                    // The requesting check lets only the first disappearance schedule a request
                    // until that request ends.
                    if (!isVisible && !requesting) {
                        cancelTimeout();
                        scheduleRewardRequest(appId, unitId,
                                creative.getClickUrl(), profile.getUserId(), profile.getUserDeviceId(),
                                rewardAd.getLandingReward(), rewardAd.getId(), rewardListener);
                    }
                }
            });
        } else {
            // The old listener is detached first, so registerWindowFocusListener builds a new one
            // with this call's arguments.
            if (this.viewTreeObserver != null && this.windowFocusListener != null) {
                removeWindowFocusListener(adView);
            }

            registerWindowFocusListener(adView, rewardListener, rewardAd, appId, unitId, profile, creative);

            // The observer is kept so the listener is later removed from the same observer it was
            // added to.
            this.viewTreeObserver = adView.getViewTreeObserver();
            viewTreeObserver.addOnWindowFocusChangeListener(this.windowFocusListener);
        }
    }
}
