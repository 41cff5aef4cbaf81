package com.zenvitec.locker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenvitec.buzzlib.logger.BuzzLog;
import com.zenvitec.buzzscreen.sdk.lockscreen.presentation.scheduler.RestartPeriodicScheduler;

/**
 * Receives the periodic restart alarm and starts the lock screen service again if the lock screen
 * is enabled.
 */
public class RestartReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (RestartPeriodicScheduler.RestartPeriodicSchedulerWorker.RESTART_LOCKSCREEN_SERVICE_ACTION.equals(intent.getAction())) {
            BuzzLog.d("RestartReceiver", "restart lock screen service");
            BuzzLocker.getInstance().launch();
        }
    }
}
