/*
 * Stores and uploads telemetry events. The use cases count events against a timestamp cutoff, read
 * them in limited batches, send each batch with shared base metadata, and delete batches once they
 * are sent or too old.
 */
package com.zenvitec.buzzlib.telemetry.domain.repository

import com.zenvitec.buzzlib.telemetry.domain.model.TelemetryBaseMetadata
import com.zenvitec.buzzlib.telemetry.domain.model.TelemetryEvent

interface TelemetryRepository {
    suspend fun saveEvent(event: TelemetryEvent)
    suspend fun getEventsCount(fromTimestamp: Long): Int
    suspend fun getEventsCountOlderThan(olderThan: Long): Int
    suspend fun getEvents(fromTimestamp: Long, limit: Int): List<TelemetryEvent>
    suspend fun deleteEvents(events: Collection<TelemetryEvent>)
    suspend fun deleteEventsOlderThan(olderThan: Long, limit: Int)
    suspend fun sendEvents(
        events: List<TelemetryEvent>,
        baseMetadata: TelemetryBaseMetadata,
    ): Result<Unit>
}
