/*
 * Maps each overlay value to its own DataStore key: the cursor and the click event as strings, the
 * closed time as a Long. The click event is stored as its payload string and rebuilt with
 * fromPayload when it is loaded.
 */
package com.zenvitec.buzzad.benefit.nativead.infrastructure

import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentClickEvent
import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.nativead.domain.NativeOverlayRepository

/**
 * Keeps the overlay's state in the SDK's [DataStore].
 */
internal class NativeOverlayRepositoryImpl(
    private val dataStore: DataStore,
) : NativeOverlayRepository {
    override fun loadLastPriorityContentCursor(): String? = dataStore.get(KEY_CURSOR, String::class.java)

    override fun saveLastPriorityContentCursor(cursor: String) {
        dataStore.set(KEY_CURSOR, cursor)
    }

    /**
     * The stored string, which may be null, goes straight to fromPayload, so that call decides the
     * result for a missing or unreadable payload.
     */
    override fun loadLastClickEvent(): PriorityContentClickEvent? =
        PriorityContentClickEvent.fromPayload(dataStore.get(KEY_CLICK_EVENT, String::class.java))

    override fun saveLastClickEvent(clickEvent: PriorityContentClickEvent) {
        dataStore.set(KEY_CLICK_EVENT, clickEvent.payload)
    }

    /**
     * An absent timestamp reads as 0L, so callers see 0 until the first save.
     */
    override fun loadLastClosedTimestamp(): Long = dataStore.get(KEY_CLOSED_TIMESTAMP, Long::class.java) ?: 0L

    override fun saveLastClosedTimestamp(timestamp: Long) {
        dataStore.set(KEY_CLOSED_TIMESTAMP, timestamp)
    }

    companion object {
        private const val KEY_CURSOR = "native-overlay-priority-content-cursor"
        private const val KEY_CLICK_EVENT = "native-overlay-last-click-event"
        private const val KEY_CLOSED_TIMESTAMP = "native-overlay-last-closed-timestamp"
    }
}
