/*
 * Plays one campaign's video ad on a single ExoPlayer and turns the time watched into a reward.
 * initializePlayer builds the player and the subclass's media source and registers a listener.
 * When playWhenReady turns true, that listener requests audio focus, starts a 100 ms reward
 * counter and, if the player is idle, calls startPlayback; startPlayback records an ad click
 * through the tracker before the first prepare. Each counter tick redraws the reward progress.
 * Once the tracker's minimum time is reached, it sends one postback; on success the campaign is
 * marked participated and removed from the pool. The player listener updates isPlaying and
 * lastPlaybackState only after each callback, so everything it calls still sees the previous
 * values.
 */
package com.zenvitec.locker;

import com.google.android.exoplayer2.DefaultLoadControl;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.Toast;

import com.zenvitec.buzzcore.utils.DeviceUtils;
import com.zenvitec.buzzcore.model.adnetwork.LocalString;
import com.zenvitec.buzzcore.utils.StringUtils;
import com.zenvitec.buzzlib.logger.BuzzLog;
import com.zenvitec.buzzscreen.sdk.Campaign;
import com.zenvitec.buzzscreen.sdk.ResourceIds;
import com.zenvitec.buzzscreen.sdk.model.session.RollingSessionManager;
import com.zenvitec.buzzscreen.sdk.video.tracker.VideoAdTracker;
import com.zenvitec.exoplayer2.ControllerView;
import com.zenvitec.exoplayer2.VideoAdViewWrapper;
import com.zenvitec.exoplayer2.VideoUtils;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import org.json.JSONObject;

/**
 * Subclasses must assign videoAdTracker before the player listener, onShow, isPlayAvailable or
 * releasePlayer run, because those use it without a null check.
 */
public abstract class VideoAdManager<T extends VideoAdTracker> {

    final static String LOG_TAG = VideoAdManager.class.getName();

    /**
     * Chooses which overlay layout makeVideoAdViewWrapper inflates.
     */
    public enum PlaceType {
        LOCKSCREEN_VERTICAL,
        LOCKSCREEN_LANDSCAPE,
        FULLSCREEN
    }

    /**
     * Called from the player listener when a playback state change leaves VideoUtils reporting the
     * video as finished.
     */
    public interface OnPlayStateChangeListener {
        void onFinished();
    }

    /**
     * May be null or swapped at any time; most methods check it, but onShow's fallback branches
     * use it directly.
     */
    protected VideoAdViewWrapper videoAdViewWrapper;
    /**
     * Null before initializePlayer and after releasePlayer; most methods return early in that
     * case.
     */
    protected SimpleExoPlayer player;
    protected Campaign campaign = null;
    /**
     * A null source blocks playback; isPlayAvailable, startPlayback and
     * showPlayNotAvailableErrorMessage each test for it first.
     */
    protected com.google.android.exoplayer2.source.MediaSource mediaSource;
    private OnPlayStateChangeListener playStateChangeListener;
    protected T videoAdTracker;
    /**
     * Captured at construction and used by releasePlayer and the replay button; other methods take
     * their own context argument.
     */
    protected Context context;

