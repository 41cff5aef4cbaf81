/*
 * Retrofit interface that posts an event batch as a JSON body; the path segment is inserted
 * unescaped (encoded = true), so any slashes in it stay path separators.
 */
package com.zenvitec.bi.internal.infrastructure

import com.zenvitec.bi.internal.data.model.event.EventResponse
import com.google.gson.JsonObject

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface EventsService {


    @POST("/buzzbenefit/events/{event_post_url}")
    suspend fun postEvents(
        @Path(value = "event_post_url", encoded = true) eventPostUrl: String,
        @Body eventRequest: JsonObject
    ): Response<EventResponse>
}
