/*
 * Keeps a periodic background job that repeatedly asks for the pop service to be restarted. start
 * enqueues a unique WorkManager job named after the worker class to run every 15 minutes, and stop
 * cancels that same name. Each run of the worker sets an immediate alarm that broadcasts the
 * restart action to RestartReceiver.
 */
package com.zenvitec.buzzad.benefit.pop.scheduler;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.zenvitec.buzzad.benefit.pop.restart.RestartReceiver;
import com.zenvitec.buzzlib.logger.BuzzLog;

import java.util.concurrent.TimeUnit;

public class RestartPeriodicScheduler {

    @TargetApi(26)
    public void start(@NonNull Context context) {
        BuzzLog.d("RestartScheduler", "start() called");

        PeriodicWorkRequest workRequest =
                new PeriodicWorkRequest.Builder(RestartPeriodicSchedulerWorker.class, 15, TimeUnit.MINUTES)
                        .build();

        // KEEP leaves an already scheduled job untouched, so calling start again neither resets
        // its timing nor adds a second job.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                RestartPeriodicSchedulerWorker.class.getCanonicalName(),
                ExistingPeriodicWorkPolicy.KEEP,
                workRequest);
    }

    @TargetApi(26)
    public void stop(@NonNull Context context) {
        BuzzLog.d("RestartScheduler", "stop() called");

        // Uses the same unique name as start, so it cancels exactly the job that start created.
        WorkManager.getInstance(context).cancelUniqueWork(RestartPeriodicSchedulerWorker.class.getCanonicalName());
    }

    public static class RestartPeriodicSchedulerWorker extends Worker {
        public static final String TAG = "RestartPeriodicWorkerPop";
        public static final String RESTART_POP_SERVICE_ACTION = "com.zenvitec.buzzad.benefit.pop.restart.RESTART_POP_SERVICE_ACTION";

        public RestartPeriodicSchedulerWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
            super(context, workerParams);
        }

        @NonNull
        @Override
        public Result doWork() {
            BuzzLog.e(TAG, "doWork() called");

            // The alarm time is the current elapsed realtime, so it goes off right away, and the
            // wakeup type lets it fire even while the device sleeps.
            AlarmManager alarmManager = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);

            Intent alarmIntent = new Intent(getApplicationContext(), RestartReceiver.class);
            alarmIntent.setAction(RESTART_POP_SERVICE_ACTION);
            // The same request code and an equal intent let each run match one pending intent, and
            // FLAG_IMMUTABLE stops other senders from filling in or changing the intent.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(
                    getApplicationContext(), 0, alarmIntent, PendingIntent.FLAG_IMMUTABLE);

            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime(), pendingIntent);
            return Result.success();
        }
    }
}
