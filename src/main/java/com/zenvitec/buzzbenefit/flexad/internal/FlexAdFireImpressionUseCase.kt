/*
 * Fires a request to a given event URL through CampaignEventServiceApi without waiting. Retrofit's
 * enqueue runs it asynchronously, and the shared callback discards both responses and failures.
 */
package com.zenvitec.buzzbenefit.flexad.internal

import com.zenvitec.buzzad.benefit.core.network.CampaignEventServiceApi

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class FlexAdFireImpressionUseCase
@Inject
constructor(
    private val serviceApi: CampaignEventServiceApi,
) {
    // One callback reused for every call; its empty bodies mean HTTP errors and network failures
    // are silently dropped.
    private val responseIgnorer =
        object : Callback<Void> {
            override fun onResponse(
                call: Call<Void>,
                response: Response<Void>,
            ) {}

            override fun onFailure(
                call: Call<Void>,
                t: Throwable,
            ) {}
        }

    fun execute(url: String) {
        serviceApi.requestEventUrl(url).enqueue(responseIgnorer)
    }
}
