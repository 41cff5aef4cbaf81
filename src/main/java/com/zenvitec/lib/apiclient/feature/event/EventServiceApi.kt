/*
 * Retrofit service that sends event requests to a full URL supplied by the caller. The POST
 * variant sends params as form-encoded fields and the GET variant sends them as query parameters.
 * Both emit one EventResponse through an RxJava Single.
 */
package com.zenvitec.lib.apiclient.feature.event

import io.reactivex.Single

import model.EventResponse

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

internal interface EventServiceApi {
    @FormUrlEncoded
    @POST
    fun requestEventWithPostMethod(
        @Url url: String,
        @FieldMap params: Map<String, String>
    ): Single<EventResponse>

    @GET
    fun requestEventWithGetMethod(
        @Url url: String,
        @QueryMap params: Map<String, String>
    ): Single<EventResponse>
}
