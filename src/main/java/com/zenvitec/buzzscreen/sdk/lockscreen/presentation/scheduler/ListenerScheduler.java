package com.zenvitec.buzzscreen.sdk.lockscreen.presentation.scheduler;

/**
 * A Scheduler whose runs are handed on to the listeners registered with it.
 */
public interface ListenerScheduler extends Scheduler {
    void addListener(SchedulerListener schedulerListener);

    void removeListener(SchedulerListener schedulerListener);

    void notifyOnSchedule();
}
