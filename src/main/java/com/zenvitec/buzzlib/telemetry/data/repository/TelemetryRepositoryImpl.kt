/*
 * Bridges the telemetry domain to local storage and a remote sender. Events are saved and deleted
 * locally, either by id or by age. Stored records come back through localDataSource.toEvent.
 * Sending wraps the events and base metadata in one TelemetryBatch for the remote data source.
 */
package com.zenvitec.buzzlib.telemetry.data.repository

import com.zenvitec.buzzlib.telemetry.data.local.TelemetryLocalDataSource
import com.zenvitec.buzzlib.telemetry.data.remote.TelemetryRemoteDataSource
import com.zenvitec.buzzlib.telemetry.domain.model.TelemetryBaseMetadata
import com.zenvitec.buzzlib.telemetry.domain.model.TelemetryBatch
import com.zenvitec.buzzlib.telemetry.domain.model.TelemetryEvent
import com.zenvitec.buzzlib.telemetry.domain.repository.TelemetryRepository

class TelemetryRepositoryImpl(
    private val localDataSource: TelemetryLocalDataSource,
    private val remoteDataSource: TelemetryRemoteDataSource,
) : TelemetryRepository {
    override suspend fun saveEvent(event: TelemetryEvent) {
        // A single event is wrapped in a one-element list so the local source needs only a batch
        // save.
        localDataSource.saveEvents(listOf(event))
    }

    override suspend fun getEvents(
        fromTimestamp: Long,
        limit: Int,
    ): List<TelemetryEvent> = localDataSource.getEvents(fromTimestamp, limit).mapNotNull { localDataSource.toEvent(it) }

    override suspend fun getEventsCount(fromTimestamp: Long): Int = localDataSource.getEventsCount(fromTimestamp)

    override suspend fun getEventsCountOlderThan(olderThan: Long): Int = localDataSource.getEventsCountOlderThan(olderThan)

    override suspend fun deleteEvents(events: Collection<TelemetryEvent>) {
        val ids = events.map { it.id }
        // Skips the local call entirely when the collection is empty.
        if (ids.isNotEmpty()) {
            localDataSource.deleteEventsByIds(ids)
        }
    }

    override suspend fun deleteEventsOlderThan(olderThan: Long, limit: Int) {
        localDataSource.deleteEventsOlderThan(olderThan, limit)
    }

    override suspend fun sendEvents(
        events: List<TelemetryEvent>,
        baseMetadata: TelemetryBaseMetadata,
    ): Result<Unit> {
        // An empty list returns success without calling the remote source.
        if (events.isEmpty()) return Result.success(Unit)

        val batch = TelemetryBatch(
            events = events,
            baseMetadata = baseMetadata,
        )
        return remoteDataSource.sendTelemetry(batch)
    }
}
