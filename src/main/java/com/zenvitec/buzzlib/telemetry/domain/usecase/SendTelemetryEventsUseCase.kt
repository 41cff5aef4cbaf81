/*
 * Uploads events from the last 72 hours in batches of 100. It fetches, sends and deletes each
 * batch in turn, returning the first failure or success.
 */
package com.zenvitec.buzzlib.telemetry.domain.usecase

import com.zenvitec.buzzlib.telemetry.domain.model.TelemetryBaseMetadata
import com.zenvitec.buzzlib.telemetry.domain.repository.TelemetryRepository

class SendTelemetryEventsUseCase(
    private val repository: TelemetryRepository,
    private val baseMetadata: TelemetryBaseMetadata,
) {
    suspend operator fun invoke(): Result<Unit> {
        val fromTimestamp = System.currentTimeMillis() - MAX_EVENT_AGE_MS
        val totalCount = repository.getEventsCount(fromTimestamp)
        if (totalCount == 0) return Result.success(Unit)

        // Rounds up, so 250 events take 3 rounds of 100, 100 and 50.
        val repeatCount = kotlin.math.ceil(totalCount.toDouble() / BULK_SIZE).toInt()
        repeat(repeatCount) {
            // Every round uses the same arguments, so it gets new events only because the previous
            // batch was deleted.
            val events = repository.getEvents(fromTimestamp, BULK_SIZE)
            // return@repeat skips only this round; it does not leave the loop.
            if (events.isEmpty()) return@repeat
            val result = repository.sendEvents(events, baseMetadata)
            // Stop on the first failed batch; sent batches are removed locally.
            if (result.isFailure) return result
            repository.deleteEvents(events)
        }
        return Result.success(Unit)
    }

    companion object {
        private const val MAX_EVENT_AGE_MS = 3 * 24 * 60 * 60 * 1000L // 72시간
        private const val BULK_SIZE = 100
    }
}
