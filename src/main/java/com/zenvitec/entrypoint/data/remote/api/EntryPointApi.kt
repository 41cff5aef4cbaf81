package com.zenvitec.entrypoint.data.remote.api

import com.zenvitec.entrypoint.data.remote.model.EntryPointResponse
import retrofit2.http.GET

/**
 * Relative to the benefit base URL that the SDK's Retrofit holds.
 */
interface EntryPointApi {
    @GET("api/v3/entry-points")
    suspend fun getEntryPoints(): EntryPointResponse
}
