/*
 * Service that keeps the lock screen's background work running. onCreate gets the schedulers and
 * unit use case from the lock-screen provider, moves to the foreground, registers receivers for
 * screen on/off and device-idle changes, starts and pulls the campaign pool, and starts an async
 * unit fetch that is handed initRewardAndSchedulers as its last callback. An exception during
 * setup sets failedToStart, which makes onStartCommand stop the service and onDestroy skip
 * teardown. With the families-policy restriction, both onCreate and onStartCommand stop the
 * service at once. Bound clients reach this instance through LocalBinder.
 */
package com.zenvitec.locker;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

import com.zenvitec.buzzcore.utils.DeviceUtils;
import com.zenvitec.buzzlib.logger.BuzzLog;
import com.zenvitec.buzzscreen.sdk.BuzzScreen;
import com.zenvitec.buzzscreen.sdk.config.ConfigPeriodicScheduler;
import com.zenvitec.buzzscreen.sdk.lockscreen.presentation.scheduler.RestartPeriodicScheduler;
import com.zenvitec.lib.unit.domain.FetchLockScreenUnitUseCase;
import com.zenvitec.lib.unit.domain.model.Unit;

public class BuzzLockerService extends Service {
    private ScreenReceiver screenReceiver;

    private RestartPeriodicScheduler restartScheduler;
    private ConfigPeriodicScheduler configScheduler;
    private FetchLockScreenUnitUseCase fetchUnitUseCase;
    private BroadcastReceiver deviceIdleReceiver;

    private boolean failedToStart = false;
    private final IBinder binder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public class LocalBinder extends Binder {
        public BuzzLockerService getService() {
            return BuzzLockerService.this;
        }
    }

    /**
     * Returns false here, so the foreground notification is always started; a true value would
     * skip it only below Android O.
     */
    protected boolean runInBackground() { return false; }

    @Override
    public void onCreate() {
        BuzzLog.d("BuzzLockerService", "onCreate");
        super.onCreate();

        // Stopping here leaves failedToStart false, so onDestroy still runs its teardown; the
        // receiver fields are still null and are skipped.
        if(BuzzScreen.getInstance().isRestrictedByFamiliesPolicy()) {
            BuzzLog.e("BuzzLockerService", "[GOOGLE_AGE_POLICY] BuzzLockerService is deactivated because families policy mode is enabled and the user is a child.");
            stopSelf();
            return;
        }

        // The first exception aborts every later step, so receivers or the pool may be left unset.
        try {
            restartScheduler = BuzzLocker.getInstance().getLockScreenProvider().getRestartPeriodicScheduler();
            configScheduler = BuzzLocker.getInstance().getLockScreenProvider().getConfigPeriodicScheduler();
            fetchUnitUseCase = BuzzLocker.getInstance().getLockScreenProvider().getFetchLockScreenUnitUseCase();
            if (!runInBackground() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundNotification();
            }
            registerScreenReceiver();
            startCampaignPool();
            // The success callback ignores the unit, the failure callback only logs, and the last
            // callback sets up the reward manager and starts the schedulers.
            fetchUnitUseCase.executeAsync(
                    BuzzScreen.getInstance().getUnitId(),
                    BuzzLockerService::onUnitLoaded,
                    BuzzLockerService::onUnitLoadFailed,
                    this::initRewardAndSchedulers
            );
            registerIdleModeReceiver();
            // Reached only when every setup step returned normally.
            failedToStart = false;
        } catch (Exception e) {
            BuzzLog.i("BuzzLockerService", "failed to start BuzzLockerService");
            failedToStart = true;
        }
    }

    /**
     * Returns kotlin.Unit because the Kotlin function types expected by executeAsync need a return
     * value.
     */
    private static kotlin.Unit onUnitLoaded(Unit unit) {
        return kotlin.Unit.INSTANCE;
    }

    private static kotlin.Unit onUnitLoadFailed(Throwable throwable) {
        BuzzLog.w("BuzzLockerService", "Failure to load Unit", throwable);
        BuzzLog.e("BuzzLockerService", throwable);
        return kotlin.Unit.INSTANCE;
    }

