/*
 * Shows an ad creative as either an image or a video component inside an inner frame. setCreative
 * drives the flow: it detaches the current components, picks an image or video component by the
 * creative's runtime type, attaches it and reloads the image only when the URL changed. The image
 * component is created once and reused. A video component of the same kind is reused with the new
 * creative; otherwise one is built with reward use cases taken from the core singleton. Clicks go
 * to the video component for video creatives and to the presenter otherwise, and video callbacks
 * reach the outer listener through a forwarding delegate.
 */
package com.zenvitec.buzzad.benefit.presentation.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase;
import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore;
import com.zenvitec.buzzad.benefit.core.auth.AuthManager;
import com.zenvitec.buzzad.benefit.core.models.Creative;
import com.zenvitec.buzzad.benefit.core.models.CreativeImage;
import com.zenvitec.buzzad.benefit.core.models.CreativeNative;
import com.zenvitec.buzzad.benefit.core.models.CreativeVideoSdkCovi;
import com.zenvitec.buzzad.benefit.core.video.BuzzCoviAgent;
import com.zenvitec.buzzad.benefit.core.video.VideoEventDispatcher;
import com.zenvitec.buzzad.benefit.presentation.common.CampaignInteractor;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdPool;
import com.zenvitec.buzzad.benefit.presentation.reward.RewardEventListener;
import com.zenvitec.buzzad.benefit.presentation.video.VideoErrorStatus;
import com.zenvitec.buzzad.benefit.presentation.video.VideoEventListener;
import com.zenvitec.buzzad.benefit.presentation.video.VideoSdkCoviMediaViewComponent;
import com.zenvitec.buzzad.benefit.presentation.video.VideoUIConfig;
import com.zenvitec.buzzad.benefit.presentation.video.custom.VideoPlayerOverlayView;
import com.zenvitec.buzzad.benefit.presentation.video.data.repository.VideoRewardInfoNativeAdPoolRepository;
import com.zenvitec.buzzad.benefit.presentation.video.domain.usecase.RequestClickAndFetchVideoSdkRewardInfoUseCase;
import com.zenvitec.buzzad.benefit.presentation.video.domain.usecase.RequestRewardPostbackUseCase;
import com.zenvitec.buzzcore.utils.DeviceUtils;
import com.zenvitec.buzzlib.logger.BuzzLog;

/**
 * Hosts one media component at a time, either an image or a video, inside componentFrame.
 * Autoplay, scale and video UI settings are stored here, passed on to a video component that
 * already exists, and given to a video component when it is created.
 */
public class BuzzMediaViewInternal extends FrameLayout implements MediaContract.View {

    /**
     * Inner container for the active component; this class adds and removes components only here,
     * not among its own direct children.
     */
    private final FrameLayout componentFrame;

    private CampaignInteractor campaignInteractor;
    private RewardEventListener rewardEventListener;
    private VideoEventListener videoEventListener;
    /**
     * Last ad passed to updateNativeAd; it is compared by identity to skip repeated calls.
     */
    private NativeAd nativeAd;

    private VideoUIConfig videoUIConfig;
    private VideoPlayerOverlayView customVideoPlayerOverlayView = null;
    /**
     * Video component kept across setCreative calls, so a later video creative of the same kind
     * reuses it through updateCreative instead of building a new one.
     */
    private VideoMediaViewComponent videoMediaViewComponent;
    /**
     * Component currently shown; points at mediaImageView or at videoMediaViewComponent, and is
     * null when a video creative arrives before any video component could be built.
     */
    private MediaViewComponent mediaViewComponent;

    @Nullable private MediaImageView mediaImageView;
    private Creative creative;
    /**
     * URL last handed to loadMediaImage; setCreative compares against it to skip reloading, and
     * setDrawable clears it so the next setCreative always loads.
     */
    private String imageUrl;
    private Creative.Type creativeType;

    /**
     * Scale and autoplay are kept here so a video component created later starts with the latest
     * values.
     */
    private float scaleX = 1f;
    private float scaleY = 1f;
    private boolean autoPlayEnabled = true;

    private MediaContract.Presenter presenter;
    /**
     * Checked before any video component is fetched or built; when it reports not integrated,
     * video creatives get no new component.
     */
    private BuzzCoviAgent coviAgent = new BuzzCoviAgent();

