/*
 * Drives the reward for a native ad's landing event. executeLandingRewardProcess starts a check
 * only when the landing reward is not yet rewarded, registering one browser listener with the
 * shared browser and with BrowserOpenChecker. Browser callbacks either report a failure or, on
 * landing or on a deep link after a page load, send every tracking URL. handleRewardResult counts
 * the responses and, after the last one, requests a reward status check, then marks every pooled
 * copy of the ad. The fields browserEventListener, error and trackingIndex are shared across these
 * callbacks. A non-null browserEventListener blocks a second check until it is removed.
 */
package com.zenvitec.buzzad.benefit.presentation.reward;

import android.content.Context;

import com.zenvitec.buzzad.benefit.core.ad.CampaignEventDispatcher;
import com.zenvitec.buzzad.benefit.core.ad.EventRequestListener;
import com.zenvitec.buzzad.benefit.core.ad.reward.RewardError;
import com.zenvitec.buzzad.benefit.core.models.Ad;
import com.zenvitec.buzzad.benefit.core.models.Event;
import com.zenvitec.buzzad.benefit.core.models.Reward;
import com.zenvitec.buzzad.benefit.presentation.common.BrowserOpenChecker;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdPool;
import com.zenvitec.buzzad.benefit.presentation.os.NetworkStatus;
import com.zenvitec.buzzad.browser.BuzzAdBrowser;
import com.zenvitec.buzzad.browser.LandingInfo;
import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult;

public class LandingRewardManager {

    private final Context context;
    private final CampaignEventDispatcher eventDispatcher;
    /**
     * Non-null while a landing check is running; startLandingCheck refuses to start another until
     * removeBrowserListener clears it.
     */
    private BuzzAdBrowser.OnBrowserEventListener browserEventListener;

    /**
     * First failure of the current tracking round; once set, later responses of that round are
     * ignored, so the listener gets one failure only. It is cleared when a new round starts.
     */
    private Exception error;

    /**
     * Number of tracking responses received in the current round; it is reset to 0 when a round
     * starts and again after its last response.
     */
    private int trackingIndex;

    public LandingRewardManager(Context context, CampaignEventDispatcher eventDispatcher) {
        this.context = context;
        this.eventDispatcher = eventDispatcher;
    }

    /**
     * Returns 0 for a missing event, a missing reward or a reward already granted, so nothing is
     * offered for those.
     */
    private int getReceivableAmount(Event event) {
        if (event == null) {
            return 0;
        }
        Reward reward = event.getReward();
        if (reward == null || reward.isRewarded()) {
            return 0;
        } else {
            return reward.getReceivableAmount();
        }
    }

    private Event getLandingEvent(final NativeAd ad) {
        return ad.getAd().getEvent(Event.Type.LANDING);
    }

    /**
     * The landing reward object is captured when the listener is built, but its rewarded state is
     * read at callback time.
     */
    private BuzzAdBrowser.OnBrowserEventListener createBrowserEventListener(final NativeAd ad, final RewardEventListener listener) {
        return new BuzzAdBrowser.OnBrowserEventListener() {
            // Set by onPageLoaded. Once a page has loaded, later load errors are ignored and a
            // deep link counts as a landing.
            private boolean pageLoaded = false;
            Event landingEvent = getLandingEvent(ad);
            Reward landingReward = landingEvent == null ? null : landingEvent.getReward();

            @Override
            public void onDeepLinkOpened() {
                if (pageLoaded) {
                    removeBrowserListener(this);
                    requestRewardEvents(ad, listener, this);
                }
            }

            @Override
            public void onBrowserClosed() {
                removeBrowserListener(this);
                // Nothing is reported if the reward was already granted or the ad has no landing
                // reward.
                if (landingReward != null && !landingReward.isRewarded()) {
                    //browser was closed before the landing was completed
                    if (listener != null) {
                        listener.onFailure(BuzzRewardResult.TOO_SHORT_TO_PARTICIPATE);
                    }
                }
            }

            @Override
            public void onLanding() {
                removeBrowserListener(this);
                // With no landing reward the listener is removed without any callback.
                if (landingReward != null) {
                    if (!landingReward.isRewarded()) {
                        requestRewardEvents(ad, listener, this);
                    } else {
                        //already participated
                        if (listener != null) {
                            listener.onFailure(BuzzRewardResult.ALREADY_PARTICIPATED);
                        }
                    }
                }
            }

            @Override
            public void onPageLoadError() {
                if (pageLoaded) {
                    // ignore error if page is already loaded
                    return;
                }

                removeBrowserListener(this);
                if (listener != null) {
                    // A null type covers no connection, but also unmapped mobile types or a
                    // missing permission; all of these are reported as NETWORK_ERROR.
                    if (new NetworkStatus(context).getNetworkType() == null) {
                        listener.onFailure(BuzzRewardResult.NETWORK_ERROR);
                    } else {
                        listener.onFailure(BuzzRewardResult.UNKNOWN);
                    }
                }
            }

            @Override
            public void onPageLoaded(String url) {
                pageLoaded = true;
            }
        };
    }

