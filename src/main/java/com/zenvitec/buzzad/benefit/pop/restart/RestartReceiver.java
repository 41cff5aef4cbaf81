package com.zenvitec.buzzad.benefit.pop.restart;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenvitec.buzzad.benefit.pop.scheduler.RestartPeriodicScheduler;
import com.zenvitec.buzzlib.logger.BuzzLog;

/**
 * Receives the periodic restart alarm and starts the pop control service again (StartServiceUseCase
 * does nothing while the pop is off or lacks the overlay permission). BuzzBenefitInternal enables
 * this receiver only while a pop config is set.
 */
public class RestartReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (RestartPeriodicScheduler.RestartPeriodicSchedulerWorker.RESTART_POP_SERVICE_ACTION.equals(intent.getAction())) {
            BuzzLog.d("RestartReceiver", "restart pop service");
            new StartServiceUseCase().execute(context, true);
        }
    }
}
