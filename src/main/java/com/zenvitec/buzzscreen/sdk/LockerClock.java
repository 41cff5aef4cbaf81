/*
 * Drives the clock with one self-reposting Runnable on the main looper. resume runs it at once,
 * and each run reports the current time and schedules the next run at the following minute
 * boundary. pause removes the pending run, which ends the chain.
 */
package com.zenvitec.buzzscreen.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.Calendar;

/**
 * The lock screen's clock: while resumed it tells the listener the time now and then at every
 * minute change.
 */
public class LockerClock {

    public interface OnTimeChangeListener {
        void onTimeChanged(Calendar calendar);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnTimeChangeListener listener;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            Calendar now = Calendar.getInstance();
            if (listener != null) {
                listener.onTimeChanged(now);
            }
            // Gives the milliseconds until the next whole minute of epoch time. For example, at
            // 45300 ms past a minute the next tick comes 14700 ms later, and exactly on a boundary
            // it waits a full 60000 ms.
            long untilNextMinute = 60000L - (now.getTimeInMillis() % 60000L);
            handler.postDelayed(this, untilNextMinute);
        }
    };

    public void setOnTimeChangeListener(OnTimeChangeListener listener) {
        this.listener = listener;
    }

    public void resume() {
        // Without this flag, a second resume would start a second chain of ticks, doubling every
        // callback.
        if (running) {
            return;
        }
        running = true;
        tick.run();
    }

    public void pause() {
        running = false;
        handler.removeCallbacks(tick);
    }
}
