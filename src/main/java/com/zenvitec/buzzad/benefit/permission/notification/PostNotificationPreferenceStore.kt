/*
 * Keeps one SharedPreferences flag that marks a notification permission request as made. It reads
 * false until it is set, and nothing here clears it.
 */
package com.zenvitec.buzzad.benefit.permission.notification

import android.content.SharedPreferences
import javax.inject.Inject

class PostNotificationPreferenceStore @Inject constructor(
    private val sharedPreferences: SharedPreferences,
) {

    companion object {
        private const val KEY_REQUEST_POST_NOTIFICATIONS = "post_notification_requested"
    }

    fun getIsRequested(): Boolean {
        return sharedPreferences.getBoolean(KEY_REQUEST_POST_NOTIFICATIONS, false)
    }

    fun setIsRequested() {
        // apply() updates the in-memory value at once and writes it to disk in the background.
        sharedPreferences.edit()
            .putBoolean(KEY_REQUEST_POST_NOTIFICATIONS, true)
            .apply()
    }
}
