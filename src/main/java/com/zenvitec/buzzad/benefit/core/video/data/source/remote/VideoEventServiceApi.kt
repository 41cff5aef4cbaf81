/*
 * Retrofit endpoints that each take their target URL per call through @Url. The GET returns a
 * parsed click body, and the two POSTs return only a status.
 */
package com.zenvitec.buzzad.benefit.core.video.data.source.remote

import com.zenvitec.buzzad.benefit.core.video.data.dto.VideoClickResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface VideoEventServiceApi {
    @GET
    suspend fun requestClickOfVideoSdkCovi(@Url url: String): Response<VideoClickResponse>

    @Headers("Content-Type: application/json")
    @POST
    suspend fun postToUrlWithRequestBody(@Url url: String, @Body body: Map<String, String?>): Response<Void>

    /**
     * Sends the map as form-encoded fields, unlike the JSON body of the POST above.
     */
    @FormUrlEncoded
    @POST
    suspend fun postToUrlWithFields(@Url url: String, @FieldMap params: Map<String, String?>): Response<Void>
}
