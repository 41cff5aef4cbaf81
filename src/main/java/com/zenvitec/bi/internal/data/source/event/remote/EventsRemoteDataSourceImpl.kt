/*
 * Sends a batch of analytics events to the server through a Retrofit-built EventsService and
 * passes the response's event-type filter to EventFilter. The request body is a JSON object that
 * merges fixed fields (events, a UTC timestamp, the app id and the version) with the extra
 * parameters from ParamsBuilder.
 */
package com.zenvitec.bi.internal.data.source.event.remote

import com.zenvitec.bi.ParamsBuilder
import com.zenvitec.bi.internal.data.filter.EventFilter
import com.zenvitec.bi.internal.data.model.event.EventDto
import com.zenvitec.bi.internal.data.source.event.EventsRemoteDataSource
import com.zenvitec.bi.internal.infrastructure.EventsService
import com.google.gson.Gson
import com.google.gson.JsonObject

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import retrofit2.Retrofit

internal class EventsRemoteDataSourceImpl(
    private val paramsBuilder: ParamsBuilder,
    private val eventFilter: EventFilter,
    private val retrofit: Retrofit
): EventsRemoteDataSource {
    /**
     * Returns the input events when the HTTP status is successful, even if the body is null, and
     * an empty list otherwise, so the caller can tell whether the batch was accepted. appId is
     * sent both as the URL path segment and inside the body.
     */
    override suspend fun saveEvents(appId: String, events: Collection<EventDto>): Collection<EventDto> {
        val eventService: EventsService = retrofit.create(
            EventsService::class.java
        )
        val requestBody = buildRequestBody(appId, events)
        val response = eventService.postEvents(appId, requestBody)
        return if (response.isSuccessful) {
            response.body()?.let { eventFilter.updateFilteringWords(it.eventTypeFilter) }
            return events
        } else {
            listOf()
        }
    }

    private fun buildRequestBody(appId: String, events: Collection<EventDto>): JsonObject {
        val requestMap = mutableMapOf<String, Any>(
            "events" to events.toList(),
            "timestamp" to getGMTTime(),
            "app_id" to appId,
            "version" to paramsBuilder.version
        )
        // Extra parameters are written after the fixed keys, so a parameter named events,
        // timestamp, app_id or version replaces that field; null values are sent as empty strings.
        paramsBuilder.build().forEach { param ->
            requestMap[param.key] = param.value ?: ""
        }

        return requestMap.toJsonObject()
    }

    private fun Map<String, Any>.toJsonObject(): JsonObject {
        val gson = Gson()
        return gson.toJsonTree(this).asJsonObject
    }

    /**
     * Formats the current instant in UTC with a literal Z suffix; a new formatter is created on
     * each call, so no SimpleDateFormat instance is shared between threads.
     */
    private fun getGMTTime(): String {
        val dateFormat: DateFormat = SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH)
        dateFormat.timeZone = TimeZone.getTimeZone(TIME_ZONE_UTC)
        return dateFormat.format(Date())
    }

    companion object {
        const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        const val TIME_ZONE_UTC = "UTC"
    }
}
