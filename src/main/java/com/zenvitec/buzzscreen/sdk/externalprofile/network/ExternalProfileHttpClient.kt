/*
 * Fetches the external profile with a Retrofit GET, sending the given value as the Authorization
 * header and the unit ID as the unit_id query parameter.
 */
package com.zenvitec.buzzscreen.sdk.externalprofile.network

import com.zenvitec.buzzscreen.sdk.externalprofile.data.model.ExternalProfileDto
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface ExternalProfileHttpClient {
    @GET("buzzbenefit/api/externals/examplepartner/external_profile")
    suspend fun getExternalProfile(
        @Header("Authorization") authTokenHeader: String,
        @Query("unit_id") unitId: String,
    ): ExternalProfileDto
}
