package com.zenvitec.booster.internal.library.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.distinctUntilChanged(): LiveData<T> {
    val distinctLiveData = MediatorLiveData<T>()
    distinctLiveData.addSource(this, object : Observer<T> {
        private var initialized = false
        private var lastValue: T? = null

        override fun onChanged(value: T) {
            // The first value is always emitted, later ones only when they differ
            val wasInitialized = initialized
            if (!initialized) {
                initialized = true
            }

            if (!wasInitialized || (value != lastValue)) {
                lastValue = value
                // Source changes arrive on the main thread, so the value is set directly and
                // every distinct change is delivered.
                distinctLiveData.value = lastValue
            }
        }
    })

    return distinctLiveData
}
