package com.zenvitec.bi.internal.data.filter

/**
 * The event types that the server asked not to be sent; the words of each successful answer
 * replace the earlier ones.
 */
class EventFilter {
    @Volatile
    var filteringWords: List<String> = emptyList()
        private set

    fun updateFilteringWords(words: List<String>?) {
        filteringWords = words ?: emptyList()
    }
}
