/*
 * Handles media clicks and binding for one native ad. A click notifies the reward listener, then,
 * when a landing page is wanted, builds a click URL from the ad and the user profile and asks the
 * campaign interactor to open it against the nearest enclosing native ad view. Binding only checks
 * conversion for ads still in progress.
 */
package com.zenvitec.buzzad.benefit.presentation.media;

import android.view.View;
import android.view.ViewParent;

import com.zenvitec.buzzad.benefit.core.ad.ClickUrlBuilder;
import com.zenvitec.buzzad.benefit.core.auth.AuthManager;
import com.zenvitec.buzzad.benefit.core.models.Ad;
import com.zenvitec.buzzad.benefit.core.models.Creative;
import com.zenvitec.buzzad.benefit.core.models.UserProfileInternal;
import com.zenvitec.buzzad.benefit.presentation.common.CampaignInteractor;
import com.zenvitec.buzzad.benefit.presentation.common.ConversionTracker;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewInternal;
import com.zenvitec.buzzad.benefit.presentation.reward.RewardEventListener;
import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult;

public class MediaPresenter implements MediaContract.Presenter {

    private final MediaContract.View view;
    private final NativeAd nativeAd;
    private final CampaignInteractor campaignInteractor;
    private final RewardEventListener rewardEventListener;
    private final ConversionTracker.OnConversionEventListener conversionEventListener;

    private final AuthManager authManager;
    private final String packageName;

    public MediaPresenter(MediaContract.View view,
                          NativeAd nativeAd,
                          CampaignInteractor campaignInteractor,
                          AuthManager authManager,
                          String packageName,
                          RewardEventListener rewardEventListener,
                          ConversionTracker.OnConversionEventListener conversionEventListener) {
        this.view = view;
        this.nativeAd = nativeAd;
        this.campaignInteractor = campaignInteractor;
        this.authManager = authManager;
        this.packageName = packageName;
        this.rewardEventListener = rewardEventListener;
        this.conversionEventListener = conversionEventListener;
    }

    /**
     * Walks up the parent chain and returns the nearest NativeAdViewInternal ancestor; without one
     * it returns the topmost View reached, or the given view when it has no parent.
     */
    private View findNativeAdView(View view) {
        View start = view;
        ViewParent viewParent = start.getParent();
        View found = start;

        while (viewParent != null) {
            if (viewParent instanceof NativeAdViewInternal) {
                found = (View) viewParent;
                break;
            } else if (viewParent instanceof View) {
                start = (View) viewParent;
                found = start;
                viewParent = start.getParent();
            } else {
                break;
            }
        }

        return found;
    }

    /**
     * Returns null when the ad has no creative; otherwise adds campaign extras, payload, package
     * name, user id and device id to the creative's click URL.
     */
    public String buildClickUrl(Ad ad) {
        Creative creative = ad.getCreative();
        if (creative == null) return null;
        String extraCampaign = ad.getExtraByJsonString();
        String payload = ad.getPayload();
        String clickUrl = creative.getClickUrl();

        assert authManager != null;
        UserProfileInternal userProfile = authManager.getUserProfile();
        final String unitDeviceId = userProfile.getUserId();
        final long deviceId = userProfile.getUserDeviceId();

        return new ClickUrlBuilder(clickUrl)
                .campaignExtra(extraCampaign)
                .campaignPayload(payload)
                .packageName(packageName)
                .unitDeviceToken(unitDeviceId)
                .deviceId(deviceId)
                .build();
    }

    /**
     * The reward listener hears every click, even when no landing page is opened.
     */
    public void click(boolean openLandingPage) {
        if (rewardEventListener != null) {
            rewardEventListener.onClicked();
        }

        if (!openLandingPage) {
            return;
        } else {
            String clickUrl = buildClickUrl(nativeAd.getAd());
            // The URL is null when the ad has no creative and is passed on as is.
            campaignInteractor.open(clickUrl, nativeAd, findNativeAdView(view.getMediaView()), rewardEventListener, conversionEventListener);

            // Checked after the open call: an ad already participated in still opens, and the
            // listener then gets ALREADY_PARTICIPATED.
            if (nativeAd.isParticipated() && rewardEventListener != null) {
                rewardEventListener.onFailure(BuzzRewardResult.ALREADY_PARTICIPATED);
            }
        }
    }

    @Override
    public void onBind() {
        // Only ads in progress are checked for conversion, using the same native ad view lookup as
        // clicks.
        if (nativeAd.isParticipating()) {
            campaignInteractor.checkConversion(nativeAd, findNativeAdView(view.getMediaView()), conversionEventListener);
        }
    }

    @Override
    public void onClicked(boolean openLandingPage) {
        click(openLandingPage);
    }
}
