package com.zenvitec.buzzscreen.sdk.lockscreen.presentation.scheduler;

/**
 * Told at each run of a ListenerScheduler.
 */
public interface SchedulerListener {
    void onSchedule();
}
