/*
 * Plays a VAST video ad by wrapping a local content video in an ExoPlayer AdsMediaSource that an
 * IMA ads loader drives. createMediaSource builds a fresh ImaAdsLoader for the ad tag on each
 * call. initializePlayer binds that loader after the base setup, replay swaps in a new loader and
 * source before preparing again, and releasePlayer detaches and frees it. Clicks fire the
 * tracker's click tracking URLs before the base landing logic runs, and permission to play comes
 * from the tracker.
 */
package com.zenvitec.locker;

import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;

import android.content.Context;
import android.net.Uri;

import com.zenvitec.buzzscreen.sdk.Campaign;
import com.zenvitec.buzzscreen.sdk.video.tracker.VastVideoAdTracker;
import com.zenvitec.exoplayer2.VideoAdViewWrapper;
import com.zenvitec.exoplayer2.VideoCacheUtils;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;

import java.io.File;
import java.util.List;

import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.Util;

public class VastVideoAdManager extends VideoAdManager<VastVideoAdTracker> {
    private ImaAdsLoader adsLoader;
    private String adTagUrl;
    private String vastTagUrl;

    /**
     * videoUrl is used as the IMA ad tag, while vastTagUrl is kept only as the landing URL that
     * getGotoUrl returns.
     */
    public VastVideoAdManager(Context context, Campaign campaign, String videoUrl, String vastTagUrl, List<String> beaconUrlList) {
        super(context, campaign);

        this.adTagUrl = videoUrl;
        this.vastTagUrl = vastTagUrl;

        // Sets the tracker field inherited from the base class and hands it the beacon URLs.
        videoAdTracker = new VastVideoAdTracker(context, beaconUrlList);
    }

    @Override
    String getGotoUrl() {
        return vastTagUrl;
    }

    @Override
    void openLanding(String url) {
        // Click tracking runs before the base class opens the page.
        videoAdTracker.callClickTrackingUrls();

        super.openLanding(url);
    }

    @Override
    public void initializePlayer(Context context, boolean doPlay) {
        super.initializePlayer(context, doPlay);

        // adsLoader is set only in createMediaSource, so that method must already have run or this
        // line throws a NullPointerException.
        adsLoader.setPlayer(this.player);
    }

    @Override
    BaseMediaSource createMediaSource(Context context) {
        // Despite its name, this is a bandwidth meter handed to the data source factory.
        DefaultBandwidthMeter cacheDatabaseProvider = new DefaultBandwidthMeter.Builder(context.getApplicationContext()).build();
        String userAgent = Util.getUserAgent(context, context.getPackageName());
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(
                context,
                userAgent,
                cacheDatabaseProvider
        );

        // Creates a new loader on each call; replay releases the previous one first.
        adsLoader = new ImaAdsLoader.Builder(context)
                .buildForAdTag(adTagUrl);

        // The content stream is built from a file URI under the app asset path, and the IMA loader
        // inserts the ads around it.
        Uri videoUri = Uri.fromFile(new File("//android_asset/buzz-exoplayer-videos/buzz-vast-fadeout.mp4"));
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(videoUri);

        CacheDataSourceFactory cacheFactory = VideoCacheUtils.makeCacheDataSourceFactory(context);
        PlayerView view = new PlayerView(context);
        // The PlayerView made here is passed to AdsMediaSource as the ad view; this class adds it
        // to no layout.
        return new AdsMediaSource(mediaSource, cacheFactory, adsLoader, view);
    }

    @Override
    public VideoAdViewWrapper makeVideoAdViewWrapper(Context context, PlaceType placeType) {
        VideoAdViewWrapper videoAdViewWrapper = super.makeVideoAdViewWrapper(context, placeType);
        // VAST ads offer no replay button at the end of playback.
        videoAdViewWrapper.hideReplayButtonInPlayEndLayout();

        return videoAdViewWrapper;
    }

    @Override
    boolean isPlayAllowed() {
        // Playback is allowed exactly when the tracker reports a landing page on the overlay.
        return videoAdTracker.isShowLandingPageOnOverlay();
    }

    @Override
    void replay(Context context) {
        // Nothing happens before a player exists.
        if (player == null) {
            return;
        }
        if (adsLoader != null) {
            // The old loader is detached and released before createMediaSource replaces it; when
            // it was null, createMediaSource still sets a new one before the setPlayer call below.
            adsLoader.setPlayer(null);
            adsLoader.release();
        }
        mediaSource = createMediaSource(context);
        adsLoader.setPlayer(player);
        player.prepare(mediaSource);
        play();
        // Reward progress counting restarts with each replay.
        startRewardProgressCounter();
    }

    @Override
    void releasePlayer() {
        super.releasePlayer();
        if (adsLoader != null) {
            adsLoader.setPlayer(null);
            adsLoader.release();
            // Set to null so a later release or replay finds no loader to free.
            adsLoader = null;
        }
    }

}
