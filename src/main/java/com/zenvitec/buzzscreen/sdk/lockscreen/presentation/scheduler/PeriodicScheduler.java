/*
 * Runs a WorkManager job about once an hour while a network connection is available, and each run
 * calls onSchedule on every registered listener. start() enqueues the job under a fixed unique
 * name and stop() cancels it by that name. WorkManager creates the worker, not this class, so the
 * worker looks up the scheduler through the BuzzLocker lock-screen provider and calls
 * notifyOnSchedule there.
 */
package com.zenvitec.buzzscreen.sdk.lockscreen.presentation.scheduler;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.zenvitec.buzzlib.logger.BuzzLog;
import com.zenvitec.buzzscreen.sdk.di.BuzzScreenScope;
import com.zenvitec.locker.BuzzLocker;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Hourly network-bound job whose runs fan out to the registered listeners. The listener list is
 * copy-on-write, so it may be changed from any thread while a run iterates it.
 */
@BuzzScreenScope
public class PeriodicScheduler implements ListenerScheduler {

    private final List<SchedulerListener> listeners = new CopyOnWriteArrayList<>();

    @Inject
    public PeriodicScheduler() {
    }

    @Override
    public synchronized void addListener(SchedulerListener schedulerListener) {
        // The check and the add share the object's lock, so two threads adding the same listener
        // cannot both pass the check. A duplicate is ignored, so each listener is notified once
        // per run.
        if (!listeners.contains(schedulerListener)) {
            listeners.add(schedulerListener);
        }
    }

    @Override
    public void notifyOnSchedule() {
        // Iteration runs over a snapshot, so listeners added or removed during a run take effect
        // from the next run.
        for (SchedulerListener schedulerListener : listeners) {
            schedulerListener.onSchedule();
        }
    }

    @Override
    public void removeListener(SchedulerListener schedulerListener) {
        // Removing a listener that was never added has no effect.
        listeners.remove(schedulerListener);
    }

    @Override
    public void start(Context context) {
        BuzzLog.d("PeriodicScheduler", "start() called");
        PeriodicWorkRequest periodicWork = new PeriodicWorkRequest.Builder(PeriodicSchedulerWorker.class, 1, TimeUnit.HOURS)
                .setConstraints(
                        new Constraints.Builder()
                                .setRequiredNetworkType(NetworkType.CONNECTED)
                                .build()
                )
                .build();
        // KEEP leaves an already enqueued job of this name in place, so calling start() again does
        // not restart the hourly period.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("PeriodicSchedulerWorker", ExistingPeriodicWorkPolicy.KEEP, periodicWork);
    }

    @Override
    public void stop(Context context) {
        BuzzLog.d("PeriodicScheduler", "stop() called");
        WorkManager.getInstance(context).cancelUniqueWork("PeriodicSchedulerWorker");
    }

    public static class PeriodicSchedulerWorker extends Worker {
        public static final String TAG = "PeriodicSchedulerWorker";

        public PeriodicSchedulerWorker(Context context, WorkerParameters params) {
            super(context, params);
        }

        @Override
        public Result doWork() {
            BuzzLog.d("PeriodicSchedulerWorker", "doWork() called");
            // Only listeners added to the scheduler that this provider returns are notified.
            PeriodicScheduler periodicScheduler = BuzzLocker
                    .getInstance()
                    .getLockScreenProvider()
                    .getPeriodicScheduler();
            periodicScheduler.notifyOnSchedule();
            // Success is reported once every listener's onSchedule has returned.
            return Result.success();
        }
    }
}
