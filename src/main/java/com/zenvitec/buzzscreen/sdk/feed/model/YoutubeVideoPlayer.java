/*
 * Wraps a YouTube player view for VideoPlayerActivity. Construction requests the token URL through
 * RequestByUrlUseCase and starts player initialization, and once the player is ready it loads the
 * given video. destroy releases the player and cancels the pending request.
 */
package com.zenvitec.buzzscreen.sdk.feed.model;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.functions.Consumer;

import android.content.Context;
import android.view.View;

import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.VideoPlayerActivity;
import com.zenvitec.buzzscreen.sdk.network.RequestByUrlUseCase;
import com.zenvitec.buzzlib.logger.BuzzLog;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

public class YoutubeVideoPlayer implements YouTubePlayer.OnInitializedListener, VideoPlayerActivity.VideoPlayer {
    static final String TAG = YoutubeVideoPlayer.class.getSimpleName();

    YouTubePlayerView playerView;
    YouTubePlayer youTubePlayer;
    String videoId;

    private final CompositeDisposable disposables = new CompositeDisposable();

    public YoutubeVideoPlayer(Context context, RequestByUrlUseCase requestByUrlUseCase, String token, String videoId, String developerKey) {
        playerView = new YouTubePlayerView(context);
        this.videoId = videoId;

        // The subscription is kept in disposables so that destroy can cancel it. Errors are only
        // logged and do not stop the player from initializing.
        disposables.add(requestByUrlUseCase.execute(token)
                .subscribe(new io.reactivex.functions.Action() {
                    @Override
                    public void run() {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        BuzzLog.e(TAG, throwable);
                    }
                })
        );

        // Initialization is asynchronous and reports back to this object, so youTubePlayer stays
        // null until onInitializationSuccess runs.
        playerView.initialize(developerKey, this);
    }

    @Override
    public void load() {

    }

    @Override
    public void destroy() {
        // The null check covers destroy being called before initialization succeeded, or after it
        // failed.
        if (youTubePlayer != null) {
            youTubePlayer.release();
        }
        disposables.dispose();
    }

    @Override
    public View getPlayerView() {
        return playerView;
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        BuzzLog.e(TAG, result.name());
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        BuzzLog.d(TAG, "onInitializationSuccess()");

        // The player is stored so that destroy can release it. The video starts from the id the
        // constructor saved.
        youTubePlayer = player;

        youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.MINIMAL);
        youTubePlayer.loadVideo(videoId);
    }
}
