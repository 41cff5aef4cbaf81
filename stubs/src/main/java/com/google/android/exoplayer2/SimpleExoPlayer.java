// Stand-in for ExoPlayer's SimpleExoPlayer. No media engine is here: a prepared player stays idle
// at its position, so no frame renders and no sent message is delivered. It keeps what the app
// sets (volume, playWhenReady, position, media source, listeners, messages) and tells the event
// listeners when playWhenReady changes.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.video.VideoListener;

import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer implements Player, Player.VideoComponent {
    /** ExoPlayer's C.TIME_UNSET: the duration while it is unknown. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private final List<EventListener> listeners = new ArrayList<>();
    private final List<VideoListener> videoListeners = new ArrayList<>();
    private final List<PlayerMessage> messages = new ArrayList<>();
    private boolean playWhenReady = false;
    private final int playbackState = STATE_IDLE;
    private float volume = 1f;
    private long positionMs;
    private MediaSource mediaSource;
    private boolean released;

    public SimpleExoPlayer() {
    }

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer();
        }
    }

    public void prepare(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
        positionMs = 0;
    }

    public MediaSource getMediaSource() {
        return mediaSource;
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        this.playWhenReady = playWhenReady;
        for (EventListener listener : new ArrayList<>(listeners)) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    public long getCurrentPosition() {
        return positionMs;
    }

    public long getDuration() {
        return TIME_UNSET;
    }

    public void seekTo(long positionMs) {
        this.positionMs = Math.max(0, positionMs);
    }

    public PlayerMessage createMessage(PlayerMessage.Target target) {
        PlayerMessage message = new PlayerMessage(target);
        messages.add(message);
        return message;
    }

    /** Cancels the pending messages and drops the listeners; the player is not used again. */
    public void release() {
        for (PlayerMessage message : messages) {
            if (!message.isCanceled()) {
                try {
                    message.cancel();
                } catch (IllegalStateException notSent) {
                    // never sent: nothing to cancel
                }
            }
        }
        messages.clear();
        listeners.clear();
        videoListeners.clear();
        released = true;
    }

    public boolean isReleased() {
        return released;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public float getVolume() {
        return volume;
    }

    @Override
    public VideoComponent getVideoComponent() {
        return this;
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void addVideoListener(VideoListener listener) {
        videoListeners.add(listener);
    }

    @Override
    public void removeVideoListener(VideoListener listener) {
        videoListeners.remove(listener);
    }
}
