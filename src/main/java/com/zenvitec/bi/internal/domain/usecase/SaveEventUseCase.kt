package com.zenvitec.bi.internal.domain.usecase

import com.zenvitec.bi.internal.data.filter.EventFilter
import com.zenvitec.bi.internal.data.model.event.Event
import com.zenvitec.bi.internal.data.source.event.EventsRemoteDataSource
import com.zenvitec.buzzlib.logger.BuzzLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Sends one event for the app id, unless its type is among the filter's words; a failed post is
 * logged.
 */
class SaveEventUseCase(
    private val appId: String,
    private val eventFilter: EventFilter,
    private val remoteDataSource: EventsRemoteDataSource,
    private val scope: CoroutineScope,
) {
    operator fun invoke(event: Event) {
        if (event.type in eventFilter.filteringWords) {
            return
        }
        scope.launch {
            try {
                remoteDataSource.saveEvents(appId, listOf(event.toDto()))
            } catch (e: Exception) {
                BuzzLog.e("SaveEventUseCase", e)
            }
        }
    }
}
