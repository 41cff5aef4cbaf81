/*
 * Retrofit GET call whose target is the @Url argument, so callers pass the full status-check URL.
 */
package com.zenvitec.buzzscreen.sdk.model.conversion.data

import com.zenvitec.buzzscreen.sdk.model.conversion.data.model.ConversionStatusCheckResponse

import retrofit2.http.GET
import retrofit2.http.Url

interface ConversionServiceApi {
    @GET
    suspend fun requestStatusCheck(@Url url: String): ConversionStatusCheckResponse
}