    /**
     * Synchronized so each response's update of trackingIndex and error is serialized. After an
     * error has been recorded, every later response of the round stops at the first check.
     */
    private synchronized void handleRewardResult(final NativeAd ad, final RewardEventListener listener, final BuzzAdBrowser.OnBrowserEventListener browserListener, RewardError error) {
        Event landingEvent = getLandingEvent(ad);
        if (this.error != null || landingEvent == null) {
            return;
        }

        if (error != null) {
            this.error = error;
            if (listener != null) {
                listener.onFailure(BuzzRewardResult.Companion.getNativeAdRewardResultFromExceptionForJava(error));
            }
            return;
        }

        // Example with 3 tracking URLs: the first two successes raise the count to 1 and 2 and
        // return, and the third makes it 3, resets it to 0 and goes on to the status check.
        trackingIndex++;
        if (trackingIndex < landingEvent.getTrackingUrls().length) {
            return;
        }
        trackingIndex = 0;

        Reward reward = landingEvent.getReward();
        if (reward == null) {
            if (listener != null) {
                listener.onFailure(BuzzRewardResult.MISSING_REWARD);
            }
            return;
        }

        // Sent only after every tracking request of the round succeeded, just before the status
        // check.
        if (listener != null) {
            listener.onRequested();
        }

        eventDispatcher.requestRewardStatusCheck(reward.getStatusCheckUrl(), new EventRequestListener() {
            @Override
            public void onSuccess() {
                // Both outcomes drop this round's own browser listener, never one that a newer
                // landing check has registered since.
                removeBrowserListener(browserListener);
                markAdRewarded(ad);
                if (listener != null) {
                    listener.onSuccess();
                }
            }

            @Override
            public void onFailure(RewardError exception) {
                removeBrowserListener(browserListener);
                if (listener != null) {
                    listener.onFailure(BuzzRewardResult.Companion.getNativeAdRewardResultFromExceptionForJava(exception));
                }
            }
        });
    }

    /**
     * Reads minimum_stay_duration from the reward's extra map as a string of seconds and returns
     * milliseconds; for example "10" gives 10000. It returns 0 when the event, the reward or the
     * key is absent, and a non-numeric string makes parseLong throw NumberFormatException.
     */
    public static long getLandingDuration(Event event) {
        if (event == null) {
            return 0;
        }
        long duration = 0;
        Reward reward = event.getReward();
        if (reward != null) {
            String landingDuration = (String) reward.getExtra().get("minimum_stay_duration");
            if (landingDuration != null) {
                duration = Long.parseLong(landingDuration) * 1000; // convert to millisecond
            }
        }
        return duration;
    }

    /**
     * Always removes the given listener from the shared browser, but clears the field only when
     * that listener is the current one.
     */
    private void removeBrowserListener(BuzzAdBrowser.OnBrowserEventListener eventListener) {
        BuzzAdBrowser.getInstance(context).removeBrowserEventListener(eventListener);
        // Cleared when the passed listener is the current one, so a new landing check can start.
        if (browserEventListener == eventListener) {
            browserEventListener = null;
        }
    }

