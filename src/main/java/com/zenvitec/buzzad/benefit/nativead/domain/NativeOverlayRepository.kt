package com.zenvitec.buzzad.benefit.nativead.domain

import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentClickEvent

/**
 * What the overlay keeps on the device between requests: the content cursor, the last click
 * event and when the overlay was last closed (0 when never).
 */
interface NativeOverlayRepository {
    fun loadLastPriorityContentCursor(): String?

    fun saveLastPriorityContentCursor(cursor: String)

    fun loadLastClickEvent(): PriorityContentClickEvent?

    fun saveLastClickEvent(clickEvent: PriorityContentClickEvent)

    fun loadLastClosedTimestamp(): Long

    fun saveLastClosedTimestamp(timestamp: Long)
}
