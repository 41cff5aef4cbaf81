/*
 * Declares the Retrofit calls for campaign events. The @Url methods send a GET to a full URL that
 * the caller supplies, while requestReward posts form fields to a path resolved against the
 * client's base URL. Methods that return Response<Void> give only the status and headers, and
 * requestEventUrl returns a Call that the caller must execute or enqueue.
 */
package com.zenvitec.buzzad.benefit.core.network

import com.zenvitec.buzzad.benefit.core.ad.domain.model.ConversionCheckResponse
import com.zenvitec.buzzad.benefit.core.ad.domain.model.RewardStatusCheckResponse
import com.zenvitec.buzzbenefit.flexad.internal.FlexAdLandingInfoResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface CampaignEventServiceApi {
    @GET
    suspend fun requestRewardEvent(@Url url: String): Response<Void>

    @GET
    fun requestEventUrl(@Url url: String): Call<Void>

    @GET
    suspend fun requestStatusCheck(@Url url: String): RewardStatusCheckResponse

    @GET
    suspend fun requestConversionCheck(@Url url: String): ConversionCheckResponse

    @GET
    suspend fun requestLandingInfo(@Url url: String): FlexAdLandingInfoResponse

    @FormUrlEncoded
    @POST("buzzbenefit/api/rewards")
    suspend fun requestReward(@FieldMap params: Map<String, String>): Response<Void>
}
