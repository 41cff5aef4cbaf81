/*
 * A FrameLayout base class that runs a per-second countdown on the main thread. The countdown
 * pauses while the message is touched and resumes when the touch ends. startMessageCountdown
 * stores the listener, resets the counter from getDurationInSeconds and posts one Runnable. Each
 * run of the Runnable calls updateView and then reposts itself every 1000 ms until the counter
 * goes below zero. Touch down removes the pending post, and touch up reposts it from the current
 * counter, so the time left is kept while paused.
 */
package com.zenvitec.buzzad.benefit.pop.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.zenvitec.buzzad.benefit.pop.popicon.HoverViewInteractor;

import io.eldavik.hover.TabMessageView;

public abstract class PopMessageViewInternal extends FrameLayout implements HoverViewInteractor.OnPreviewEventListener {
    protected static final int DEFAULT_DURATION_IN_SECOND = 5;

    private final Handler mainHandler;
    private final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // The post-decrement shows the value before it drops. With a duration of 5, updateView
            // receives 5, 4, 3, 2, 1, 0, and then the counter is -1, so the loop stops.
            updateView(remainingSeconds--);

            if (remainingSeconds >= 0) {
                mainHandler.postDelayed(countdownTask, 1000);
            } else {
                // onFinish fires only when the view is still visible on screen and a listener was
                // set.
                if (isShown() && countdownListener != null) {
                    countdownListener.onFinish();
                }
            }
        }
    };

    private OnCountdownListener countdownListener;
    private int remainingSeconds;

    abstract public void updateView(int countSeconds);
    abstract public int getDurationInSeconds();
    abstract public String getMessage();

    public PopMessageViewInternal(Context context) {
        super(context);

        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Resuming is skipped when startMessageCountdown has never set a listener, so a touch cannot
     * start a countdown by itself.
     */
    @Override
    public void onTouchUp(TabMessageView hoverMessageView) {
        if (countdownListener != null) {
            restartCountdown();
        }
    }

    @Override
    public void onTouchDown(TabMessageView hoverMessageView) {
        clearMessageCountdown();
    }

    public void startMessageCountdown(OnCountdownListener listener) {
        countdownListener = listener;
        // Each start resets the counter to the full duration, while a restart after touch up keeps
        // it where it was.
        remainingSeconds = getDurationInSeconds();
        mainHandler.post(countdownTask);
    }

    private void restartCountdown() {
        mainHandler.post(countdownTask);
    }

    public void clearMessageCountdown() {
        mainHandler.removeCallbacks(countdownTask);
    }

    public interface OnCountdownListener {
        void onFinish();
    }
}
