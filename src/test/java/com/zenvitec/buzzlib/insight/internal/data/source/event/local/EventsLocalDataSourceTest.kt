/*
 * Saves four events through EventsLocalDataSourceImpl over an in-memory Room database and an
 * EventFilter naming "debug", then checks what reading, counting and pruning return. The "debug"
 * event and the event dated four days back are expected to be absent from getEvents, leaving
 * "click" then "impression". The old event is instead the single stale one. Deleting the stale
 * events and then the events read earlier empties both counts.
 */
package com.zenvitec.buzzlib.insight.internal.data.source.event.local

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.zenvitec.buzzlib.insight.internal.data.filter.EventFilter
import com.zenvitec.buzzlib.insight.internal.data.model.event.EventEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The BI events' local store: saved through the filter into the Room table, read back, pruned and deleted. */
@RunWith(RobolectricTestRunner::class)
class EventsLocalDataSourceTest {
    @Test
    fun savesReadsAndDeletesEvents() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), BIDatabase::class.java).build()
        val source = EventsLocalDataSourceImpl(db.eventDao(), EventFilter(listOf("debug")))
        val now = System.currentTimeMillis()
        source.saveEvents(listOf(
            EventEntity(unitId = 7L, type = "ad", name = "impression", attributes = "{\"a\":1}", createdAt = now - 1000),
            EventEntity(unitId = null, type = "ad", name = "click", attributes = null, createdAt = now),
            EventEntity(unitId = 7L, type = "debug", name = "trace", attributes = null, createdAt = now),
            EventEntity(unitId = 7L, type = "ad", name = "old", attributes = null, createdAt = now - 4 * 86400000L),
        ))

        val events = source.getEvents()
        assertEquals(listOf("click", "impression"), events.map { it.name })
        // The read list is in the order asserted above, so index 1 is the impression and carries
        // unit id 7.
        assertEquals(7L, events[1].unitId)
        assertEquals(2, source.getEventsCount())
        assertEquals(1, source.getStaleEventsCount())

        source.deleteStaleEvents()
        // Deletes the two events read earlier. With the stale one already removed, both counts are
        // expected to reach zero.
        source.deleteEvents(events)
        assertEquals(0, source.getStaleEventsCount())
        assertEquals(0, source.getEventsCount())
        // Closing the in-memory database discards its contents.
        db.close()
    }
}
