package com.zenvitec.booster.internal.feature.event.infrastructure

import com.zenvitec.booster.internal.feature.event.domain.Event
import io.reactivex.Single

interface RemoteEventDataSource {
    fun insertEvent(event: Event): Single<RemoteEventResponse>

    /** Sends the events in one request; answers the ones that the server took. */
    fun insertEvents(events: List<Event>): Single<List<Event>>
}
