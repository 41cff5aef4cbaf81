/*
 * Schedules a background config refresh through WorkManager every six hours and cancels it again.
 * start() and stop() both address the job by the worker's TAG as its unique-work name, so repeated
 * starts keep a single job. Each run of the worker pulls its use case and preference store from
 * the BuzzLocker singleton, fetches configs and saves them. If the fetch fails before any config
 * was ever saved in that store, it hands over to ConfigUpdateRetryWorker for faster retries.
 */
package com.zenvitec.buzzscreen.sdk.config;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.zenvitec.buzzcore.data.RequestCallback;
import com.zenvitec.buzzlib.logger.BuzzLog;
import com.zenvitec.buzzscreen.sdk.config.data.Config;
import com.zenvitec.buzzscreen.sdk.config.data.ConfigParams;
import com.zenvitec.buzzscreen.sdk.config.domain.GetConfigsUseCase;
import com.zenvitec.buzzscreen.sdk.di.BuzzScreenScope;
import com.zenvitec.buzzscreen.sdk.lockscreen.presentation.scheduler.Scheduler;
import com.zenvitec.locker.BuzzLocker;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@BuzzScreenScope
public class ConfigPeriodicScheduler implements Scheduler {
    @Inject
    public ConfigPeriodicScheduler() {
    }

    @Override
    public void start(Context context) {
        BuzzLog.d("ConfigScheduler", "start() called");
        PeriodicWorkRequest workRequest =
                new PeriodicWorkRequest.Builder(
                        ConfigPeriodicSchedulerWorker.class, 6, TimeUnit.HOURS)
                        .build();

        WorkManager
                .getInstance(context)
                .enqueueUniquePeriodicWork(
                        ConfigPeriodicSchedulerWorker.TAG,
                        ExistingPeriodicWorkPolicy.KEEP,
                        workRequest);
    }

    @Override
    public void stop(Context context) {
        BuzzLog.d("ConfigScheduler", "stop() called");
        WorkManager
                .getInstance(context)
                .cancelUniqueWork(ConfigPeriodicSchedulerWorker.TAG);
    }

    public static class ConfigPeriodicSchedulerWorker extends Worker {
        /**
         * Serves both as the unique-work name used by start() and stop() and as the log tag.
         */
        public final static String TAG = "ConfigPeriodicWorker";

        private GetConfigsUseCase configsUseCase = null;
        private ConfigPreferenceStore configPreferenceStore = null;

        public ConfigPeriodicSchedulerWorker(Context context, WorkerParameters workerParams) {
            super(context, workerParams);

            // Dependencies are looked up here instead of injected; if that lookup throws, both
            // fields stay null and doWork() reports failure.
            try {
                this.configsUseCase = BuzzLocker.getInstance().getLockScreenProvider().getGetConfigsUseCase();
                this.configPreferenceStore = BuzzLocker.getInstance().getLockScreenProvider().getConfigPreferenceStore();
            } catch (Exception e) {
                BuzzLog.i(TAG, "failed to create ConfigPeriodicSchedulerWorker " + e.getMessage());
            }
        }

        @Override
        public Result doWork() {
            BuzzLog.d(TAG, "doWork() called");

            if (configsUseCase == null || configPreferenceStore == null) {
                return Result.failure();
            }

            configsUseCase.getConfigs(new ConfigParams(), new RequestCallback<List<Config>>() {
                @Override
                public void onSuccess(List<Config> item) {
                    BuzzLog.d(TAG, "onSuccess() called with: item = [" + item + "]");
                    configPreferenceStore.setConfigs(item);
                }

                @Override
                public void onFailure(Throwable throwable) {
                    BuzzLog.w(TAG, throwable);

                    // Only an uninitiated store starts the retry loop; once any config list was
                    // saved, the next six-hourly run acts as the retry.
                    if (!configPreferenceStore.isInitiated()) {
                        ConfigUpdateRetryWorker.start(configsUseCase, configPreferenceStore);
                    }
                }
            });

            // Success is reported whichever callback fires; a failed fetch is handled through the
            // retry path above, not by WorkManager's own retry.
            return Result.success();
        }
    }
}
