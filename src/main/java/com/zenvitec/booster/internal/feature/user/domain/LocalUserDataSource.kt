/*
 * Reads and writes the stored user id under one preferences key. getUserId answers null when the
 * id was never set or was cleared, and setting null removes the key.
 */
package com.zenvitec.booster.internal.feature.user.domain

import android.content.SharedPreferences
import javax.inject.Inject

/** The logged-in user's id, kept in the SDK's preferences. */
class LocalUserDataSource @Inject constructor(
    private val sharedPreferences: SharedPreferences,
) {
    fun getUserId(): String? = sharedPreferences.getString(KEY_USER_ID, null)

    fun setUserId(userId: String?) {
        if (userId == null) {
            // apply updates the in-memory preferences at once and writes them to disk in the
            // background, so getUserId sees the change right away.
            sharedPreferences.edit().remove(KEY_USER_ID).apply()
        } else {
            sharedPreferences.edit().putString(KEY_USER_ID, userId).apply()
        }
    }

    companion object {
        private const val KEY_USER_ID = "user_id"
    }
}
