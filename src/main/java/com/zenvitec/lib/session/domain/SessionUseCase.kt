/*
 * Domain entry point that hands session requests and invalidation straight to the injected
 * SessionRepository, adding no checks or transformation of its own.
 */
package com.zenvitec.lib.session.domain

import com.zenvitec.lib.session.domain.model.Session
import com.zenvitec.lib.session.domain.model.SessionRequest
import com.zenvitec.lib.session.domain.repository.SessionRepository
import javax.inject.Inject

class SessionUseCase @Inject constructor(
    private val sessionRepository: SessionRepository,
) {
    suspend fun getSession(sessionRequest: SessionRequest): Session = sessionRepository.getSession(sessionRequest)

    suspend fun invalidateSession() {
        sessionRepository.invalidateSession()
    }
}
