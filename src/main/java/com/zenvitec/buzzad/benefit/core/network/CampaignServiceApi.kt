/*
 * Declares the Retrofit GET requests for ads, ad metadata, contents and flexible ads, each taking
 * its query parameters as a string map; requestAds and requestContents also take the Accept header
 * value on each call, and both decode into AdResponse.
 */
package com.zenvitec.buzzad.benefit.core.network

import com.zenvitec.buzzad.benefit.core.ad.domain.model.AdMetaResponse
import com.zenvitec.buzzad.benefit.core.ad.domain.model.AdResponse
import com.zenvitec.buzzbenefit.flexad.internal.FlexAdApiResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap

internal interface CampaignServiceApi {
    @GET("buzzbenefit/api/v3/ads")
    suspend fun requestAds(
        @Header("Accept") contentType: String,
        @QueryMap params: Map<String, String>
    ): AdResponse

    @GET("buzzbenefit/api/v3/ads/meta")
    suspend fun requestAdsMeta(@QueryMap params: Map<String, String>): AdMetaResponse

    @GET("buzzbenefit/api/v3/contents")
    suspend fun requestContents(
        @Header("Accept") contentType: String,
        @QueryMap params: Map<String, String>
    ): AdResponse

    @GET("buzzbenefit/flexible/ads")
    suspend fun requestFlexAds(@QueryMap params: Map<String, String>): FlexAdApiResponse
}
