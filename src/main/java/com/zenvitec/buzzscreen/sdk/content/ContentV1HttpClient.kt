/*
 * Retrofit endpoint for fetching content channels; it returns the raw Response so the caller
 * checks status and body itself.
 */
package com.zenvitec.buzzscreen.sdk.content

import com.zenvitec.buzzscreen.sdk.content.data.model.ContentChannelsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ContentV1HttpClient {

    @GET("buzzbenefit/api/content/channels")
    suspend fun fetchChannels(@Query("ids") ids: String): Response<ContentChannelsResponse>
}
