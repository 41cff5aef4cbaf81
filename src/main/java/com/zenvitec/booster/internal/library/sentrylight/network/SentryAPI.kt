/*
 * Retrofit endpoint that SentryLight.capture posts each event to.
 */
package com.zenvitec.booster.internal.library.sentrylight.network

import com.google.gson.JsonObject
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface SentryAPI {
    /**
     * A projectId of 42 targets api/42/store/ under the base URL.
     */
    @POST("api/{projectId}/store/")
    fun sendEvent(@Path("projectId") projectId: String, @Body event: JsonObject): Completable
}