    /**
     * Forwards each callback to videoEventListener as read at call time, so a listener set after
     * the video component was built still gets events, and events are dropped while it is null.
     */
    private final VideoEventListener videoEventDelegate = new VideoEventListener() {
        @Override
        public void onVideoStarted() {
            if (videoEventListener != null) {
                videoEventListener.onVideoStarted();
            }
        }

        @Override
        public void onVideoEnded() {
            if (videoEventListener != null) {
                videoEventListener.onVideoEnded();
            }
        }

        @Override
        public void onLanding() {
            if (videoEventListener != null) {
                videoEventListener.onLanding();
            }
        }

        @Override
        public void onReplay() {
            if (videoEventListener != null) {
                videoEventListener.onReplay();
            }
        }

        @Override
        public void onPause() {
            if (videoEventListener != null) {
                videoEventListener.onPause();
            }
        }

        @Override
        public void onResume() {
            if (videoEventListener != null) {
                videoEventListener.onResume();
            }
        }

        @Override
        public void onError(VideoErrorStatus errorStatus, String message) {
            if (videoEventListener != null) {
                videoEventListener.onError(errorStatus, message);
            }
        }
    };

    public BuzzMediaViewInternal(Context context) {
        this(context, null);
    }

    public BuzzMediaViewInternal(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Passes the same attributes and style to the inner frame, then attaches it as a direct child
     * of this layout.
     */
    public BuzzMediaViewInternal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        componentFrame = new FrameLayout(context, attrs, defStyleAttr);
        super.addView(componentFrame);
    }

    /**
     * Used when setCreative gets null: shows the reusable image view with the image type,
     * stretched to full height in landscape.
     */
    private void setupDefaultImageView() {
        mediaViewComponent = getOrCreateImageView();

        // In landscape the height is fixed to the parent and the width wraps, as in the
        // CreativeImage branch of setCreative; mediaImageView is non-null here because
        // getOrCreateImageView just set it.
        if (!DeviceUtils.isScreenOrientationPortrait(getResources())) {
            mediaViewComponent.setAspectRatioType(MediaViewComponent.AspectRatioType.HEIGHT_FIXED);
            ViewGroup.LayoutParams layoutParams = mediaImageView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mediaImageView.setLayoutParams(layoutParams);
        }

        addViewToComponentFrame((View) mediaViewComponent);
        mediaViewComponent.setCreativeType(Creative.Type.IMAGE);
        mediaViewComponent.setVisibility(VISIBLE);
    }

    /**
     * The framework passes alpha in 0..255; the video component takes it as a 0..1 float, e.g. 128
     * becomes about 0.50. Returning true tells the framework the image view applied the alpha
     * itself.
     */
    @Override
    protected boolean onSetAlpha(int alpha) {
        if (videoMediaViewComponent != null) {
            videoMediaViewComponent.setAlpha(alpha / 255f);
        }
        if (mediaViewComponent instanceof MediaImageView) {
            ((MediaImageView) mediaViewComponent).setImageAlpha(alpha);
            return true;
        }
        return super.onSetAlpha(alpha);
    }

    @Override
    public BuzzMediaViewInternal getMediaView() {
        return this;
    }

    public void addViewToComponentFrame(View view) {
        componentFrame.addView(view);
    }

    public void removeViewFromComponentFrame(View view) {
        componentFrame.removeView(view);
    }

    /**
     * Stored first so a video component built later picks it up, then forwarded to any existing
     * video component.
     */
    public void setAutoPlayEnabled(boolean autoPlayEnabled) {
        this.autoPlayEnabled = autoPlayEnabled;

        if (videoMediaViewComponent == null) {
            return;
        }

        videoMediaViewComponent.setAutoPlayEnabled(autoPlayEnabled);
    }

    /**
     * Detaches the stored overlay from its current parent so it can be added to another view,
     * since a view that has a parent cannot be added elsewhere.
     */
    @Nullable
    private VideoPlayerOverlayView getCustomVideoPlayerOverlayView() {
        if (customVideoPlayerOverlayView != null) {
            if (customVideoPlayerOverlayView.getParent() instanceof ViewGroup) {
                ((ViewGroup)customVideoPlayerOverlayView.getParent()).removeView(customVideoPlayerOverlayView);
            }

            return customVideoPlayerOverlayView;
        } else {
            return null;
        }
    }

