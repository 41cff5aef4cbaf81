/*
 * Delivers each value at most once. setValue raises a shared pending flag, and the wrapped
 * observer clears it with compareAndSet before forwarding, so a resubscribing observer never
 * replays the old value. When several observers are registered, only the first one to run receives
 * the value.
 */
package com.zenvitec.adhours.common.util

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Log.d(
                TAG,
                "Multiple observers registered"
                    + " but only one will be notified of changes."
            )
        }

        super.observe(owner) { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    @MainThread
    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

    @MainThread
    fun call() {
        // Sends null as a signal-only event, so observers must accept null.
        value = null
    }

    companion object {
        private const val TAG = "SingleLiveEvent"
    }
}
