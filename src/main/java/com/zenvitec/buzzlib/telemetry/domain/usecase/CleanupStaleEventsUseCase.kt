/*
 * Purges events older than 72 hours. It counts them once against a fixed cutoff, then deletes them
 * in batches of at most 100 until that count is used up.
 */
package com.zenvitec.buzzlib.telemetry.domain.usecase

import com.zenvitec.buzzlib.telemetry.domain.repository.TelemetryRepository

internal class CleanupStaleEventsUseCase(
    private val repository: TelemetryRepository,
) {
    suspend operator fun invoke() {
        val olderThan = System.currentTimeMillis() - MAX_EVENT_AGE_MS
        val totalToDelete = repository.getEventsCountOlderThan(olderThan)
        if (totalToDelete == 0) return
        var remaining = totalToDelete
        // For 250 stale events, the deletes use limits of 100, 100 and 50.
        while (remaining > 0) {
            val batch = minOf(remaining, BULK_SIZE)
            repository.deleteEventsOlderThan(olderThan, batch)
            remaining -= batch
        }
    }

    companion object {
        private const val MAX_EVENT_AGE_MS = 3 * 24 * 60 * 60 * 1000L // 72시간
        private const val BULK_SIZE = 100
    }
}
