/*
 * Declares the Retrofit GET endpoint for the integrity check: the signature and an os query
 * parameter, which defaults to android, are sent as query parameters and the response comes back
 * as an RxJava Single.
 */
package com.zenvitec.adhours.common.network

import com.zenvitec.adhours.splash.security.data.model.IntegrityValidationHttpResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface BilliApiHttpClient {
    @GET("/billi_api/integrity_check")
    fun validateIntegrity(
        @Query("signature") signature: String,
        @Query("os") os: String = "android"
    ): Single<IntegrityValidationHttpResponse>
}
