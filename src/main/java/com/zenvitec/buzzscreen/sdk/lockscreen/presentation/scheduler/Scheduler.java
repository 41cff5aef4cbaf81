package com.zenvitec.buzzscreen.sdk.lockscreen.presentation.scheduler;

import android.content.Context;

/**
 * A periodic job that can be started and stopped.
 */
public interface Scheduler {
    void start(Context context);

    void stop(Context context);
}
