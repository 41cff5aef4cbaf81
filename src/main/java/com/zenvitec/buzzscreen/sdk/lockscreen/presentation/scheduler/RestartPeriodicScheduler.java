/*
 * Keeps a WorkManager job running every 15 minutes, the shortest period WorkManager allows for
 * periodic work. Each run only wakes the device and broadcasts a restart action to
 * RestartReceiver, and no network constraint is set. start() and stop() both key the job on the
 * worker's canonical class name, so moving or renaming the worker class changes that key.
 */
package com.zenvitec.buzzscreen.sdk.lockscreen.presentation.scheduler;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.zenvitec.buzzlib.logger.BuzzLog;
import com.zenvitec.buzzscreen.sdk.di.BuzzScreenScope;
import com.zenvitec.locker.RestartReceiver;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@BuzzScreenScope
public class RestartPeriodicScheduler implements Scheduler {

    @Inject
    public RestartPeriodicScheduler() {

    }

    @Override
    public void start(Context context) {
        BuzzLog.d("RestartScheduler", "start() called");
        final long interval = 15;
        PeriodicWorkRequest periodicWork = new PeriodicWorkRequest.Builder(RestartPeriodicSchedulerWorker.class, interval, TimeUnit.MINUTES)
                .build();
        // KEEP ignores this request while the job is already enqueued, so its current timing is
        // left unchanged.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                RestartPeriodicSchedulerWorker.class.getCanonicalName(),
                ExistingPeriodicWorkPolicy.KEEP,
                periodicWork);
    }

    @Override
    public void stop(Context context) {
        BuzzLog.d("RestartScheduler", "stop() called");
        WorkManager.getInstance(context).cancelUniqueWork(RestartPeriodicSchedulerWorker.class.getCanonicalName());
    }

    public static class RestartPeriodicSchedulerWorker extends Worker {
        public static final String TAG = "RestartPeriodicWorker";

        public static final String RESTART_LOCKSCREEN_SERVICE_ACTION = "com.zenvitec.buzzscreen.sdk.lockscreen.presentation.scheduler.RESTART_LOCKSCREEN_SERVICE_ACTION";

        public RestartPeriodicSchedulerWorker(Context context, WorkerParameters params) {
            super(context, params);
        }

        @Override
        public Result doWork() {
            BuzzLog.e(TAG, "doWork() called");
            AlarmManager alarmMgr = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);
            Intent restartIntent = new Intent(getApplicationContext(), RestartReceiver.class);
            restartIntent.setAction(RESTART_LOCKSCREEN_SERVICE_ACTION);
            // Request code 0 with the same receiver and action produces a matching PendingIntent
            // on every run, so each new alarm replaces any pending one instead of adding another.
            PendingIntent alarmIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, restartIntent, PendingIntent.FLAG_IMMUTABLE);
            // The trigger time is the current elapsed time, so the alarm is already due and fires
            // as soon as it is delivered, waking the device if it is asleep.
            alarmMgr.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime(), alarmIntent);
            return Result.success();
        }
    }
}
