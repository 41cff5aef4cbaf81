/*
 * Keeps one delayed Runnable on a main-looper Handler: each run calls the listener, then posts
 * itself for the next hour boundary. start first removes any pending post, so repeated starts
 * don't stack.
 */
package com.zenvitec.locker;

import android.os.Handler;
import android.os.Looper;

/**
 * Calls its listener at every full hour (on time) on the main thread, from start() until stop().
 */
class OnTimeTrigger {
    private static final long HOUR_IN_MILLIS = 60L * 60L * 1000L;

    interface OnTimeTriggerListener {
        void onTrigger();
    }

    private final OnTimeTriggerListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable triggerTask = new Runnable() {
        @Override
        public void run() {
            listener.onTrigger();
            scheduleNext();
        }
    };

    OnTimeTrigger(OnTimeTriggerListener listener) {
        this.listener = listener;
    }

    void start() {
        handler.removeCallbacks(triggerTask);
        scheduleNext();
    }

    void stop() {
        handler.removeCallbacks(triggerTask);
    }

    private void scheduleNext() {
        long now = System.currentTimeMillis();
        // The next multiple of one hour after now: at 5,400,000 ms, 5,400,000 / 3,600,000 = 1,
        // giving 7,200,000 and a 1,800,000 ms delay.
        long nextHour = (now / HOUR_IN_MILLIS + 1) * HOUR_IN_MILLIS;
        handler.postDelayed(triggerTask, nextHour - now);
    }
}
