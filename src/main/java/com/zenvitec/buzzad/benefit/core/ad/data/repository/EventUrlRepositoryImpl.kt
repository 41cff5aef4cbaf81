/*
 * Sends a request to an event URL by handing the string to the injected EventUrlDataSource; no
 * result or status comes back to the caller.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.repository

import com.zenvitec.buzzad.benefit.core.ad.data.source.EventUrlDataSource
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.EventUrlRepository
import javax.inject.Inject

class EventUrlRepositoryImpl @Inject constructor(
    private val eventUrlDataSource: EventUrlDataSource,
) : EventUrlRepository {
    override fun request(url: String) {
        eventUrlDataSource.request(url)
    }
}
