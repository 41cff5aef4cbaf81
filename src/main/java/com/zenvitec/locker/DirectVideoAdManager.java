package com.zenvitec.locker;

import a5.A_2;

import android.content.Context;
import android.net.Uri;

import com.zenvitec.buzzscreen.sdk.Campaign;
import com.zenvitec.buzzscreen.sdk.video.tracker.DirectVideoAdTracker;
import com.zenvitec.exoplayer2.VideoCacheUtils;
import com.google.android.exoplayer2.d_2;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.c_2;
import com.google.android.exoplayer2.upstream.cache.b_2;

import s5.L_2;

/**
 * Video manager for a direct video creative. Here landingUrl holds the video's URL and is used
 * only as the media source.
 */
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
    a5.m_2 createMediaSource(Context context) {
        q5.l_2 videoSourceParameters = new q5.l_2.b_2(context.getApplicationContext()).a();
        String userAgent = L_2.X(context, context.getPackageName());
        c_2 dataSourceFactory =
                new c_2(
                        context, userAgent, videoSourceParameters);
        Uri uri = Uri.parse(landingUrl);
        int type = L_2.Z(uri);

        // Type 2 builds an HLS source and type 3 a source read through the video cache. Any other
        // type returns null.
        switch (type) {
            case 2:
                return new HlsMediaSource.Factory(dataSourceFactory).b(uri);
            case 3:
                b_2 cacheDataSourceFactory = VideoCacheUtils.makeCacheDataSourceFactory(context);

                return new A_2.a_2(cacheDataSourceFactory)
                        .b(uri);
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
        d_2 player = this.player;
        if (player != null) {
            player.V(0L);
            play();
            startRewardProgressCounter();
        }
    }
}
