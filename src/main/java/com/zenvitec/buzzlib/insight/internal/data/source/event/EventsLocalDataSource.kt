/*
 * The storage that keeps events on the device: save, read, count and delete events, clear out
 * stale ones, and give the query limit.
 */
package com.zenvitec.buzzlib.insight.internal.data.source.event

import com.zenvitec.buzzlib.insight.internal.data.model.event.EventEntity

/**
 * Events kept on the device until they are sent.
 */
interface EventsLocalDataSource {
    suspend fun saveEvents(events: Collection<EventEntity>): Collection<EventEntity>

    suspend fun getEvents(): List<EventEntity>

    suspend fun deleteEvents(events: Collection<EventEntity>)

    suspend fun getEventsCount(): Int

    suspend fun deleteStaleEvents()

    suspend fun getStaleEventsCount(): Int

    /**
     * It does not suspend, so callers can read the limit outside a coroutine.
     */
    fun getEventQueryLimit(): Int
}
