package com.zenvitec.bi.internal.data.source.event

import com.zenvitec.bi.internal.data.model.event.EventDto

/**
 * Posts event batches; gives back the events that the server took.
 */
interface EventsRemoteDataSource {
    suspend fun saveEvents(appId: String, events: Collection<EventDto>): Collection<EventDto>
}
