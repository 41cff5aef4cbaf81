/*
 * Reads and removes one boolean flag in the injected preferences; a missing key reads as false, so
 * isAccepted returns false after clear.
 */
package com.zenvitec.buzzad.benefit.privacy.data.source

import android.content.SharedPreferences
import javax.inject.Inject

/**
 * The device-side consent flag in the SDK's shared preferences.
 */
class PrivacyPolicyLocalDataSource @Inject constructor(
    private val sharedPreferences: SharedPreferences,
) : PrivacyPolicyDataSource {
    override fun isAccepted(): Boolean = sharedPreferences.getBoolean(KEY_ACCEPTED, false)

    override fun clear() {
        // apply writes to disk in the background, but the in-memory preferences lack the key as
        // soon as it returns.
        sharedPreferences.edit().remove(KEY_ACCEPTED).apply()
    }

    companion object {
        const val KEY_ACCEPTED = "com.zenvitec.buzzad.benefit.privacy.ACCEPTED"
    }
}