    private void startCampaignPool() {
        BuzzLocker.getInstance().getCampaignPool().start();
        // The pool is started before it is asked to pull.
        BuzzLocker.getInstance().getCampaignPool().pull();
    }

    /**
     * Each scheduler is started only if the provider returned one.
     */
    private void startSchedulers() {
        if (restartScheduler != null) {
            restartScheduler.start(getApplicationContext());
        }

        if (configScheduler != null) {
            configScheduler.start(getApplicationContext());
        }
    }

    private void initRewardAndSchedulers() {
        BuzzLocker.getInstance().getLockScreenProvider().getRewardInternalManager().init();
        startSchedulers();
    }

    private void registerIdleModeReceiver() {
        // Device idle mode exists only from API 23, so older devices register nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        deviceIdleReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                BuzzLog.d("BuzzLockerService", "onReceive " + intent.getAction());
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    return;
                }
                if (PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED.equals(intent.getAction())) {
                    PowerManager pm = (PowerManager) context.getSystemService(POWER_SERVICE);
                    // On leaving idle mode with the screen off, the pool is asked to pull.
                    if (pm.isDeviceIdleMode()) {
                        BuzzLog.d("BuzzLockerService", "IDLE");
                    } else {
                        BuzzLog.d("BuzzLockerService", "NOT IDLE");
                        if (!DeviceUtils.isScreenOn(pm)) {
                            BuzzLocker.getInstance().getCampaignPool().pull();
                        }
                    }
                }
            }
        };
        IntentFilter idleModeIntentfilter = new IntentFilter();
        idleModeIntentfilter.addAction(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED);
        registerReceiver(deviceIdleReceiver, idleModeIntentfilter);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        BuzzLog.d("BuzzLockerService", "onStartCommand");

        if(BuzzScreen.getInstance().isRestrictedByFamiliesPolicy()) {
            BuzzLog.e("BuzzLockerService", "[GOOGLE_AGE_POLICY] BuzzLockerService is deactivated because families policy mode is enabled and the user is a child.");
            stopSelf();
            return START_NOT_STICKY;
        }

        super.onStartCommand(intent, flags, startId);
        if (!runInBackground() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundNotification();
        }
        if (failedToStart) {
            stopSelf();
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        BuzzLog.d("BuzzLockerService", "onDestroy");
        super.onDestroy();
        // After a failed setup the flag is reset and teardown is skipped, since the pool and
        // receivers may never have been set up.
        if (failedToStart) {
            failedToStart = false;
            return;
        }
        stopCampaignPool();
        stopConfigScheduler();

        if (screenReceiver != null) {
            unregisterReceiver(screenReceiver);
        }

        if (deviceIdleReceiver != null) {
            unregisterReceiver(deviceIdleReceiver);
        }
    }

    private void stopCampaignPool() {
        BuzzLocker.getInstance().getCampaignPool().stop();
    }

    private void stopConfigScheduler() {
        if (configScheduler != null) {
            configScheduler.stop(getApplicationContext());
        }
    }

    /**
     * From API 34 the special-use foreground type is passed. A failure is logged rather than
     * thrown, so onCreate carries on; the notification is built with the current failedToStart
     * value.
     */
    private void startForegroundNotification() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                startForeground(ForegroundNotificationHelper.NOTIFICATION_ID, ForegroundNotificationHelper.buildNotification(this, failedToStart), ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
            } else {
                startForeground(ForegroundNotificationHelper.NOTIFICATION_ID, ForegroundNotificationHelper.buildNotification(this, failedToStart));
            }
        } catch(Exception e) {
            BuzzLog.e("BuzzLockerService", e);
        }
    }

    private void registerScreenReceiver() {
        IntentFilter filter = new IntentFilter();

        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);

        // One step above the system's low priority.
        filter.setPriority(IntentFilter.SYSTEM_LOW_PRIORITY + 1);

        screenReceiver = new ScreenReceiver();
        registerReceiver(screenReceiver, filter);
    }
}
