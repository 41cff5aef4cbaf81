package com.zenvitec.buzzad.benefit.pop.preview.data

/**
 * The custom preview message's times and counters, by key; a value never saved reads 0.
 */
interface CustomPreviewMessageStateDataSource {
    fun loadLong(key: String): Long

    fun saveLong(key: String, value: Long)
}
