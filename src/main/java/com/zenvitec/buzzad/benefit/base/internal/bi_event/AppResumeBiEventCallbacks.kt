package com.zenvitec.buzzad.benefit.base.internal.bi_event

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Tracks the app coming back to the foreground: the first activity started after every activity
 * had stopped. The launch itself is tracked by init (app open), so the first start is not counted.
 */
class AppResumeBiEventCallbacks : Application.ActivityLifecycleCallbacks {
    private var startedActivities = 0
    private var wentToBackground = false

    override fun onActivityStarted(activity: Activity) {
        if (startedActivities == 0 && wentToBackground) {
            GeneralEventTracker.trackEventTypeAppResumeNameAppOpen()
            wentToBackground = false
        }
        startedActivities++
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedActivities > 0) {
            startedActivities--
            // A configuration change restarts the activity at once; it is not a trip to the background.
            if (startedActivities == 0 && !activity.isChangingConfigurations) {
                wentToBackground = true
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