    /**
     * Creates the image view once, full width and wrapping height; later calls return the same
     * instance with whatever layout params earlier calls set.
     */
    private MediaImageView getOrCreateImageView() {
        if (mediaImageView == null) {
            mediaImageView = new MediaImageView(getContext());
            mediaImageView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return mediaImageView;
    }

    /**
     * Requires this.creative to be a non-null CreativeVideoSdkCovi, since it is cast and its title
     * is read; setCreative sets it before this is reached.
     */
    private VideoMediaViewComponent getOrCreateVideoSdkView() {
        // An existing component of this kind is reused and handed the new creative; any other case
        // builds a fresh one.
        if (videoMediaViewComponent != null && videoMediaViewComponent instanceof VideoSdkCoviMediaViewComponent) {
            BuzzLog.d("MediaView", "videoView is exist. creative: " + creative.title);
            videoMediaViewComponent.updateCreative((CreativeVideoSdkCovi) this.creative);
        } else {
            // The click/reward-info and postback use cases are built per component from the core's
            // auth manager and video event dispatcher, and reward info is looked up through the
            // shared native ad pool.
            BuzzAdBenefitCore core = BuzzAdBenefitBase.getInstance().getCore();
            AuthManager authManager = core.getAuthManager();
            VideoEventDispatcher videoEventDispatcher = core.getVideoEventDispatcher();
            RequestClickAndFetchVideoSdkRewardInfoUseCase requestVideoSdkClickAndRewardInfoUseCase = new RequestClickAndFetchVideoSdkRewardInfoUseCase(
                    getContext().getApplicationContext(),
                    videoEventDispatcher,
                    authManager,
                    new VideoRewardInfoNativeAdPoolRepository<>(NativeAdPool.getInstance()));
            RequestRewardPostbackUseCase requestVideoSdkRewardPostbackUseCase = new RequestRewardPostbackUseCase(videoEventDispatcher);

            // The delegate, not videoEventListener itself, is passed in, so the listener can be
            // set or changed later without rebuilding the component.
            VideoSdkCoviMediaViewComponent videoSdkView = new VideoSdkCoviMediaViewComponent(getContext(),
                    (CreativeVideoSdkCovi) creative,
                    requestVideoSdkClickAndRewardInfoUseCase,
                    requestVideoSdkRewardPostbackUseCase,
                    videoEventDelegate);
            videoMediaViewComponent = videoSdkView;
            videoSdkView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Settings stored before this component existed are passed on now.
            videoSdkView.setAutoPlayEnabled(autoPlayEnabled);
            videoSdkView.setScaleValue(scaleX, scaleY);
            if (videoUIConfig != null) {
                videoSdkView.updateVideoUiConfig(videoUIConfig);
            }
        }
        BuzzLog.d("MediaView", "getOrCreateVideoSdkView is called. creative: " + creative.title);
        return videoMediaViewComponent;
    }

    /**
     * When the agent is not integrated, only an error is logged and videoMediaViewComponent is
     * left unchanged.
     */
    private void setVideoMediaViewComponent(CreativeVideoSdkCovi creative) {
        if (coviAgent.isIntegrated()) {
            videoMediaViewComponent = getOrCreateVideoSdkView();
        } else {
            BuzzLog.e("MediaView", "BuzzCovi is not integrated.");
        }
    }

    /**
     * Does nothing until a presenter is set, even for video creatives.
     */
    public void onClicked(boolean openLanding) {
        if (presenter != null) {
            // A video creative with a built component handles the click itself through its own use
            // case; every other case goes to the presenter.
            if (creative instanceof CreativeVideoSdkCovi && videoMediaViewComponent != null) {
                // VideoMediaViewComponent instance have Its own class variable RequestClickAndFetchVideoSdkRewardInfoUseCase instance.
                videoMediaViewComponent.onClicked(openLanding);
            } else {
                presenter.onClicked(openLanding);
            }
        }
    }

    /**
     * Steps run in order: detach both components, record the creative and its type, choose and
     * configure a component, attach it, then load the image and show it.
     */
    public void setCreative(Creative creative) {
        // Both components are detached first so the one chosen below can be added again without
        // already having a parent.
        removeViewFromComponentFrame((View) mediaViewComponent);
        if (videoMediaViewComponent != null) {
            removeViewFromComponentFrame((View) videoMediaViewComponent);
        }
        String imageUrl;

        // A null creative clears the stored creative and type and falls back to the default image
        // view; imageUrl is left as it was.
        if (creative == null) {
            this.creative = null;
            this.creativeType = null;
            setupDefaultImageView();
            return;
        } else {
            this.creative = creative;
            this.creativeType = creative.getType();
        }

        if (creative instanceof CreativeNative) {
            mediaViewComponent = getOrCreateImageView();

            CreativeNative creativeNative = (CreativeNative) creative;
            imageUrl = creativeNative.getImageUrl();

            // Ratio is height over width, e.g. 1000x500 gives 0.5; a width of zero or less uses
            // the fixed fallback, which also avoids dividing by zero.
            double aspectRatio = creativeNative.getWidth() > 0
                    ? (double) creativeNative.getHeight() / creativeNative.getWidth()
                    : 0.5225f;

            mediaViewComponent.setAspectRatio(aspectRatio);
            mediaViewComponent.setAspectRatioType(MediaViewComponent.AspectRatioType.WIDTH_FIXED);
        } else if (creative instanceof CreativeVideoSdkCovi) {
            setVideoMediaViewComponent((CreativeVideoSdkCovi) creative);
            mediaViewComponent = videoMediaViewComponent;
            // Video components carry no image URL, so an empty string is used; consecutive video
            // creatives then call loadMediaImage only for the first.
            imageUrl = "";
        } else if (creative instanceof CreativeImage) {
            imageUrl = ((CreativeImage) creative).getImageUrl();

            mediaViewComponent = getOrCreateImageView();
            if (!DeviceUtils.isScreenOrientationPortrait(getResources())) {
                mediaViewComponent.setAspectRatioType(MediaViewComponent.AspectRatioType.HEIGHT_FIXED);

                ViewGroup.LayoutParams layoutParams = mediaImageView.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

                mediaImageView.setLayoutParams(layoutParams);
            }
        } else{
            // Any other creative type returns here with both components already detached and the
            // new creative recorded.
            return;
        }

        // Reached for video creatives when no video component could be built.
        if (mediaViewComponent == null) {
            BuzzLog.e("MediaView", "MediaViewComponent is not created.");
            return;
        }

        addViewToComponentFrame((View) mediaViewComponent);
        mediaViewComponent.setCreativeType(creativeType);

        // The image loads only when the URL differs from the last one loaded: setting two
        // creatives with the same URL in a row loads it once.
        if (this.imageUrl == null || !this.imageUrl.equals(imageUrl)) {
            mediaViewComponent.loadMediaImage(imageUrl);
            this.imageUrl = imageUrl;
        }
        mediaViewComponent.setVisibility(VISIBLE);
    }

    /**
     * Switches to a local drawable or, for null, clears the image; imageUrl and creativeType are
     * reset so a later setCreative reloads its URL.
     */
    public void setDrawable(@Nullable Integer drawableResId) {
        creativeType = null;
        imageUrl = null;
        if (mediaViewComponent != null) {
            // The previous component is hidden rather than detached from the frame.
            mediaViewComponent.setVisibility(GONE);
        }

        mediaViewComponent = getOrCreateImageView();
        if (mediaImageView != null) {
            if (drawableResId == null) {
                mediaImageView.setImageDrawable(null);
            } else {
                mediaImageView.setImageResource(drawableResId);
                // A drawable gets the same fixed width-based ratio that native creatives without a
                // width fall back to.
                mediaImageView.setAspectRatio(0.5225f);
                mediaImageView.setAspectRatioType(MediaViewComponent.AspectRatioType.WIDTH_FIXED);
            }
        }

        mediaViewComponent.setVisibility(VISIBLE);
    }

    @Override
    public void setPresenter(MediaContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Stored, then forwarded if a video component already exists; a later one gets it on creation.
     */
    public void setScaleValue(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;

        if (videoMediaViewComponent == null) {
            return;
        }

        videoMediaViewComponent.setScaleValue(scaleX, scaleY);
    }

    public void setVideoEventListener(VideoEventListener videoEventListener) {
        this.videoEventListener = videoEventListener;
    }

    public void setVideoPlayerOverlayView(VideoPlayerOverlayView overlayView) {
        customVideoPlayerOverlayView = overlayView;
    }

    /**
     * Same store-then-forward pattern as scale and autoplay; a null config is stored but is not
     * given to a newly built component.
     */
    public void setVideoUIConfig(VideoUIConfig videoUIConfig) {
        this.videoUIConfig = videoUIConfig;

        if (videoMediaViewComponent == null) {
            return;
        }

        videoMediaViewComponent.updateVideoUiConfig(videoUIConfig);
    }

    /**
     * Stored, then forwarded only to the component current at this call; nothing is forwarded when
     * none is set.
     */
    public void updateCampaignInteractor(CampaignInteractor campaignInteractor) {
        this.campaignInteractor = campaignInteractor;

        if (mediaViewComponent == null) {
            return;
        }

        mediaViewComponent.updateCampaignInteractor(campaignInteractor);
    }

    public void updateNativeAd(NativeAd nativeAd) {
        // Passing the same instance again skips forwarding, even if its state has changed.
        if (this.nativeAd == nativeAd) {
            return;
        }

        this.nativeAd = nativeAd;

        if (mediaViewComponent == null) {
            return;
        }
        mediaViewComponent.updateNativeAd(nativeAd);
    }

    public void updateRewardEventListener(RewardEventListener rewardEventListener) {
        this.rewardEventListener = rewardEventListener;

        if (mediaViewComponent == null) {
            return;
        }

        mediaViewComponent.updateRewardEventListener(rewardEventListener);
    }
}