    /**
     * Full reward is computed once from this ad before any marking. Every pooled ad with the same
     * ID gets its landing reward marked, and is itself marked rewarded only on full reward.
     * Example: available 10 and receivable 10 marks the ad; available 15 marks only the landing
     * reward.
     */
    private void markAdRewarded(final NativeAd ad) {
        final boolean rewarded = hasFullReward(ad);

        NativeAdPool.getInstance().iterateAds(ad.getAd().getId(), new NativeAdPool.Action() {
            @Override
            public void onItem(NativeAd ad) {
                Event event = ad.getAd().getEvent(Event.Type.LANDING);

                if (event != null && event.getReward() != null) {
                    event.getReward().markAsRewarded();
                }

                if (rewarded) {
                    ad.markAsRewarded();
                }
            }
        });
    }

    /**
     * Round state is reset before any request is sent, so handleRewardResult counts from zero.
     * Each response is passed on, with null on success or the error on failure.
     */
    private void requestRewardEvents(final NativeAd ad, final RewardEventListener listener, final BuzzAdBrowser.OnBrowserEventListener browserListener) {
        Event landingEvent = getLandingEvent(ad);
        if (landingEvent == null) {
            return;
        }
        final String[] trackingUrls = landingEvent.getTrackingUrls();
        // Null tracking URLs end the process without any callback to the listener.
        if(trackingUrls == null) return;

        trackingIndex = 0;
        error = null;
        // An empty array sends nothing, so handleRewardResult is never reached and no result is
        // reported.
        for (String url : trackingUrls) {
            eventDispatcher.requestRewardEvent(url, new EventRequestListener() {
                @Override
                public void onFailure(RewardError exception) {
                    handleRewardResult(ad, listener, browserListener, exception);
                }

                @Override
                public void onSuccess() {
                    handleRewardResult(ad, listener, browserListener, null);
                }
            });
        }
    }

    private boolean isLandingRewarded(Event event) {
        Reward reward = event != null ? event.getReward() : null;
        return reward != null && reward.isRewarded();
    }

    /**
     * Only one landing check runs per manager; a call while a listener is active is ignored, even
     * for a different ad.
     */
    private void startLandingCheck(final NativeAd ad, final RewardEventListener listener) {
        if (browserEventListener != null) {
            //process is already started
            return;
        }

        browserEventListener = createBrowserEventListener(ad, listener);
        BuzzAdBrowser.getInstance(context).addBrowserEventListener(browserEventListener);
        // The same listener instance is given both to the browser and to BrowserOpenChecker.
        new BrowserOpenChecker(context).startBrowserOpenCheck(browserEventListener);
    }

    private boolean hasFullReward(NativeAd ad) {
        Event landingEvent = ad.getAd().getEvent(Event.Type.LANDING);
        return landingEvent != null && landingEvent.getReward() != null &&
                ad.getAvailableReward() == landingEvent.getReward().getReceivableAmount();
    }

    /**
     * Bundles the click URL, the receivable amount (0 once rewarded), the minimum stay in
     * milliseconds and the ad title.
     */
    public LandingInfo buildLandingInfo(final String clickUrl, final NativeAd ad) {
        Event.Type eventType = Event.Type.LANDING;
        Ad rewardAd = ad.getAd();
        String adTitle = rewardAd.getTitle();
        Event landingEvent = rewardAd.getEvent(eventType);
        return new LandingInfo(clickUrl, getReceivableAmount(landingEvent), getLandingDuration(landingEvent), adTitle);
    }

    public void executeLandingRewardProcess(final String clickUrl,
                                            final NativeAd ad,
                                            final RewardEventListener listener) {

        Event.Type eventType = Event.Type.LANDING;
        Ad rewardAd = ad.getAd();
        // Starts a check only when the ad has a landing reward not yet granted; otherwise the
        // listener receives no callback.
        if (rewardAd.hasRewardForEventType(eventType) && !isLandingRewarded(rewardAd.getEvent(eventType))) {
            startLandingCheck(ad, listener);
        }
    }
}
