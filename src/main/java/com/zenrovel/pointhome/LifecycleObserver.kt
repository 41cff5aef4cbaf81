/*
 * Turns AndroidX Lifecycle events into calls to constructor-supplied lambdas, each defaulting to a
 * no-op so callers pass only the ones they need. It acts once added to a Lifecycle with
 * addObserver.
 */
package com.zenrovel.pointhome

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.zenrovel.pointhome.core.utils.LogTracer

/**
 * 포인트홈 Sdk UI에서 활용되는 Lifecycle Observer 입니다.
 * */
class LifecycleObserver(
    private val onCreate: () -> Unit = {},
    private val onStart: () -> Unit = {},
    private val onResumed: () -> Unit = {},
    private val onPaused: () -> Unit = {},
    private val onStop: () -> Unit = {},
    private val onDestroyed: () -> Unit = {},
) : LifecycleEventObserver {
    // The source owner is ignored, so one instance behaves the same on any lifecycle it is added
    // to.
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // The else branch covers ON_ANY and only writes a debug log.
        when (event) {
            Lifecycle.Event.ON_CREATE -> onCreate()
            Lifecycle.Event.ON_START -> onStart()
            Lifecycle.Event.ON_RESUME -> onResumed()
            Lifecycle.Event.ON_PAUSE -> onPaused()
            Lifecycle.Event.ON_STOP -> onStop()
            Lifecycle.Event.ON_DESTROY -> onDestroyed()
            else -> LogTracer.d { "LifecycleObserver : Any" }
        }
    }
}
