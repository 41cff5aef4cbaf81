/*
 * Checks that activate() enqueues the periodic config refresh under the worker's unique TAG, that
 * one run of the worker stores a changed config the server returns, and that deactivate() cancels
 * the work. state() reads the first WorkInfo of that unique work, blocking on its future. The
 * worker is run by hand with inline executor parameters, in place of the six-hourly schedule.
 */
package com.zenvitec.buzzscreen.sdk.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.zenvitec.adhours.StubServerRule;
import com.zenvitec.buzzscreen.sdk.BuzzScreen;
import com.zenvitec.buzzscreen.sdk.PreferenceStore;
import com.zenvitec.buzzscreen.sdk.privacy.PrivacyPreferenceStore;
import com.zenvitec.locker.BuzzLocker;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.UUID;

import stubs.api.ApiServer;

/** Config's periodic refresh: activation schedules the worker, each run stores the server's configs. */
@RunWith(RobolectricTestRunner.class)
public class ConfigPeriodicSchedulerTest {
    private static ApiServer server;

    @ClassRule
    public static final StubServerRule stub = new StubServerRule(started -> server = started);

    private static WorkInfo.State state(Application app) throws Exception {
        // get() blocks until WorkManager answers, and get(0) expects that the unique work has been
        // enqueued at least once.
        return WorkManager.getInstance(app)
                .getWorkInfosForUniqueWork(ConfigPeriodicScheduler.ConfigPeriodicSchedulerWorker.TAG).get().get(0).getState();
    }

    @Test
    public void activationSchedulesTheRefreshThatStoresChangedConfigsUntilDeactivated() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Consent is stored before activate().
        new PrivacyPreferenceStore(new PreferenceStore(app)).setConsentPrivacyPolicy(true);
        BuzzScreen.getInstance().activate();
        // Not finished means the refresh work is still enqueued or running.
        assertFalse(state(app).isFinished());

        // What WorkManager does every six hours.
        server.buzzScreen().configs.put("OVERLAY_PERMISSION_GUIDE_PERIOD_IN_SEC", "60");
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, null, null, null, null);
        ListenableWorker.Result result = new ConfigPeriodicScheduler.ConfigPeriodicSchedulerWorker(app, params).doWork();
        assertEquals(ListenableWorker.Result.success(), result);
        ConfigPreferenceStore store = BuzzLocker.getInstance().getLockScreenProvider().getConfigPreferenceStore();
        // The value may be stored after doWork() returns, so this idles and waits up to 100 times
        // 20 ms for it.
        for (int i = 0; i < 100 && store.getOverlayPermissionGuidePeriodInSec() != 60; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(60, store.getOverlayPermissionGuidePeriodInSec());

        BuzzScreen.getInstance().deactivate();
        // Cancellation reaches WorkManager asynchronously, so this waits for the work to finish
        // before checking that it ended as CANCELLED rather than succeeded.
        for (int i = 0; i < 100 && !state(app).isFinished(); i++) {
            Thread.sleep(20);
        }
        assertEquals(WorkInfo.State.CANCELLED, state(app));
    }
}
