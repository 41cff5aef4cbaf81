package com.zenvitec.locker;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs its listener's task every period on the main thread, from one period after start() until
 * stop(). A new start() replaces the running schedule.
 */
public class PeriodicTaskManager {
    public interface Listener {
        void onPeriodicTaskRun();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Listener listener;
    private int periodMillis;
    private boolean running;

    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            handler.postDelayed(this, periodMillis);
            if (listener != null) {
                listener.onPeriodicTaskRun();
            }
        }
    };

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** A period of zero or less stops the task instead. */
    public void start(int periodMillis) {
        stop();
        if (periodMillis <= 0) {
            return;
        }
        this.periodMillis = periodMillis;
        running = true;
        handler.postDelayed(task, periodMillis);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(task);
    }

    public boolean isRunning() {
        return running;
    }
}
