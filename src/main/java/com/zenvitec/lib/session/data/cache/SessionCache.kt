/*
 * Storage contract for a Session: loadSession may throw SessionError, and the others store or
 * clear.
 */
package com.zenvitec.lib.session.data.cache

import com.zenvitec.lib.session.domain.model.Session
import com.zenvitec.lib.session.domain.model.SessionError

interface SessionCache {
    @Throws(SessionError::class)
    suspend fun loadSession(): Session

    suspend fun storeSession(session: Session)

    suspend fun invalidateSession()
}
