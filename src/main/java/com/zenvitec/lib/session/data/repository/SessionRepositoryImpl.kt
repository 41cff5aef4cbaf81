/*
 * Serves sessions cache-first: a cached session is returned when loading it succeeds, otherwise
 * one is fetched remotely and cached. Invalidation only clears the cache.
 */
package com.zenvitec.lib.session.data.repository

import com.zenvitec.lib.session.data.source.SessionCacheDataSource
import com.zenvitec.lib.session.data.source.SessionRemoteDataSource
import com.zenvitec.lib.session.domain.model.Session
import com.zenvitec.lib.session.domain.model.SessionRequest
import com.zenvitec.lib.session.domain.repository.SessionRepository

import javax.inject.Inject

internal class SessionRepositoryImpl @Inject constructor(
    private val sessionCacheDataSource: SessionCacheDataSource,
    private val sessionRemoteDataSource: SessionRemoteDataSource
) : SessionRepository {
    override suspend fun getSession(sessionRequest: SessionRequest): Session {
        // Any exception from the cache counts as a miss.
        try {
            return sessionCacheDataSource.getSession()
        } catch (e: Exception) {
            // No usable cached session; fall back to the remote source.
        }
        val session = sessionRemoteDataSource.requestSession(sessionRequest)
        // Cached before returning so later calls skip the network; if the remote request throws,
        // nothing is stored.
        sessionCacheDataSource.storeSession(session)
        return session
    }

    override suspend fun invalidateSession() {
        sessionCacheDataSource.invalidateSession()
    }

    companion object {
        const val TAG = "SessionRepositoryImpl"
    }
}
