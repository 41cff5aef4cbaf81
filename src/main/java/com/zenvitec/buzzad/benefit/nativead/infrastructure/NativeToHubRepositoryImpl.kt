/*
 * Reads and writes one timestamp in a SharedPreferences file named per app id; a missing value
 * reads as 0.
 */
package com.zenvitec.buzzad.benefit.nativead.infrastructure

import android.content.Context
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase

/**
 * Keeps when the native-to-hub jump last fired (0 when never), per app, on the device.
 */
class NativeToHubRepositoryImpl {
    /**
     * A getter, so each access fetches the SDK instance again and opens the file for the current
     * app id.
     */
    private val preferences
        get() =
            BuzzAdBenefitBase.getInstance().core.let { core ->
                core.applicationContext.getSharedPreferences("zenvitec.native_to_hub.${core.appId}", Context.MODE_PRIVATE)
            }

    fun loadLastTriggeredTimeMillis(): Long = preferences.getLong(KEY_LAST_TRIGGERED_TIME_MILLIS, 0L)

    fun saveLastTriggeredTimeMillis(timeMillis: Long) {
        // apply writes to disk asynchronously, but the next load in the same process already sees
        // the new value.
        preferences.edit().putLong(KEY_LAST_TRIGGERED_TIME_MILLIS, timeMillis).apply()
    }

    companion object {
        private const val KEY_LAST_TRIGGERED_TIME_MILLIS = "last_triggered_time_millis"
    }
}
