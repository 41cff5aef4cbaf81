/*
 * Retrofit client that sends a GET to whatever URL each call passes.
 */
package com.zenvitec.buzzscreen.sdk.network

import retrofit2.http.GET
import retrofit2.http.Url

interface BuzzScreenHttpClient {
    @GET
    suspend fun requestByUrl(@Url url: String)
}
