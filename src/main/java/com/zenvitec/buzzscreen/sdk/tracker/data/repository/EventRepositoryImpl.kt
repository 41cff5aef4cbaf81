package com.zenvitec.buzzscreen.sdk.tracker.data.repository

import com.zenvitec.buzzscreen.sdk.tracker.data.datasource.EventDataSource
import com.zenvitec.buzzscreen.sdk.tracker.data.model.SendSimpleEventParams
import com.zenvitec.buzzscreen.sdk.tracker.domain.EventRepository
import javax.inject.Inject

/**
 * Sends a named event through the data source; the device fields are filled by its params builder.
 */
class EventRepositoryImpl @Inject constructor(
    private val dataSource: EventDataSource,
) : EventRepository {
    override suspend fun sendSimpleEvent(eventName: String) {
        dataSource.sendSimpleEvent(SendSimpleEventParams(eventName = eventName))
    }
}
