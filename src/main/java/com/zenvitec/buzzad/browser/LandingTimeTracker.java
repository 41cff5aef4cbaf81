/*
 * Counts time on a landing page in 50 ms ticks on a Handler and tells a listener about progress
 * and when the target is reached. startTimer must come first, since pause and resume do nothing
 * without a handler; each tick adds the time since the last resume, reports progress, then stops
 * after onTargetTimePassed or posts the next tick.
 */
package com.zenvitec.buzzad.browser;

import android.os.Handler;

public class LandingTimeTracker {

    public static final String TAG = "LandingTimeTracker";

    public interface OnTimerStateChangeListener {
        void onProgressChanged(long elapsedMillis, long totalMillis);

        void onTargetTimePassed(long targetTimeSeconds);
    }

    private Handler handler = null;
    private long resumeTimeMillis;
    private long elapsedMillis;
    private int targetSeconds;
    private OnTimerStateChangeListener timerStateChangeListener;

    private LandingTimeTracker(int targetTimeSeconds) {
        targetSeconds = targetTimeSeconds;
    }

    private final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            // Example: a 10 second target gives 10000 ms; after about 200 ticks
            // onTargetTimePassed(10) fires and no tick follows. A target of 0 finishes on the
            // first tick.
            elapsedMillis += System.currentTimeMillis() - resumeTimeMillis;

            // Multiplied as int before widening, so targets above 2147483 seconds overflow.
            long totalTimeMillis = targetSeconds * 1000;
            if (timerStateChangeListener != null) {
                timerStateChangeListener.onProgressChanged(elapsedMillis, totalTimeMillis);
            }
            if (elapsedMillis >= totalTimeMillis) {
                if (timerStateChangeListener != null) {
                    timerStateChangeListener.onTargetTimePassed(targetSeconds);
                }
            } else {
                resumeTimer();
            }
        }
    };

    public static LandingTimeTracker create(int availablePercentage, int targetTimeSeconds) {
        // Zero or negative percentage builds no tracker, so callers must handle null.
        if (availablePercentage <= 0) {
            return null;
        }

        return new LandingTimeTracker(targetTimeSeconds);
    }

    public boolean hasStarted() {
        return handler != null;
    }

    public void pauseTimer() {
        if (handler != null) {
            // Time since the last tick is not added, so each pause drops up to one tick interval.
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void resumeTimer() {
        if (handler != null) {
            resumeTimeMillis = System.currentTimeMillis();
            handler.postDelayed(tickRunnable, 50);
        }
    }

    public void setTimerStateChangeListener(OnTimerStateChangeListener listener) {
        timerStateChangeListener = listener;
    }

    public void startTimer() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // The no-argument Handler binds to the calling thread's Looper, which that thread must
        // have; elapsedMillis is not reset, so a restart continues the earlier count.
        handler = new Handler();

        resumeTimer();
    }

    public void stopTimer() {
        if (handler != null) {
            pauseTimer();
            handler = null;
        }
    }
}
