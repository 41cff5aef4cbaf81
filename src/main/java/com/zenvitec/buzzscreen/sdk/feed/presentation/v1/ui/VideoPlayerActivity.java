/*
 * Starts itself with a video id and a click URL, then in onCreate builds a YouTube player around a
 * URL request use case and the stored YouTube key, shows the player's view and loads it; onDestroy
 * releases the player.
 */
package com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zenvitec.buzzscreen.sdk.BuzzScreen;
import com.zenvitec.buzzscreen.sdk.config.ConfigPreferenceStore;
import com.zenvitec.buzzscreen.sdk.di.NetworkModule;
import com.zenvitec.buzzscreen.sdk.feed.model.YoutubeVideoPlayer;
import com.zenvitec.buzzscreen.sdk.network.RequestByUrlUseCase;
import com.zenvitec.locker.BuzzLocker;

/**
 * Plays a feed article's video full screen: the YouTube player with the SDK's YouTube key (the
 * YOUTUBE_KEY config), after calling the article's click URL.
 */
public class VideoPlayerActivity extends Activity {
    static final String EXTRA_VIDEO_ID = "video_id";
    static final String EXTRA_CLICK_URL = "click_url";

    /**
     * The player's life cycle as this activity drives it: getPlayerView becomes the content view,
     * load runs right after, and destroy runs in onDestroy.
     */
    public interface VideoPlayer {
        void load();

        void destroy();

        View getPlayerView();
    }

    private VideoPlayer videoPlayer;

    /**
     * NEW_TASK lets callers start it from a context that is not an activity.
     */
    public static void start(Context context, String videoId, String clickUrl) {
        Intent intent = new Intent(context, VideoPlayerActivity.class)
                .putExtra(EXTRA_VIDEO_ID, videoId)
                .putExtra(EXTRA_CLICK_URL, clickUrl)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String videoId = getIntent().getStringExtra(EXTRA_VIDEO_ID);
        String clickUrl = getIntent().getStringExtra(EXTRA_CLICK_URL);
        // Both extras are required; with either missing the activity closes before any player
        // exists.
        if (videoId == null || clickUrl == null) {
            finish();
            return;
        }
        RequestByUrlUseCase requestByUrlUseCase = new RequestByUrlUseCase(NetworkModule.INSTANCE.provideBuzzScreenHttpClient(
                BuzzLocker.getInstance().getLockScreenProvider().getRetrofit()));
        String developerKey = new ConfigPreferenceStore(BuzzScreen.getInstance().getPreferenceStore()).getYoutubeKey();
        videoPlayer = new YoutubeVideoPlayer(this, requestByUrlUseCase, clickUrl, videoId, developerKey);
        setContentView(videoPlayer.getPlayerView());
        videoPlayer.load();
    }

    @Override
    protected void onDestroy() {
        // videoPlayer is still null when onCreate finished early, so this check keeps onDestroy
        // from failing then.
        if (videoPlayer != null) {
            videoPlayer.destroy();
        }
        super.onDestroy();
    }
}
