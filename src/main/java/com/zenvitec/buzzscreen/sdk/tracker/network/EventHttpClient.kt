/*
 * Retrofit interface that posts event parameters as a form-encoded body and returns the bare
 * response.
 */
package com.zenvitec.buzzscreen.sdk.tracker.network

import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface EventHttpClient {
    @FormUrlEncoded
    @POST("buzzbenefit/api/event/")
    suspend fun sendSimpleEvent(
        @FieldMap params: Map<String, String>,
    ): Response<Void>
}
