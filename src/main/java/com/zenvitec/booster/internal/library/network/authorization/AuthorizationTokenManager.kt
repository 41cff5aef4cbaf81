package com.zenvitec.booster.internal.library.network.authorization

import android.content.Context
import javax.inject.Inject

/**
 * Keeps the access token that the booster server issued for the logged-in user, per server
 * (base URL), in the SDK's preferences so that it survives restarts.
 */
class AuthorizationTokenManager @Inject constructor(
    context: Context,
    private val baseUrl: String,
) {
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    var token: String?
        get() = preferences.getString(KEY_TOKEN + baseUrl, null)
        set(value) {
            preferences.edit().putString(KEY_TOKEN + baseUrl, value).apply()
        }

    fun clear() {
        preferences.edit().remove(KEY_TOKEN + baseUrl).apply()
    }

    companion object {
        private const val PREFERENCES_NAME = "com.zenvitec.booster.authorization"
        private const val KEY_TOKEN = "token:"
    }
}
