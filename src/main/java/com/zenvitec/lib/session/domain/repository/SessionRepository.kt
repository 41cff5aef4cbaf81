/*
 * Declares the suspend contract for obtaining a session from a request and for invalidating the
 * current session.
 */
package com.zenvitec.lib.session.domain.repository

import com.zenvitec.lib.session.domain.model.Session
import com.zenvitec.lib.session.domain.model.SessionRequest

interface SessionRepository {
    suspend fun getSession(sessionRequest: SessionRequest): Session
    suspend fun invalidateSession()
}
