/*
 * Relays activity lifecycle callbacks from the Android Application to the SDK observers that
 * PointHomeSDK.getSdkObservers returns for the activity concerned. Only destroy, pause and resume
 * are forwarded, as the matching PointHomeSDK.LifecycleEvent values. Create, start, stop and state
 * saving are only logged. The observer list is fetched again on every callback rather than held by
 * this class, so it holds no state besides its log tag.
 */
package com.zenrovel.pointhome

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.zenrovel.pointhome.core.utils.LogTracer

/**
 * Receives calls only after an instance is passed to
 * Application.registerActivityLifecycleCallbacks.
 */
internal class ActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    private val TAG = "[ActivityLifecycleCallbacks]"
    override fun onActivityDestroyed(appActivity: Activity) {
        LogTracer.i { "$TAG registerActivityLifecycleCallbacks -> ${appActivity.javaClass.simpleName} -> onActivityDestroyed" }
        // Every observer returned for this activity gets ON_DESTROYED, in the order of the
        // returned list; an empty list means only the log line runs.
        PointHomeSDK.getSdkObservers(appActivity).forEach { observer ->
            observer.onLifecycleEvent(PointHomeSDK.LifecycleEvent.ON_DESTROYED)
        }
    }

    override fun onActivityPaused(appActivity: Activity) {
        LogTracer.i { "$TAG registerActivityLifecycleCallbacks -> ${appActivity.javaClass.simpleName} -> onActivityPaused" }
        PointHomeSDK.getSdkObservers(appActivity).forEach { observer ->
            observer.onLifecycleEvent(PointHomeSDK.LifecycleEvent.ON_PAUSED)
        }
    }

    override fun onActivityResumed(appActivity: Activity) {
        LogTracer.i { "$TAG registerActivityLifecycleCallbacks -> ${appActivity.javaClass.simpleName} -> onActivityResumed" }
        PointHomeSDK.getSdkObservers(appActivity).forEach { observer ->
            observer.onLifecycleEvent(PointHomeSDK.LifecycleEvent.ON_RESUMED)
        }
    }

    /**
     * No SDK event exists for creation here, so observers are not told about it.
     */
    override fun onActivityCreated(appActivity: Activity, savedInstanceState: Bundle?) {
        LogTracer.i { "$TAG registerActivityLifecycleCallbacks -> ${appActivity.javaClass.simpleName} -> onActivityCreated" }
    }

    override fun onActivitySaveInstanceState(appActivity: Activity, outState: Bundle) {
        LogTracer.i { "$TAG registerActivityLifecycleCallbacks -> ${appActivity.javaClass.simpleName} -> onActivitySaveInstanceState" }
    }

    override fun onActivityStarted(appActivity: Activity) {
        LogTracer.i { "$TAG registerActivityLifecycleCallbacks -> ${appActivity.javaClass.simpleName} -> onActivityStarted" }
    }

    override fun onActivityStopped(appActivity: Activity) {
        LogTracer.i { "$TAG registerActivityLifecycleCallbacks -> ${appActivity.javaClass.simpleName} -> onActivityStopped" }
    }
}
