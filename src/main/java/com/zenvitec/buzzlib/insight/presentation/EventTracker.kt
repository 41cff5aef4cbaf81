/*
 * Takes events from any thread and does all storage and network work on one background thread.
 * trackEvent builds the entity on the caller's thread. It then queues a job that saves the entity
 * and runs flush, with runBlocking holding the worker until both finish. Because the executor has
 * a single thread, saves and flushes run one at a time in the order they were queued. Each flush
 * sends everything stored as one batch.
 */
package com.zenvitec.buzzlib.insight.presentation

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zenvitec.buzzlib.insight.NetworkBlocker
import com.zenvitec.buzzlib.insight.ParamsBuilder
import com.zenvitec.buzzlib.insight.internal.data.model.event.EventEntity
import com.zenvitec.buzzlib.insight.internal.data.source.event.EventsLocalDataSource
import com.zenvitec.buzzlib.logger.BuzzLog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Stores tracked events in the [EventsLocalDataSource] and posts the stored ones in batches to the
 * events endpoint of the app id, with the params of the [ParamsBuilder]. Events stay stored while
 * the [NetworkBlocker] blocks or a post fails, and go with the next event's batch; sent events are
 * deleted, and events older than the store's window are dropped.
 */
class EventTracker(
    private val appId: String,
    private val paramsBuilder: ParamsBuilder,
    private val networkBlocker: NetworkBlocker,
    retrofit: Retrofit,
    private val localDataSource: EventsLocalDataSource,
) {
    private val service: EventsApi = retrofit.create(EventsApi::class.java)
    /**
     * One worker thread means two flushes never overlap, so the same stored batch is not read and
     * posted twice at the same time.
     */
    private val executor = Executors.newSingleThreadExecutor()

    @JvmOverloads
    fun trackEvent(
        unitId: Long?,
        type: String,
        name: String,
        attributes: Map<String, Any?>? = null,
        createdAt: Long? = null,
    ) {
        // Attributes become a JSON string at call time, so later changes to the caller's map do
        // not reach the event. createdAt falls back to the current clock.
        val event = EventEntity(
            unitId = unitId,
            type = type,
            name = name,
            attributes = attributes?.let { Gson().toJson(it) },
            createdAt = createdAt ?: System.currentTimeMillis()
        )
        executor.execute {
            runBlocking {
                localDataSource.saveEvents(listOf(event))
                flush()
            }
        }
    }

    private suspend fun flush() {
        localDataSource.deleteStaleEvents()
        if (networkBlocker.isBlocked()) {
            return
        }
        val batch = localDataSource.getEvents()
        if (batch.isEmpty()) {
            return
        }
        try {
            // Each stored attributes string is parsed back into a JSON element, so the body
            // carries nested objects rather than escaped strings.
            val body = buildRequestBody(batch.map { it.toRequestMap() }).toString().toRequestBody(JSON)
            // execute() is synchronous and blocks the worker thread until the server answers or
            // the call throws.
            val response = service.postEvents(appId, body).execute()
            // Closing the body releases the connection. The content of the answer is not used.
            response.body()?.close()
            // On a non-2xx answer the batch stays stored and is sent again with the next tracked
            // event.
            if (response.isSuccessful) {
                localDataSource.deleteEvents(batch)
            }
        } catch (e: Exception) {
            // Network and parse failures are only logged. The stored events are kept.
            BuzzLog.e(TAG, e)
        }
    }

    private fun EventEntity.toRequestMap(): Map<String, Any?> = mapOf(
        "unit_id" to unitId,
        "type" to type,
        "name" to name,
        "attributes" to attributes?.let { JsonParser.parseString(it) },
        "created_at" to createdAt
    )

    private fun buildRequestBody(events: List<Map<String, Any?>>): JsonObject {
        val requestMap = mutableMapOf<String, Any>(
            "events" to events,
            "timestamp" to gmtTime(),
            "app_id" to appId,
            "version" to paramsBuilder.version
        )
        // Builder params are written after the four base keys, so a param named events, timestamp,
        // app_id or version replaces that base value.
        paramsBuilder.build().forEach { (key, value) -> requestMap[key] = value }
        return Gson().toJsonTree(requestMap).asJsonObject
    }

    private fun gmtTime(): String {
        // Gives a UTC string in the form yyyy-MM-ddTHH:mm:ssZ. Locale.ENGLISH keeps the digits
        // ASCII whatever the device locale is.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return dateFormat.format(Date())
    }

    internal interface EventsApi {
        /**
         * With encoded set to true the app id is inserted as it is, so a slash in it adds path
         * segments instead of being escaped.
         */
        @POST("/buzzbenefit/events/{event_post_url}")
        fun postEvents(
            @Path(value = "event_post_url", encoded = true) eventPostUrl: String,
            @Body eventRequest: RequestBody
        ): Call<ResponseBody>
    }

    companion object {
        private const val TAG = "EventTracker"
        private val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
