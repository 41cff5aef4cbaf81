/*
 * Sends a fire-and-forget request to an event or tracking URL through CampaignEventServiceApi. The
 * call runs asynchronously, and its outcome is thrown away.
 */
package com.zenvitec.buzzbenefit.flexad

import com.zenvitec.buzzad.benefit.core.network.CampaignEventServiceApi

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FlexAdFireImpressionUseCase @Inject constructor(
    private val serviceApi: CampaignEventServiceApi,
) {
    /**
     * One shared, stateless callback is reused for every request. Both success and failure are
     * ignored, so callers get no error or retry.
     */
    private val responseIgnorer = object : Callback<Void> {
        override fun onFailure(call: Call<Void>, t: Throwable) {}
        override fun onResponse(call: Call<Void>, response: Response<Void>) {}
    }

    fun execute(url: String) {
        // The request is queued, and execute returns before it completes.
        serviceApi.requestEventUrl(url).enqueue(responseIgnorer)
    }
}
