package com.zenvitec.locker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zenvitec.buzzcore.model.creative.Creative;
import com.zenvitec.buzzscreen.sdk.Campaign;
import com.zenvitec.buzzscreen.sdk.model.session.RollingSession;
import com.zenvitec.exoplayer2.VideoAdViewWrapper;

/**
 * A video campaign on the lock screen: its page holds the player of the campaign's
 * {@link VideoAdManager}, which autoplays when shown as the config allows; a click plays the video
 * full screen in {@link VideoOverlayActivity}.
 */
abstract class VideoAdPresenter<T extends Creative> extends CampaignPresenter<T> {

    interface AutoplayListener {
        void onAutoplayStateChanged(AutoplayState autoplayState);
    }

    private VideoAdManager videoAdManager;

    VideoAdPresenter(T creative) {
        super(creative);
    }

    protected abstract VideoAdManager createVideoAdManager(Context context, Campaign campaign);

    VideoAdManager getVideoAdManager() {
        return videoAdManager;
    }

    /** Starts the player as the lock screen's autoplay setting allows and reports the outcome. */
    void setAutoplayListener(Activity activity, AutoplayListener autoplayListener) {
        if (videoAdManager == null) {
            return;
        }
        autoplayListener.onAutoplayStateChanged(videoAdManager.onShow(activity, BuzzLocker.getInstance().getConfig().getAutoplayType()));
    }

    @Override
    public View getItemView(Activity activity, Campaign campaign, boolean isFocused) {
        if (videoAdManager == null) {
            videoAdManager = createVideoAdManager(activity, campaign);
        }
        VideoAdViewWrapper videoAdViewWrapper = videoAdManager.makeVideoAdViewWrapper(activity, VideoAdManager.PlaceType.LOCKSCREEN_VERTICAL);
        videoAdManager.setVideoAdViewWrapper(videoAdViewWrapper);
        FrameLayout layout = new FrameLayout(activity);
        layout.addView(videoAdViewWrapper.getPlayerView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View adchoiceView = createAdchoiceView(activity, campaign, creative.getAdchoiceUrl());
        if (adchoiceView != null) {
            layout.addView(adchoiceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.TOP | android.view.Gravity.END));
        }
        return layout;
    }

    @Override
    public void click(Activity activity, Campaign campaign, RollingSession rollingSession) {
        Intent intent = new Intent(activity, VideoOverlayActivity.class);
        intent.putExtra(VideoOverlayActivity.KEY_CAMPAIGN_ID, campaign.getId());
        intent.putExtra(VideoOverlayActivity.KEY_DISPLAY_TYPE, VideoOverlayActivity.OverlayDisplayType.PORTRAIT_FULLSCREEN.name());
        intent.putExtra(VideoOverlayActivity.KEY_SHORT_ACTION_DESCRIPTION, creative.getCallToAction());
        activity.startActivity(intent);
    }

    /** A video that is no longer on screen pauses. */
    @Override
    public void onUnselected() {
        if (videoAdManager != null) {
            videoAdManager.pause();
        }
    }

    /** The landing goes through click, which plays the video full screen. */
    @Override
    public boolean canHandleClick() {
        return true;
    }
}
