package com.zenvitec.buzzlib.insight.presentation

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zenvitec.buzzlib.insight.NetworkBlocker
import com.zenvitec.buzzlib.insight.ParamsBuilder
import com.zenvitec.buzzlib.logger.BuzzLog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Executors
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
 * Queues tracked events and posts them in batches to the events endpoint of the app id, with the
 * params of the [ParamsBuilder]. Events wait while the [NetworkBlocker] blocks, and a failed batch
 * stays queued for the next event (at most [MAX_EVENTS_COUNT] events are kept).
 */
class EventTracker(
    private val appId: String,
    private val paramsBuilder: ParamsBuilder,
    private val networkBlocker: NetworkBlocker,
    retrofit: Retrofit
) {
    private val service: EventsApi = retrofit.create(EventsApi::class.java)
    private val executor = Executors.newSingleThreadExecutor()
    private val pending = ArrayList<Map<String, Any?>>()

    @JvmOverloads
    fun trackEvent(
        unitId: Long?,
        type: String,
        name: String,
        attributes: Map<String, Any?>? = null,
        createdAt: Long? = null,
    ) {
        val event = mapOf(
            "unit_id" to unitId,
            "type" to type,
            "name" to name,
            "attributes" to attributes,
            "created_at" to (createdAt ?: System.currentTimeMillis())
        )
        executor.execute {
            pending.add(event)
            while (pending.size > MAX_EVENTS_COUNT) {
                pending.removeAt(0)
            }
            flush()
        }
    }

    private fun flush() {
        if (pending.isEmpty() || networkBlocker.isBlocked()) {
            return
        }
        val batch = ArrayList(pending)
        try {
            val body = buildRequestBody(batch).toString().toRequestBody(JSON)
            val response = service.postEvents(appId, body).execute()
            response.body()?.close()
            if (response.isSuccessful) {
                pending.removeAll(batch.toSet())
            }
        } catch (e: Exception) {
            BuzzLog.e(TAG, e)
        }
    }

    private fun buildRequestBody(events: List<Map<String, Any?>>): JsonObject {
        val requestMap = mutableMapOf<String, Any>(
            "events" to events,
            "timestamp" to gmtTime(),
            "app_id" to appId,
            "version" to paramsBuilder.version
        )
        paramsBuilder.build().forEach { (key, value) -> requestMap[key] = value }
        return Gson().toJsonTree(requestMap).asJsonObject
    }

    private fun gmtTime(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return dateFormat.format(Date())
    }

    internal interface EventsApi {
        @POST("/buzzbenefit/events/{event_post_url}")
        fun postEvents(
            @Path(value = "event_post_url", encoded = true) eventPostUrl: String,
            @Body eventRequest: RequestBody
        ): Call<ResponseBody>
    }

    companion object {
        private const val TAG = "EventTracker"
        private const val MAX_EVENTS_COUNT = 300
        private val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
