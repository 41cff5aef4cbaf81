/*
 * Measures how long a landing page stays shown and reports progress and the moment a target time
 * is reached. startTimer makes a TimerHandler on the calling thread's looper that ticks every 50
 * ms, adding 50 ms per tick, calling the listener and re-posting itself until the target is met.
 * pauseTimer and resumeTimer drop and re-post the pending tick; stopTimer discards the handler and
 * its elapsed time.
 */
package com.zenvitec.buzzscreen.sdk.event;

import android.os.Handler;
import android.os.Message;

import com.zenvitec.buzzlib.logger.BuzzLog;

public class LandingEventChecker {
    public static final String TAG = "LandingEventChecker";

    private int targetTimeInSec;
    private TimerHandler timer = null;
    private boolean targetTimePassed;

    public interface OnTimerStateChangeListener {
        void onProgressChanged(long passedTimeInMs, long totalTimeInMs);
        void onTargetTimePassed(long targetTimeInSec);
    }

    private OnTimerStateChangeListener listener;

    /**
     * Returns null when duration is zero or negative, so callers must check; otherwise duration is
     * not used and only targetTimeInSec is kept.
     */
    public static LandingEventChecker create(int duration, int targetTimeInSec) {
        if(duration <= 0) {
            return null;
        } else {
            return new LandingEventChecker(targetTimeInSec);
        }
    }

    private LandingEventChecker(int targetTimeInSec) {
        this.targetTimeInSec = targetTimeInSec;
    }

    public long getPassedTimeInMs() {
        return timer != null ? timer.elapsedTimeInMs : 0;
    }

    public long getTargetTimeInMs() {
        return targetTimeInSec * 1000;
    }

    public boolean isTargetTimePassed() {
        return targetTimePassed;
    }

    public void pauseTimer() {
        BuzzLog.d(TAG, "pauseTimer");

        if(timer != null) {
            timer.pauseCountdown();
        }
    }

    public void resumeTimer() {
        BuzzLog.d(TAG, "resumeTimer");

        if(timer != null) {
            timer.resumeCountdown();
        }
    }

    public void setTimerStateChangeListener(OnTimerStateChangeListener listener) {
        this.listener = listener;
    }

    public void startTimer() {
        BuzzLog.d(TAG, "startTimer");

        if(timer != null) {
            // A restart discards the old handler and its pending tick, so elapsed time starts
            // again from zero.
            timer.removeCallbacksAndMessages(null);
            timer = null;
        }

        timer = new TimerHandler();
        timer.sendEmptyMessageDelayed(0, 50);
    }

    public void stopTimer() {
        BuzzLog.d(TAG, "stopTimer");

        if(timer != null) {
            timer.removeCallbacksAndMessages(null);
            timer = null;
        }
    }

    private class TimerHandler extends Handler {
        private long elapsedTimeInMs;
        private boolean paused;

        @Override
        public void handleMessage(Message msg) {
            // Elapsed time counts ticks, not wall time; with a 10 s target the target fires on the
            // 200th tick (200 × 50 = 10000 ms), after which no further tick is posted.
            elapsedTimeInMs += 50;

            long targetTimeInMs = targetTimeInSec * 1000;

            if(listener != null) {
                listener.onProgressChanged(elapsedTimeInMs, targetTimeInMs);
            }

            if(elapsedTimeInMs >= targetTimeInMs) {
                BuzzLog.d(TAG, "handleMessage : target time passed");

                targetTimePassed = true;

                if(listener != null) {
                    listener.onTargetTimePassed(targetTimeInSec);
                }
            } else {
                sendEmptyMessageDelayed(0, 50);
            }
        }

        private void pauseCountdown() {
            removeCallbacksAndMessages(null);

            // Marks paused only while the target is unmet, so resuming after completion does not
            // restart ticking.
            paused = elapsedTimeInMs < targetTimeInSec * 1000;
        }

        private void resumeCountdown() {
            if(paused) {
                sendEmptyMessageDelayed(0, 50);

                paused = false;
            }
        }
    }
}
