/*
 * Caches a session in the injected SharedPreferences under three keys: session id, device id and
 * the time of the last store. loadSession checks completeness before age, so callers can tell a
 * missing session from an expired one. storeSession restarts the age window, and invalidateSession
 * clears all three keys.
 */
package com.zenvitec.lib.session.data.cache

import android.content.SharedPreferences
import com.zenvitec.lib.session.domain.model.ErrorType
import com.zenvitec.lib.session.domain.model.Session
import com.zenvitec.lib.session.domain.model.SessionError
import javax.inject.Inject

class SessionSharedPreferenceCache
@Inject
constructor(
    private val sharedPreferences: SharedPreferences,
) : SessionCache {
    companion object {
        private const val PREF_KEY_SESSION_ID = "session_id"
        private const val PREF_KEY_DEVICE_ID = "device_id"
        private const val PREF_KEY_SESSION_ID_LAST_UPDATE_TIME = "session_id_last_update_time"
        private const val DEFAULT_IS_NEW_USER_FROM_CACHE = false
        /**
         * 1000 × 60 × 60 × 24 = 86,400,000 ms.
         */
        private const val PERIOD = (1000 * 60 * 60 * 24).toLong() // Update sessionId after 24 hours
    }

    private fun needUpdateSessionId(): Boolean {
        val lastUpdateTime =
            sharedPreferences.getLong(
                PREF_KEY_SESSION_ID_LAST_UPDATE_TIME,
                0,
            )
        val currentTime = System.currentTimeMillis()
        val diff = currentTime - lastUpdateTime
        // The comparison is strict. A session stored at time T is still valid at T + 86,400,000
        // and expires 1 ms later. A missing timestamp reads as 0, so it always counts as expired.
        return diff > PERIOD
    }

    @Throws(SessionError::class)
    override suspend fun loadSession(): Session {
        val sessionId = sharedPreferences.getString(PREF_KEY_SESSION_ID, null)
        val deviceId = sharedPreferences.getLong(PREF_KEY_DEVICE_ID, 0L)
        // A missing or empty id, or a device id of 0, gives EMPTY_RESPONSE. This check comes
        // before the age check.
        if (sessionId.isNullOrEmpty() || deviceId == 0L) {
            throw SessionError(ErrorType.EMPTY_RESPONSE)
        } else if (needUpdateSessionId()) {
            throw SessionError(ErrorType.INVALID_SESSION)
        }
        // The cache cannot know whether the user is new, so it always reports false.
        return Session(
            sessionKey = sessionId,
            deviceId = deviceId,
            isNewUser = DEFAULT_IS_NEW_USER_FROM_CACHE,
        )
    }

    override suspend fun storeSession(session: Session) {
        sharedPreferences.edit()
            .putString(PREF_KEY_SESSION_ID, session.sessionKey)
            .putLong(PREF_KEY_DEVICE_ID, session.deviceId)
            .putLong(PREF_KEY_SESSION_ID_LAST_UPDATE_TIME, System.currentTimeMillis())
            .apply()
    }

    override suspend fun invalidateSession() {
        // After this, loadSession throws EMPTY_RESPONSE until storeSession is called again.
        sharedPreferences.edit()
            .remove(PREF_KEY_SESSION_ID)
            .remove(PREF_KEY_DEVICE_ID)
            .remove(PREF_KEY_SESSION_ID_LAST_UPDATE_TIME)
            .apply()
    }
}
