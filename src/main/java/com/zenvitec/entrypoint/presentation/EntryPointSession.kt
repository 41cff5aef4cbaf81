package com.zenvitec.entrypoint.presentation

import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.entrypoint.domain.model.EntryPointItem
import java.util.UUID

/**
 * One showing of the entry points: the clicks made while it lasts, under one session id.
 */
internal class EntryPointSession(val id: UUID = UUID.randomUUID()) {
    private val clicks = mutableMapOf<String, Int>()

    fun trackExternalEntryClick(item: EntryPointItem) {
        val count = (clicks[item.id] ?: 0) + 1
        clicks[item.id] = count
        BuzzLog.d(TAG, "session $id: ${item.type} ${item.id} clicked ($count)")
    }

    fun clickCount(item: EntryPointItem): Int = clicks[item.id] ?: 0

    companion object {
        private const val TAG = "EntryPointSession"
    }
}
