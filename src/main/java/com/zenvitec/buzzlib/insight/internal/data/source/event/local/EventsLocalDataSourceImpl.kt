/*
 * Stores, reads and prunes events in a local database through EventsDao, wrapping every DAO call
 * in executeWithLockRetry. Events pass through EventFilter before insertion, while reads, counts
 * and stale deletion share a cutoff three days before the current clock time.
 */
package com.zenvitec.buzzlib.insight.internal.data.source.event.local

import android.database.sqlite.SQLiteDatabaseLockedException
import com.zenvitec.buzzlib.insight.internal.data.filter.EventFilter
import com.zenvitec.buzzlib.insight.internal.data.model.event.EventEntity
import com.zenvitec.buzzlib.insight.internal.data.source.event.EventsLocalDataSource

class EventsLocalDataSourceImpl(
    private val dao: EventsDao,
    private val eventFilter: EventFilter,
) : EventsLocalDataSource {
    companion object {
        const val TAG = "EventsLocalDataSource"
        const val MAX_EVENTS_COUNT = 300
    }

    /**
     * Returns the caller's collection unchanged, not the filtered subset, even when a locked
     * database skipped the insert.
     */
    override suspend fun saveEvents(events: Collection<EventEntity>): Collection<EventEntity> {
        executeWithLockRetry {
            val filterOutResult = eventFilter.filterOut(events)
            dao.insertEvent(filterOutResult)
        }
        return events
    }

    // A locked database skips the operation and yields null
    private suspend fun <T> executeWithLockRetry(block: suspend () -> T): T? {
        return try {
            // Only SQLiteDatabaseLockedException is caught, so any other failure from the block
            // reaches the caller.
            block()
        } catch (e: SQLiteDatabaseLockedException) {
            null
        }
    }

    override suspend fun getEvents(): List<EventEntity> {
        // Returns at most MAX_EVENTS_COUNT (300) events, and an empty list when locked, which
        // callers cannot tell apart from no stored events.
        return executeWithLockRetry {
            // events older than three days are stale
            dao.getEvents(System.currentTimeMillis() - 259200000L, MAX_EVENTS_COUNT)
        } ?: emptyList()
    }

    override suspend fun deleteEvents(events: Collection<EventEntity>) {
        executeWithLockRetry {
            dao.deleteEvents(events.map { it.id })
        }
    }

    override suspend fun getEventsCount(): Int {
        return executeWithLockRetry {
            dao.getEventsCount(System.currentTimeMillis() - 259200000L)
        } ?: 0
    }

    override suspend fun deleteStaleEvents() {
        executeWithLockRetry {
            // Uses the same cutoff as getEvents and the same limit of 300.
            dao.deleteStaleEvents(System.currentTimeMillis() - 259200000L, getEventQueryLimit())
        }
    }

    override suspend fun getStaleEventsCount(): Int {
        return executeWithLockRetry {
            dao.getStaleEventsCount(System.currentTimeMillis() - 259200000L)
        } ?: 0
    }

    override fun getEventQueryLimit(): Int {
        return MAX_EVENTS_COUNT
    }
}
