/*
 * Retrofit contract for the cash-button endpoints: a JSON POST that submits an ExchangeRequest,
 * and a GET that fetches an app's credentials by app ID.
 */
package com.zenvitec.feature.cashbutton.internal.network

import com.zenvitec.feature.cashbutton.internal.network.model.BuzzCashButtonCredentialResponse
import com.zenvitec.feature.cashbutton.internal.network.model.ExchangeRequest
import com.zenvitec.feature.cashbutton.internal.network.model.ExchangeResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

internal interface BuzzCashButtonApi {
    /**
     * Returns the raw Response, so callers must check both the HTTP status and the body's
     * resultCode themselves.
     */
    @Headers("Content-Type: application/json")
    @POST("api/exchange-point/cash-button/exchange")
    suspend fun exchange(@Body params: ExchangeRequest): Response<ExchangeResponse>

    @Headers("Content-Type: application/json")
    @GET("api/exchange-point/cash-button/apps/{appId}/credentials")
    suspend fun credentials(@Path("appId") appId: String): Response<BuzzCashButtonCredentialResponse>
}
