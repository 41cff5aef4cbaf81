/*
 * Reads and writes Long values in the data store, with each key prefixed so it cannot clash with
 * other keys there.
 */
package com.zenvitec.buzzad.benefit.pop.preview.data.source.local

import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.pop.preview.data.CustomPreviewMessageStateDataSource
import javax.inject.Inject

/**
 * Times and counters in the pop's data store, under a custom-preview-message prefix.
 */
class CustomPreviewMessageStateLocalDataSource @Inject constructor(
    private val dataStore: DataStore,
) : CustomPreviewMessageStateDataSource {
    /**
     * A key never written reads as 0, which the repository takes as a zero count or as something
     * that has not happened yet.
     */
    override fun loadLong(key: String): Long = dataStore.get(PREFIX + key, Long::class.java) ?: 0L

    override fun saveLong(key: String, value: Long) {
        dataStore.set(PREFIX + key, value)
    }

    private companion object {
        const val PREFIX = "custom-preview-message-"
    }
}
