package com.zenvitec.buzzlib.insight.internal.data.source.event.local

import androidx.room.Dao
import com.zenvitec.buzzlib.insight.internal.data.model.event.EventEntity

/**
 * Reads and writes the events table; the queries are those of EventsDao_Impl.
 */
@Dao
interface EventsDao {
    suspend fun insertEvent(events: Collection<EventEntity>)

    suspend fun getEvents(date: Long, limit: Int): List<EventEntity>

    suspend fun getEventsCount(date: Long): Int

    suspend fun deleteEvents(ids: List<Int>)

    suspend fun deleteStaleEvents(date: Long, limit: Int)

    suspend fun getStaleEventsCount(date: Long): Int
}
