/*
 * Sends an event URL request through CampaignEventServiceApi on Retrofit's asynchronous queue, so
 * request returns before the server answers. The caller gets nothing back: a response outside 2xx
 * or a transport failure is only logged under TAG.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.source.remote

import com.zenvitec.buzzad.benefit.core.ad.data.source.EventUrlDataSource
import com.zenvitec.buzzad.benefit.core.network.CampaignEventServiceApi
import com.zenvitec.buzzlib.logger.BuzzLog
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fires a GET at an event URL (impression, click) and returns at once; the answer is only logged.
 */
class EventUrlDataSourceRetrofit @Inject constructor(
    private val api: CampaignEventServiceApi,
) : EventUrlDataSource {
    override fun request(url: String) {
        // enqueue runs the call off the caller's thread, and the callback below is the only place
        // the outcome is seen.
        api.requestEventUrl(url).enqueue(
            object : Callback<Void> {
                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                    // Retrofit counts codes 200 to 299 as successful; any other code, such as 404,
                    // is logged with that code.
                    if (!response.isSuccessful) {
                        BuzzLog.e(TAG, "event url request failed: ${response.code()}")
                    }
                }

                override fun onFailure(call: Call<Void>, t: Throwable) {
                    BuzzLog.e(TAG, "event url request failed: ${t.message}")
                }
            },
        )
    }

    companion object {
        private const val TAG = "EventUrlDataSource"
    }
}
