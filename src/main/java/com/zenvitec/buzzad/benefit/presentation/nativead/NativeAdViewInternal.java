/*
 * Binds one native ad to a frame view. setNativeAd tears down the previous ad's impression tracker
 * and builds a fresh CampaignInteractor and NativeAdPresenter. It then hands the media view its
 * interactor, ad, reward listener and a new MediaPresenter, and starts an impression tracker that
 * reports to the presenter. Clicks on the registered clickable views all go through one listener,
 * which notifies the ad and calls the media view's onClicked. The media view must be set before
 * setNativeAd to be bound; setting it afterwards leaves it without this ad's presenter until
 * setNativeAd runs again.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase;
import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore;
import com.zenvitec.buzzad.benefit.presentation.common.CampaignInteractor;
import com.zenvitec.buzzad.benefit.presentation.common.ImpressionTracker;
import com.zenvitec.buzzad.benefit.presentation.di.NativeComponentProvider;
import com.zenvitec.buzzad.benefit.presentation.media.BuzzMediaViewInternal;
import com.zenvitec.buzzad.benefit.presentation.media.MediaPresenter;
import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator;
import com.zenvitec.buzzad.benefit.presentation.reward.RewardEventListener;
import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult;
import com.zenvitec.buzzlib.dagger.base.Injection;

import java.util.ArrayList;
import java.util.List;

/**
 * The root view of one native ad: it counts the impression once half of it is visible, and a
 * click on any clickable view marks the ad clicked and opens its landing through the media view's
 * presenter. Reward results reach the ad's listeners.
 */
public class NativeAdViewInternal extends FrameLayout implements NativeAdContract.View {

    /**
     * Views that currently carry clickListener, kept so they can be unhooked when the set is
     * replaced.
     */
    private final List<View> clickableViews = new ArrayList<>();
    @Nullable private BuzzMediaViewInternal mediaView;
    @Nullable private NativeAd nativeAd;
    @Nullable private ImpressionTracker impressionTracker;
    private BuzzAdNavigator buzzAdNavigator;

    /**
     * One shared listener, so every clickable view follows the same click path.
     */
    private final View.OnClickListener clickListener = view -> onAdClicked();

    public NativeAdViewInternal(Context context) {
        this(context, null);
    }

    public NativeAdViewInternal(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeAdViewInternal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBuzzAdNavigator(BuzzAdNavigator buzzAdNavigator) {
        this.buzzAdNavigator = buzzAdNavigator;
    }

    public void setMediaView(BuzzMediaViewInternal mediaView) {
        this.mediaView = mediaView;
    }

    /**
     * Replaces rather than adds: the previous views are unhooked first. setOnClickListener makes
     * each view clickable again, so a view passed in both the old and the new list stays
     * clickable.
     */
    public void setClickableViews(List<View> views) {
        clearClickableViews();
        for (View view : views) {
            view.setOnClickListener(clickListener);
            clickableViews.add(view);
        }
    }

    public void clearClickableViews() {
        for (View view : clickableViews) {
            view.setOnClickListener(null);
            // setOnClickListener(null) leaves the clickable flag as it was, so it is cleared here
            // to stop the view taking clicks.
            view.setClickable(false);
        }
        clickableViews.clear();
    }

    /**
     * Null detaches the current ad: its impression tracking stops and the media view loses its
     * presenter.
     */
    public void setNativeAd(@Nullable NativeAd nativeAd) {
        // The old tracker goes first, so a view reused for another ad never reports an impression
        // for the previous one.
        if (impressionTracker != null) {
            impressionTracker.destroy();
            impressionTracker = null;
        }
        this.nativeAd = nativeAd;
        if (nativeAd == null) {
            if (mediaView != null) {
                mediaView.setPresenter(null);
            }
            return;
        }
        // Injection is per unit id; when no NativeComponentProvider is registered it does nothing
        // and binding carries on.
        injectDependencies(nativeAd.getUnitId());

        BuzzAdBenefitBase base = BuzzAdBenefitBase.getInstance();
        BuzzAdBenefitCore core = base.getCore();
        CampaignInteractor campaignInteractor = new CampaignInteractor(getContext(), core.getCampaignEventDispatcher(), base.getLauncher());
        final NativeAdContract.Presenter adPresenter = new NativeAdPresenter(nativeAd, campaignInteractor);

        if (mediaView != null) {
            RewardEventListener rewardEventListener = createRewardEventListener(nativeAd, adPresenter);
            mediaView.updateCampaignInteractor(campaignInteractor);
            mediaView.updateNativeAd(nativeAd);
            mediaView.updateRewardEventListener(rewardEventListener);
            MediaPresenter mediaPresenter = new MediaPresenter(mediaView, nativeAd, campaignInteractor,
                    core.getAuthManager(), getContext().getPackageName(), rewardEventListener, null);
            mediaView.setPresenter(mediaPresenter);
            mediaPresenter.onBind();
        }

        // The callback captures this binding's presenter, not a field, so a later setNativeAd
        // cannot redirect an old tracker's report.
        impressionTracker = new ImpressionTracker(this, view -> adPresenter.onImpressed());
    }

    private void injectDependencies(String unitId) {
        Object provider = Injection.INSTANCE.getProviderMap().get("BuzzAdBenefit");
        if (provider instanceof NativeComponentProvider) {
            ((NativeComponentProvider) provider).getNativeComponent(unitId).inject(this);
        }
    }

    /**
     * Maps the media view's reward events onto the ad. A request notifies the ad. Success notifies
     * SUCCESS and then marks the ad participated through the presenter. A failure passes its
     * result on unchanged, and onClicked does nothing.
     */
    private RewardEventListener createRewardEventListener(final NativeAd nativeAd, final NativeAdContract.Presenter adPresenter) {
        return new RewardEventListener() {
            @Override
            public void onClicked() {
            }

            @Override
            public void onRequested() {
                nativeAd.notifyRewardRequested();
            }

            @Override
            public void onSuccess() {
                nativeAd.notifyRewarded(BuzzRewardResult.SUCCESS);
                adPresenter.onParticipated();
            }

            @Override
            public void onFailure(BuzzRewardResult result) {
                nativeAd.notifyRewarded(result);
            }
        };
    }

    private void onAdClicked() {
        // The field is read once into a local, so the check and the calls use the same ad; clicks
        // before any ad is bound or after setNativeAd(null) are dropped.
        NativeAd nativeAd = this.nativeAd;
        if (nativeAd == null) {
            return;
        }
        nativeAd.notifyClicked();
        if (mediaView != null) {
            // true is the landingRequired flag, so the media view's click handling includes
            // opening the landing.
            mediaView.onClicked(true);
        }
    }
}
