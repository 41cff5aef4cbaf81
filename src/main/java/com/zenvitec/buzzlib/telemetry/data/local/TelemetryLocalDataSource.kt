/*
 * Contract for local telemetry storage: saves domain events, reads and counts rows after a
 * timestamp, deletes by event id or by age, and maps rows back to events, where toEvent may return
 * null.
 */
package com.zenvitec.buzzlib.telemetry.data.local

import com.zenvitec.buzzlib.telemetry.domain.model.TelemetryEvent

interface TelemetryLocalDataSource {
    suspend fun saveEvents(events: Collection<TelemetryEvent>)
    suspend fun getEvents(fromTimestamp: Long, limit: Int): List<TelemetryEventEntity>
    suspend fun getEventsCount(fromTimestamp: Long): Int

    suspend fun getEventsCountOlderThan(olderThan: Long): Int

    suspend fun deleteEventsByIds(eventIds: Collection<String>)

    suspend fun deleteEventsOlderThan(olderThan: Long, limit: Int)

    fun toEvent(entity: TelemetryEventEntity): TelemetryEvent?
}
