/*
 * Thin wrapper that forwards session loading, storing and invalidation straight to SessionCache,
 * adding no logic of its own.
 */
package com.zenvitec.lib.session.data.source

import com.zenvitec.lib.session.data.cache.SessionCache
import com.zenvitec.lib.session.domain.model.Session
import com.zenvitec.lib.session.domain.model.SessionError

import javax.inject.Inject

internal class SessionCacheDataSource @Inject constructor(private val sessionCache: SessionCache) {
    /**
     * Declared to throw SessionError; the repository treats any failure here as a cache miss.
     */
    @Throws(SessionError::class)
    suspend fun getSession(): Session {
        return sessionCache.loadSession()
    }

    suspend fun invalidateSession() {
        sessionCache.invalidateSession()
    }

    suspend fun storeSession(session: Session) {
        sessionCache.storeSession(session)
    }
}