    /**
     * audio focus 처리를 위한 lister
     */
    private final AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // A permanent or transient loss pauses the player, and the player listener then
            // abandons focus. A duckable loss halves the volume and regaining focus restores it,
            // but neither changes a muted player, so it stays at zero.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                pause();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                pause();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                if (!VideoUtils.isMuted(player)) {
                    setVolume(0.5f);
                }
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                if (!VideoUtils.isMuted(player)) {
                    setVolume(1f);
                }
            }
        }
    };
    /**
     * Non-null exactly while the reward counter runs; startRewardProgressCounter treats null as
     * "not running", so stopRewardProgressCounter must reset it.
     */
    private Handler progressHandler = null;
    /**
     * Holds the playWhenReady value from the last state callback, not whether frames are
     * rendering; the listener compares against it to detect play and pause transitions.
     */
    private boolean isPlaying = false;
    /**
     * Runs on the handler's thread every 100 ms: redraw progress, then stop if already
     * participated, send the postback once the reward time is reached, or reschedule.
     */
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            updateRewardProgress();
            if (campaign.isActionParticipated()) {
                stopRewardProgressCounter();
            } else if (isRewardTimeReached()) {
                videoAdTracker.trackPlayTime(player.getCurrentPosition());
                videoAdTracker.requestPostback(new ResponseListener() {
                    @Override
                    public void onSuccess(JSONObject postbackResponse) {
                        // After a successful postback the campaign counts as participated, so the
                        // refresh swaps the countdown for the completion check.
                        BuzzLocker.getInstance().getLockScreenProvider().getRewardInternalManager().actionParticipated(campaign);
                        BuzzLocker.getInstance().removeCampaignInPool(campaign.getId());
                        refreshPlayerView();
                    }

                    @Override
                    public void onError() {
                        refreshPlayerView();
                        if (videoAdViewWrapper != null) {
                            Toast.makeText(videoAdViewWrapper.getContext(), LocalString.get(LocalString.KEY_NETWORK_ERROR_PARTICIPATE_FAILED), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // The counter stops right after the request rather than in a callback, so no
                // second postback fires while the first is pending. After a failure it stays
                // stopped until playback starts again.
                stopRewardProgressCounter();
            } else {
                // Once stopRewardProgressCounter has nulled the handler, the self-rescheduling
                // chain ends here.
                if (progressHandler != null) {
                    progressHandler.postDelayed(progressRunnable, 100);
                }
            }
        }
    };
    /**
     * Starts as IDLE, so shouldAutoplay permits autoplay only while the last reported state is
     * still idle.
     */
    private int lastPlaybackState = Player.STATE_IDLE;

    public VideoAdManager(Context context, Campaign campaign) {
        this.context = context;
        this.campaign = campaign;
    }

    /**
     * A muted player does not request focus, so its sound never competes with other audio.
     */
    private void requestAudioFocus(Context context) {
        if (player != null && !VideoUtils.isMuted(player)) {
            AudioManager audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
            audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    private void stopRewardProgressCounter() {
        if (progressHandler != null) {
            // Passing null removes every pending tick, not only progressRunnable.
            progressHandler.removeCallbacksAndMessages(null);
            progressHandler = null;
        }
    }

    private void refreshPlayerView() {
        if (videoAdViewWrapper == null || player == null) {
            return;
        }

        updateRewardProgress();

        videoAdViewWrapper.updateView();

        // In the player listener this runs before isPlaying is updated. Here isPlaying false with
        // playWhenReady true means playback is just starting, so the controller hides. A paused
        // player always shows it, and a steadily playing player leaves it unchanged.
        if (!isPlaying && player.getPlayWhenReady()) {
            videoAdViewWrapper.hideController();
        } else if (!player.getPlayWhenReady()) {
            videoAdViewWrapper.showController();
        }

        if (player.getPlaybackState() == Player.STATE_BUFFERING) {
            videoAdViewWrapper.showLoading();
        } else {
            videoAdViewWrapper.hideLoading();
        }
    }

    private void updateRewardProgress() {
        if (player == null || videoAdViewWrapper == null) {
            return;
        }

        // The tracker's minimum watch time, in seconds, for this video's duration. At 3 s or less
        // no countdown or check is shown; only the description is cleared when participated.
        int rewardTimeInSeconds = videoAdTracker.getMinimumTime(player.getDuration());
        if (rewardTimeInSeconds <= 3) {
            videoAdViewWrapper.setRewardProgress(0);
            videoAdViewWrapper.hideIncentiveCheck();
            videoAdViewWrapper.hideTimeLeftForRewardText();
            if (campaign.isActionParticipated()) {
                videoAdViewWrapper.setDescriptionText("");
            }
        } else if (campaign.isActionParticipated()) {
            videoAdViewWrapper.setRewardProgress(ControllerView.REWARD_PROGRESSBAR_MAX);
            videoAdViewWrapper.showIncentiveCheck();
            videoAdViewWrapper.hideTimeLeftForRewardText();
            videoAdViewWrapper.setDescriptionText(LocalString.get(LocalString.KEY_PARTICIPATE_COMPLETED));
        } else {
            long currentPositionMillis = player.getCurrentPosition();
            long currentPositionSeconds = currentPositionMillis / 1000;
            // The divisor uses one second less than the reward time, so the bar fills a second
            // early. Example: a reward time of 10 s at position 4500 ms gives 4500 / 9000, which
            // is half of REWARD_PROGRESSBAR_MAX; at 9000 ms the bar is full. Because this branch
            // needs a reward time above 3, the divisor is at least 3000 ms.
            float currentProgress = (float) currentPositionMillis / ((rewardTimeInSeconds - 1) * 1000) * ControllerView.REWARD_PROGRESSBAR_MAX;
            if (currentProgress > ControllerView.REWARD_PROGRESSBAR_MAX) {
                currentProgress = ControllerView.REWARD_PROGRESSBAR_MAX;
            }
            videoAdViewWrapper.setRewardProgress((int) currentProgress);

            // display time left
            long remainingTimeInSeconds = videoAdTracker.getMinimumTime(player.getDuration()) - currentPositionSeconds;
            if (remainingTimeInSeconds < 0) {
                remainingTimeInSeconds = 0;
            }
            String text = DateUtils.formatElapsedTime(remainingTimeInSeconds);
            videoAdViewWrapper.hideIncentiveCheck();
            videoAdViewWrapper.showTimeLeftForRewardText();
            videoAdViewWrapper.setTimeLeftForRewardText(text);
        }
    }

    /**
     * Called even when focus was never requested, for example while muted or from releasePlayer.
     */
    private void abandonAudioFocus(Context context) {
        AudioManager audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        audioManager.abandonAudioFocus(audioFocusListener);
    }

    /**
     * May return null, which leaves the ad unplayable.
     */
    abstract com.google.android.exoplayer2.source.MediaSource createMediaSource(Context context);

    abstract boolean isPlayAllowed();

    /**
     * ENABLED needs the screen on and an idle last state. ON_WIFI, and any other value, also needs
     * a Wi-Fi connection. Example: ON_WIFI on a cellular network returns false.
     */
    private boolean shouldAutoplay(Context context, BuzzLocker.AutoplayType autoplayType) {
        switch (autoplayType) {
            case DISABLED:
                return false;
            case ENABLED:
                return DeviceUtils.isScreenOn(context) && lastPlaybackState == Player.STATE_IDLE;
            case ON_WIFI:
            default:
                return DeviceUtils.isScreenOn(context) && DeviceUtils.NetworkType.NETWORK_TYPE_WIFI == DeviceUtils.getNetworkType(context) && lastPlaybackState == Player.STATE_IDLE;
        }
    }

    /**
     * Reached only from the player listener, when playWhenReady turns true while the player is
     * idle.
     */
    private void startPlayback(final Context context) {
        if (mediaSource == null) {
            Toast.makeText(context, LocalString.get(LocalString.KEY_NETWORK_ERROR_CANNOT_PLAY), Toast.LENGTH_SHORT).show();
            pause();

            return;
        }
        // After a click has been recorded, replays prepare directly without sending another click.
        if (videoAdTracker.isAdAlreadyClicked()) {
            player.prepare(mediaSource);
        } else {
            if (videoAdViewWrapper != null) {
                videoAdViewWrapper.showLoading();
            }

            // On the first play, the click request runs before anything is prepared; the loading
            // indicator shows until onEnd.
            performClickAndGetParams(true, new VideoAdTracker.ClickResponseListener() {
                @Override
                public void onSuccess(JSONObject landingResponse) {
                    BuzzLog.d(LOG_TAG, "click onSuccess");
                    // The player may have been released while the click request was in flight.
                    if (player != null) {
                        player.prepare(mediaSource);
                    }
                }

                @Override
                public void onError(int errorCode, String cause) {
                    BuzzLog.d(LOG_TAG, "click onError : " + cause);
                    // Error code -1 returns without a toast or pause, and prepare never runs, so
                    // the player stays idle with playWhenReady true.
                    if (errorCode == -1) {
                        return;
                    }

                    if (StringUtils.isEmpty(cause)) {
                        cause = LocalString.get(LocalString.KEY_NETWORK_ERROR_CANNOT_PLAY_RETRY);
                    }
                    Toast.makeText(context, cause, Toast.LENGTH_SHORT).show();
                    pause();
                }

                @Override
                public void onEnd() {
                    if (videoAdViewWrapper != null) {
                        videoAdViewWrapper.hideLoading();
                    }
                }

            });
        }

    }

    /**
     * Only sets playWhenReady; audio focus, the reward counter and preparation follow in the
     * player listener.
     */
    void play() {
        if (player == null) {
            return;
        }

        player.setPlayWhenReady(true);
    }

    void setVolume(float volume) {
        if (player != null) {
            player.setVolume(volume);

            // Lets the wrapper redraw for the new volume; initializePlayer calls this before the
            // wrapper gets the new player.
            if (videoAdViewWrapper != null) {
                videoAdViewWrapper.updateView();
            }
        }
    }

    void removeVideoAdViewWrapper(VideoAdViewWrapper videoAdViewWrapper) {
        // Only the current wrapper is detached, so removal by an outdated wrapper cannot unhook
        // its replacement.
        if (this.videoAdViewWrapper == videoAdViewWrapper) {
            if (this.videoAdViewWrapper != null) {
                this.videoAdViewWrapper.setPlayer(null);
            }
            setVideoAdViewWrapper(null);
        }
    }

    private boolean isRewardTimeReached() {
        if (player == null || videoAdTracker.getMinimumTime(player.getDuration()) <= 0) {
            return false;
        }
        // Rounding up counts a partly watched second as complete. Example: with a 10 s minimum,
        // 9001 ms becomes ceil(9.001) = 10, so the reward is reached. A minimum of 0 or less is
        // never reached.
        return (long) Math.ceil(player.getCurrentPosition() / 1000f) >= videoAdTracker.getMinimumTime(player.getDuration());
    }

    private SimpleExoPlayer createPlayer(Context context) {
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(context);
        com.google.android.exoplayer2.upstream.DefaultAllocator allocator = new com.google.android.exoplayer2.upstream.DefaultAllocator(true,
                65536);

        // In ExoPlayer's order, this buffers at least 5000 ms and at most 10000 ms, starting after
        // 2500 ms, or 5000 ms after a rebuffer. The allocator trims on reset and uses 64 KiB
        // segments.
        return ExoPlayerFactory.newSimpleInstance(context, trackSelector, new DefaultLoadControl.Builder()
                .setAllocator(allocator)
                .setBufferDurationsMs(5000, 10000, 2500, 5000)
                .createDefaultLoadControl());
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public VideoAdViewWrapper getVideoAdViewWrapper() {
        return videoAdViewWrapper;
    }

    abstract String getGotoUrl();

    void openLanding(String url) {
        // Pausing first stops playback, and the reward counter, before the external landing page
        // opens.
        pause();

        if (videoAdViewWrapper != null) {
            videoAdViewWrapper.showLoading();
        }

        BuzzLocker.getInstance().landingToExternal(url, campaign.getPreferredBrowser());
    }

    public void initializePlayer(final Context context, boolean isVolumeMute) {
        BuzzLog.d(LOG_TAG, "initializePlayer");
        // Releasing any earlier player first records its play time and drops its listener and
        // audio focus before it is replaced.
        releasePlayer();
        player = createPlayer(context);
        setVolume(isVolumeMute ? 0f : 1f);
        mediaSource = createMediaSource(context);

        player.addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // Guards against callbacks that arrive after releasePlayer has nulled the player.
                if (player == null) {
                    return;
                }

                if (playWhenReady != isPlaying) {
                    if (!playWhenReady) {
                        campaign.getCampaignPresenter().onVideoStop();
                        abandonAudioFocus(context);
                        // Each pause records the position, so the tracker keeps a running play
                        // time.
                        videoAdTracker.trackPlayTime(player.getCurrentPosition());
                        stopRewardProgressCounter();
                    } else {
                        campaign.getCampaignPresenter().onVideoPlay();

                        requestAudioFocus(context);
                        startRewardProgressCounter();
                        // Only an idle player is prepared; resuming an already prepared player
                        // just continues.
                        if (player.getPlaybackState() == Player.STATE_IDLE) {
                            startPlayback(context);
                        }
                    }
                }
                if (playbackState != lastPlaybackState) {
                    // The finish check runs only on a real state change, so one finish notifies
                    // the listener once.
                    if (VideoUtils.isVideoFinished(player)) {
                        campaign.getCampaignPresenter().onVideoStop();
                        videoAdTracker.trackPlayTime(player.getCurrentPosition());

                        if (playStateChangeListener != null) {
                            playStateChangeListener.onFinished();
                        }
                    }
                }
                refreshPlayerView();

                // Both values are updated last, so refreshPlayerView and the checks above still
                // compare against the previous callback.
                isPlaying = playWhenReady;
                lastPlaybackState = playbackState;
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                BuzzLog.d(LOG_TAG, "onPlayerError : " + error.getMessage());

                // The toast text depends on connectivity: with no network it asks for a retry,
                // otherwise it reports a player error.
                if (!DeviceUtils.isNetworkConnected(context)) {
                    Toast.makeText(context, LocalString.get(LocalString.KEY_NETWORK_ERROR_CANNOT_PLAY_RETRY), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, LocalString.get(LocalString.KEY_PLAYER_ERROR_CANNOT_PLAY), Toast.LENGTH_SHORT).show();
                }
                pause();

                if (videoAdViewWrapper != null) {
                    videoAdViewWrapper.hideLoading();
                }
            }
        });

        // setVideoAdViewWrapper never attaches the player itself, so a wrapper set before this
        // point gets the player here.
        if (videoAdViewWrapper != null) {
            videoAdViewWrapper.setPlayer(player);
        }
    }

    boolean isAdClicked() {
        return videoAdTracker.isAdAlreadyClicked();
    }

    public boolean isPlayAvailable(Context context) {
        if (mediaSource == null) {
            return false;
        }
        if (!DeviceUtils.isNetworkConnected(context)) {
            return false;
        }
        // A clicked ad can replay after participation; an unclicked, already participated ad
        // cannot start.
        if (!videoAdTracker.isAdAlreadyClicked() && campaign.isActionParticipated()) {
            // The video ad is play able only one time if it is participated.
            return false;
        }

        return true;
    }

    void switchVideoAdViewWrapper(VideoAdViewWrapper videoAdViewWrapper) {
        if (player == null) {
            return;
        }

        if (this.videoAdViewWrapper == videoAdViewWrapper) {
            return;
        }

        // The field is assigned directly rather than through setVideoAdViewWrapper, so the go and
        // replay listeners are not registered on the new wrapper.
        VideoAdViewWrapper.switchTargetViewWrapper(player, this.videoAdViewWrapper, videoAdViewWrapper);
        this.videoAdViewWrapper = videoAdViewWrapper;

        refreshPlayerView();
    }

    abstract void replay(Context context);

    public VideoAdViewWrapper makeVideoAdViewWrapper(Context context, PlaceType placeType) {
        int exoSimplePlayerLockscreenLayoutId = 0;
        switch (placeType) {
            case LOCKSCREEN_LANDSCAPE:
                exoSimplePlayerLockscreenLayoutId = ResourceIds.layout.layout_exo_simple_player_lockscreen_landscape_overlay;
                break;
            case LOCKSCREEN_VERTICAL:
                exoSimplePlayerLockscreenLayoutId = ResourceIds.layout.layout_exo_simple_player_lockscreen_vertical_overlay;
                break;
            case FULLSCREEN:
                exoSimplePlayerLockscreenLayoutId = ResourceIds.layout.layout_exo_simple_player_fullscreen_overlay;
        }

        // An unmatched place type is impossible with the three enum values, so the layout id is
        // never left at 0.
        return new VideoAdViewWrapper(context, exoSimplePlayerLockscreenLayoutId);
    }

    /**
     * Returns AutoPlayOnWIFI or AutoPlay when autoplay starts, NotAllowed when autoplay is
     * disabled, and Unknown otherwise. Example: ON_WIFI on cellular shows the controller and
     * returns Unknown.
     */
    public AutoplayState onShow(Context context, BuzzLocker.AutoplayType autoplayType) {
        refreshPlayerView();

        if (isPlayAvailable(context)) {
            if (shouldAutoplay(context, autoplayType)) {
                play();

                if (autoplayType == BuzzLocker.AutoplayType.ON_WIFI) {
                    return AutoplayState.AutoPlayOnWIFI;
                } else if (autoplayType == BuzzLocker.AutoplayType.ENABLED) {
                    return AutoplayState.AutoPlay;
                }
            } else {
                videoAdViewWrapper.showController();

                if (autoplayType == BuzzLocker.AutoplayType.DISABLED) {
                    return AutoplayState.NotAllowed;
                }
            }
        } else {
            // When the ad is unplayable, the controls and overlay are hidden; the participated
            // mark shows only if the ad was never clicked.
            videoAdViewWrapper.setUseController(false);
            videoAdViewWrapper.hideOverlayFrameLayout();
            if (!videoAdTracker.isAdAlreadyClicked() && campaign.isActionParticipated()) {
                videoAdViewWrapper.showParticipatedCheckImageView();
            }
        }

        return AutoplayState.Unknown;
    }

    public void performClickAndGetParams(boolean hasGoBehavior, VideoAdTracker.ClickResponseListener clickResponseListener) {
        RollingSessionManager rollingSessionManager = BuzzLocker.getInstance().getLockScreenProvider().getRollingSessionManager();

        // The click is attributed to the rolling session current at call time.
        videoAdTracker.performClickAndGetParams(campaign, rollingSessionManager.getCurrentSession(), hasGoBehavior, clickResponseListener);
    }

    public void setPlayStateChangeListener(OnPlayStateChangeListener listener) {
        this.playStateChangeListener = listener;
    }

    public void setVideoAdViewWrapper(VideoAdViewWrapper videoAdViewWrapper) {
        this.videoAdViewWrapper = videoAdViewWrapper;

        if (videoAdViewWrapper != null) {
            // register click event for go button
            videoAdViewWrapper.setOnGotoButtonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String goUrl = getGotoUrl();
                    if (StringUtils.isNotEmpty(goUrl)) {
                        openLanding(goUrl);
                    }
                }
            });

            videoAdViewWrapper.setOnReplayButtonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the context captured at construction, not the one passed to the caller.
                    replay(context);
                }
            });
        }
    }

    /**
     * Runs the same checks as isPlayAvailable, in the same order, and shows a toast only for the
     * first one that fails.
     */
    public void showPlayNotAvailableErrorMessage(Context context) {
        if (mediaSource == null) {
            Toast.makeText(context, LocalString.get(LocalString.KEY_NETWORK_ERROR_CANNOT_PLAY), Toast.LENGTH_SHORT).show();
            return;
        }

        if (!DeviceUtils.isNetworkConnected(context)) {
            Toast.makeText(context, LocalString.get(LocalString.KEY_NETWORK_ERROR_NOT_CONNECTED), Toast.LENGTH_SHORT).show();
            return;
        }

        if (!videoAdTracker.isAdAlreadyClicked() && campaign.isActionParticipated()) {
            Toast.makeText(context, LocalString.get(LocalString.KEY_ALREADY_PARTICIPATED), Toast.LENGTH_SHORT).show();
        }
    }

    protected void startRewardProgressCounter() {
        if (progressHandler == null) {
            // A Handler built here binds to the calling thread's looper, so all ticks run on that
            // thread; a running counter is not restarted.
            progressHandler = new Handler();
            progressHandler.post(progressRunnable);
        }
    }

    void pause() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    void releasePlayer() {
        if (player == null) {
            return;
        }

        BuzzLog.d(LOG_TAG, "releasePlayer");
        // The position is recorded before release, while the player can still report it.
        videoAdTracker.trackPlayTime(player.getCurrentPosition());
        stopRewardProgressCounter();
        abandonAudioFocus(context);
        player.release();
        player = null;

        if (videoAdViewWrapper != null) {
            videoAdViewWrapper.setPlayer(null);
        }
    }
}
