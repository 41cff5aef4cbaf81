// Stand-in for ExoPlayer's PlayerMessage: a message for a target, to be delivered on a handler
// once playback reaches a position. The stand-in player has no playback clock, so a sent message
// stays pending until it is cancelled or the player is released.
package com.google.android.exoplayer2;

import android.os.Handler;

public final class PlayerMessage {
    public interface Target {
        void handleMessage(int messageType, Object payload) throws ExoPlaybackException;
    }

    private final Target target;
    private Handler handler;
    private long positionMs = -1;
    private boolean deleteAfterDelivery = true;
    private boolean sent;
    private boolean canceled;

    PlayerMessage(Target target) {
        this.target = target;
    }

    public Target getTarget() {
        return target;
    }

    public PlayerMessage setHandler(Handler handler) {
        checkNotSent();
        this.handler = handler;
        return this;
    }

    public Handler getHandler() {
        return handler;
    }

    public PlayerMessage setPosition(long positionMs) {
        checkNotSent();
        this.positionMs = positionMs;
        return this;
    }

    public long getPositionMs() {
        return positionMs;
    }

    public PlayerMessage setDeleteAfterDelivery(boolean deleteAfterDelivery) {
        checkNotSent();
        this.deleteAfterDelivery = deleteAfterDelivery;
        return this;
    }

    public boolean getDeleteAfterDelivery() {
        return deleteAfterDelivery;
    }

    public PlayerMessage send() {
        checkNotSent();
        sent = true;
        return this;
    }

    public synchronized PlayerMessage cancel() {
        if (!sent) {
            throw new IllegalStateException("A message is cancelled only after send()");
        }
        canceled = true;
        return this;
    }

    public synchronized boolean isCanceled() {
        return canceled;
    }

    private void checkNotSent() {
        if (sent) {
            throw new IllegalStateException("The message was already sent");
        }
    }
}
