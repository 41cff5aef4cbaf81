/*
 * Carries out what happens when a user interacts with a native ad: impressions, opening its
 * landing page, conversion tracking and rewards. open starts the landing reward process,
 * configures the shared BuzzAdBrowser, attaches a listener that times the browser stay, and then
 * hands a LaunchInfo to the launcher. Impressions go through the event dispatcher. Both reward
 * managers share that dispatcher, and NativeAdRewardManager also gets the Handler created here.
 */
package com.zenvitec.buzzad.benefit.presentation.common;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import com.zenvitec.buzzad.benefit.BenefitBI;
import com.zenvitec.buzzad.benefit.core.ad.CampaignEventDispatcher;
import com.zenvitec.buzzad.benefit.core.ad.ImpressionUrlBuilder;
import com.zenvitec.buzzad.benefit.core.js.BuzzAdBenefitJavascriptInterface;
import com.zenvitec.buzzad.benefit.core.models.Event;
import com.zenvitec.buzzad.benefit.presentation.LaunchInfo;
import com.zenvitec.buzzad.benefit.presentation.LauncherInternal;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzad.benefit.presentation.reward.LandingRewardManager;
import com.zenvitec.buzzad.benefit.presentation.reward.NativeAdRewardManager;
import com.zenvitec.buzzad.benefit.presentation.reward.RewardEventListener;
import com.zenvitec.buzzad.browser.BuzzAdBrowser;

import java.util.Collection;
import java.util.HashMap;

public class CampaignInteractor {

    private final Handler handler;
    private final Context context;
    private final CampaignEventDispatcher eventDispatcher;
    private final NativeAdRewardManager nativeAdRewardManager;
    private final LandingRewardManager landingRewardManager;
    private final LauncherInternal launcher;

    public CampaignInteractor(Context context,
                              CampaignEventDispatcher eventDispatcher,
                              LauncherInternal launcher) {
        this.context = context;
        this.eventDispatcher = eventDispatcher;
        this.launcher = launcher;
        this.handler = new Handler();
        this.nativeAdRewardManager = new NativeAdRewardManager(eventDispatcher, launcher, handler);
        this.landingRewardManager = new LandingRewardManager(context, eventDispatcher);
    }

    private LaunchInfo createLaunchInfo(String landingUrl, NativeAd nativeAd) {
        return new LaunchInfo(Uri.parse(landingUrl), nativeAd.getUnitId(), nativeAd.getAd());
    }

    /**
     * Each impression URL passes through ImpressionUrlBuilder with default settings before it is
     * requested.
     */
    private String buildImpressionUrl(String url) {
        return new ImpressionUrlBuilder.Builder(url).build();
    }

    /**
     * Tracks the landing page visit duration of the LineItem in BuzzAdBrowser.
     * The time between the browser opening and closing is tracked.
     *
     * @param context {@link Context} to manage the BuzzAdBrowser object.
     * @param nativeAd {@link NativeAd} which user has visited.
     */
    private void trackBrowserStay(final Context context, final NativeAd nativeAd) {
        // startTime is set when the listener is created and again when the browser opens, so the
        // stay counts from the real open when one is reported.
        final BuzzAdBrowser.OnBrowserEventListener listener = new BuzzAdBrowser.OnBrowserEventListener() {
            private long startTime;
            {
                startTime = System.currentTimeMillis();
            }

            @Override
            public void onBrowserOpened() {
                startTime = System.currentTimeMillis();
            }

            @Override
            public void onBrowserClosed() {
                trackLandingStay(nativeAd, startTime, System.currentTimeMillis());
            }

            @Override
            public void onDeepLinkOpened() {
                // After a deep link opens, the listener removes itself, so no "returned" event is
                // sent for that visit.
                BuzzAdBrowser.getInstance(context).removeBrowserEventListener(this);
            }
        };

        BuzzAdBrowser.getInstance(context).addBrowserEventListener(listener);

        // If no open is reported within 3000 ms, the checker removes this listener from the shared
        // browser.
        BrowserOpenChecker checker = new BrowserOpenChecker(context);
        checker.startBrowserOpenCheck(listener);
    }

    /**
     * Sends a "landing"/"returned" event with the required stay, the actual stay in milliseconds
     * and the line item id. For example, an open at 1000 and a close at 16000 give a
     * stayed_duration of 15000. Nothing is sent when the unit id is null.
     */
    private void trackLandingStay(NativeAd nativeAd, long startTime, long endTime) {
        String unitId = nativeAd.getUnitId();
        int lineItem = nativeAd.getAd().getId();
        Event event = nativeAd.getAd().getEvent(Event.Type.LANDING);

        if (unitId == null) {
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("minimum_stay_duration_for_reward", LandingRewardManager.getLandingDuration(event));
        params.put("stayed_duration", endTime - startTime);
        params.put("lineitem_id", lineItem);

        BenefitBI.trackEvent(unitId, "landing", "returned", params);
    }

    private void prepareLandingBrowser(String unitId, NativeAd nativeAd) {
        BuzzAdBrowser browser = BuzzAdBrowser.getInstance(context);
        browser.addJavascriptInterface(BuzzAdBenefitJavascriptInterface.class);
        browser.addLandingInfo(landingRewardManager.buildLandingInfo(unitId, nativeAd));
    }

    /**
     * Returns false without tracking when the ad is neither a client action type nor a
     * participation event type. Otherwise it starts a ConversionTracker on the view, which is not
     * kept here, and returns true.
     */
    public boolean checkConversion(NativeAd nativeAd, View view, ConversionTracker.OnConversionEventListener listener) {
        if (!nativeAd.getAd().isActionTypeForClient() && !nativeAd.getAd().isEventTypeParticipated()) {
            return false;
        }
        new ConversionTracker(view, nativeAd, listener);
        return true;
    }

    public void impress(Collection<String> impressUrls) {
        for (String url : impressUrls) {
            eventDispatcher.requestImpression(buildImpressionUrl(url));
        }
    }

    /**
     * After opening, the view gets either conversion tracking or a native ad reward request, never
     * both, depending on what checkConversion returns.
     */
    public void open(String unitId, NativeAd nativeAd, View view, RewardEventListener rewardEventListener, ConversionTracker.OnConversionEventListener conversionEventListener) {
        open(unitId, nativeAd, rewardEventListener);
        if (!checkConversion(nativeAd, view, conversionEventListener)) {
            nativeAdRewardManager.requestReward(view, nativeAd, rewardEventListener);
        }
    }

    /**
     * The landing reward, the browser's JavaScript interface, the landing info and the stay
     * listener are all set up before launcher.launch is called.
     */
    public void open(String unitId, NativeAd nativeAd, RewardEventListener rewardEventListener) {
        landingRewardManager.executeLandingRewardProcess(unitId, nativeAd, rewardEventListener);
        prepareLandingBrowser(unitId, nativeAd);
        trackBrowserStay(context, nativeAd);
        LaunchInfo launchInfo = createLaunchInfo(unitId, nativeAd);

        launcher.launch(context, launchInfo, null, null);
    }
}
