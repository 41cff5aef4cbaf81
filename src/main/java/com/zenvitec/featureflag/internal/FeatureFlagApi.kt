/*
 * Retrofit endpoint that evaluates one flag by id; the type and default travel as query
 * parameters, and the reply decodes into FeatureFlagEvalDto.
 */
package com.zenvitec.featureflag.internal

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface FeatureFlagApi {
    @GET("buzzbenefit/featureflag/eval/{id}")
    suspend fun eval(
        @Path("id") id: String,
        @Query("flag_type") flagType: String,
        @Query("default_value") defaultValue: String,
    ): FeatureFlagEvalDto
}
