package com.zenvitec.buzzlib.insight.internal.data.filter

import com.zenvitec.buzzlib.insight.internal.data.model.event.EventEntity

/**
 * Drops the events whose type is one of the filtering words before they are stored.
 */
class EventFilter(
    private val filteringWords: Collection<String> = emptyList()
) {
    fun filterOut(events: Collection<EventEntity>): Collection<EventEntity> =
        events.filterNot { it.type in filteringWords }
}
