/*
 * Keeps retrying the config fetch until the store reports initiated, backing off between attempts.
 * start() launches one worker on a new thread, interrupting the thread from a previous start().
 * When a fetch fails, the callback posts a fresh worker with a longer delay to one static
 * HandlerThread shared by all retries, and each later attempt runs on that thread. A success saves
 * the configs and posts nothing, and any worker still pending returns at once because initiated is
 * then true.
 */
package com.zenvitec.buzzscreen.sdk.config;

import android.os.Handler;
import android.os.HandlerThread;

import com.zenvitec.buzzcore.data.RequestCallback;
import com.zenvitec.buzzlib.logger.BuzzLog;
import com.zenvitec.buzzscreen.sdk.config.data.Config;
import com.zenvitec.buzzscreen.sdk.config.data.ConfigParams;
import com.zenvitec.buzzscreen.sdk.config.domain.GetConfigsUseCase;

import java.util.List;

public class ConfigUpdateRetryWorker implements Runnable {
    private final GetConfigsUseCase configsUseCase;
    private final ConfigPreferenceStore configPreferenceStore;
    private final Handler handler;
    private final int retryDelayMillis;
    private static Thread runningThread;
    private static HandlerThread retryHandlerThread;

    public static void start(GetConfigsUseCase configsUseCase, ConfigPreferenceStore configPreferenceStore) {
        BuzzLog.d("ConfigUpdateRetryWorker", "start at: " + System.currentTimeMillis());

        if (runningThread != null) {
            // interrupt a retry that is already running before starting a new one
            runningThread.interrupt();
            runningThread = null;
        }

        runningThread = new Thread(new ConfigUpdateRetryWorker(configsUseCase, configPreferenceStore));

        runningThread.start();
    }

    public ConfigUpdateRetryWorker(GetConfigsUseCase configsUseCase, ConfigPreferenceStore configPreferenceStore) {
        this.configsUseCase = configsUseCase;
        this.configPreferenceStore = configPreferenceStore;

        // Every instance built through this constructor shares one HandlerThread for its
        // retries.
        handler = new Handler(getRetryHandlerThread().getLooper());

        retryDelayMillis = 1000;
    }

    /**
     * Creates and starts the shared HandlerThread on first use; synchronized so that concurrent
     * constructors cannot start two.
     */
    private static synchronized HandlerThread getRetryHandlerThread() {
        if (retryHandlerThread == null) {
            retryHandlerThread = new HandlerThread("ConfigUpdateRetryWorker");
            retryHandlerThread.start();
        }
        return retryHandlerThread;
    }

    /**
     * Used for retries: it reuses the given handler, so every later attempt stays on the same
     * looper, and carries the delay that led to it.
     */
    public ConfigUpdateRetryWorker(GetConfigsUseCase configsUseCase, ConfigPreferenceStore configPreferenceStore, Handler handler, int retryDelayMillis) {
        this.configsUseCase = configsUseCase;
        this.configPreferenceStore = configPreferenceStore;
        this.handler = handler;
        this.retryDelayMillis = retryDelayMillis;
    }

    @Override
    public void run() {
        BuzzLog.d("ConfigUpdateRetryWorker", "run() called. isInitiated: " + configPreferenceStore.isInitiated());

        if (configPreferenceStore.isInitiated()) {
            return;
        }

        configsUseCase.getConfigs(new ConfigParams(), new RequestCallback<List<Config>>() {
            @Override
            public void onSuccess(List<Config> item) {
                configPreferenceStore.setConfigs(item);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Doubles the delay until it reaches one hour (3,600,000 ms): starting from 1000,
                // the waits run 2000, 4000 and so on up to 2,048,000, then 4,096,000, which is
                // kept from then on.
                int delay = (retryDelayMillis >= 1000 * 60 * 60) ? retryDelayMillis : retryDelayMillis * 2;

                handler.postDelayed(
                        new ConfigUpdateRetryWorker(
                                configsUseCase,
                                configPreferenceStore,
                                handler,
                                delay),
                        delay);
            }
        });
    }
}
