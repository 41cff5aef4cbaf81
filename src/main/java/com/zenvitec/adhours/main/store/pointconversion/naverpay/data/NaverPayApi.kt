/*
 * Declares the Retrofit endpoints for point conversion: two GETs that check or start a login and a
 * JSON POST that submits a conversion, each decoded into its matching model class. The paths begin
 * with "/", so Retrofit resolves them against the base URL's host and drops any path the base URL
 * has.
 */
package com.zenvitec.adhours.main.store.pointconversion.naverpay.data

import com.zenvitec.adhours.main.store.pointconversion.naverpay.data.model.NaverPayConversionRequest
import com.zenvitec.adhours.main.store.pointconversion.naverpay.data.model.NaverPayConversionResponse
import com.zenvitec.adhours.main.store.pointconversion.naverpay.data.model.NaverPayLoginResponse
import com.zenvitec.adhours.main.store.pointconversion.naverpay.data.model.NaverPayValidateLoginResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface NaverPayApi {

    /**
     * Returning Response means non-2xx replies come back without throwing, so callers must check
     * isSuccessful before reading body().
     */
    @GET(value = "/store/naverpay/validate_login")
    suspend fun checkLogin(): Response<NaverPayValidateLoginResponse>

    @GET(value = "/store/naverpay/login")
    suspend fun login(): Response<NaverPayLoginResponse>

    @POST("/store/naverpay/convert")
    @Headers("Content-Type: application/json")
    suspend fun conversion(@Body request: NaverPayConversionRequest): Response<NaverPayConversionResponse>
}
