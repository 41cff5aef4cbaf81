/*
 * Retrofit interface that posts reward fields as a form-encoded body and returns only the HTTP
 * response, with no parsed body.
 */
package com.zenvitec.buzzscreen.sdk.reward.network

import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface RewardHttpClient {
    @FormUrlEncoded
    @POST("buzzbenefit/api/rewards")
    suspend fun postReward(
        @FieldMap params: Map<String, String>
    ): Response<Void>
}
