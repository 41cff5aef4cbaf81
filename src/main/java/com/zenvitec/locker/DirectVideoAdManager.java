/*
 * Plays a campaign's direct video through ExoPlayer and reads landing-page behaviour from a
 * DirectVideoAdTracker. The constructor stores the URL it is given and puts the tracker into the
 * inherited videoAdTracker field. getGotoUrl and isPlayAllowed cast that field back to
 * DirectVideoAdTracker, so they depend on the constructor having set it. createMediaSource turns
 * the stored URL into an HLS or cached progressive source, and replay restarts playback from the
 * beginning.
 */
package com.zenvitec.locker;

import com.google.android.exoplayer2.source.ProgressiveMediaSource;

import android.content.Context;
import android.net.Uri;

import com.zenvitec.buzzscreen.sdk.Campaign;
import com.zenvitec.buzzscreen.sdk.video.tracker.DirectVideoAdTracker;
import com.zenvitec.exoplayer2.VideoCacheUtils;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;

import com.google.android.exoplayer2.util.Util;

class DirectVideoAdManager extends VideoAdManager {
    private String landingUrl;

    DirectVideoAdManager(Context context, Campaign campaign, String landingUrl) {
        super(context, campaign);
        this.landingUrl = landingUrl;
        videoAdTracker = new DirectVideoAdTracker(context);
    }

    @Override
    String getGotoUrl() {
        return ((DirectVideoAdTracker)videoAdTracker).getLandingUrl();
    }

    @Override
    com.google.android.exoplayer2.source.MediaSource createMediaSource(Context context) {
        // The bandwidth meter is built from the application context and passed to the data source
        // factory, so it measures transfers made through that factory.
        com.google.android.exoplayer2.upstream.DefaultBandwidthMeter videoSourceParameters = new com.google.android.exoplayer2.upstream.DefaultBandwidthMeter.Builder(context.getApplicationContext()).build();
        String userAgent = Util.getUserAgent(context, context.getPackageName());
        DefaultDataSourceFactory dataSourceFactory =
                new DefaultDataSourceFactory(
                        context, userAgent, videoSourceParameters);
        // The stored URL is what the player loads; DirectVideoAdPresenter passes the creative's
        // video URL here.
        Uri uri = Uri.parse(landingUrl);
        int type = Util.inferContentType(uri);

        // The source type is inferred from the URL's path: type 2 builds an HLS source over the
        // plain data source, type 3 builds a progressive source read through the video cache, and
        // any other type returns null.
        switch (type) {
            case 2:
                return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            case 3:
                CacheDataSourceFactory cacheDataSourceFactory = VideoCacheUtils.makeCacheDataSourceFactory(context);

                return new ProgressiveMediaSource.Factory(cacheDataSourceFactory)
                        .createMediaSource(uri);
            default:
                return null;
        }
    }

    @Override
    boolean isPlayAllowed() {
        return ((DirectVideoAdTracker)videoAdTracker).isShowLandingPageOnOverlay();
    }

    @Override
    void replay(Context context) {
        // The field is read once into a local so the null check and the calls that follow all use
        // the same player; a null player makes replay do nothing.
        SimpleExoPlayer player = this.player;
        if (player != null) {
            player.seekTo(0L);
            play();
            // The reward progress counter restarts together with playback.
            startRewardProgressCounter();
        }
    }
}
