/*
 * Retrofit-backed event source that turns the annotated params object into a request map with
 * ParamsBuilder, sends it through EventHttpClient and raises an exception on failure.
 */
package com.zenvitec.buzzscreen.sdk.tracker.data.datasource

import com.zenvitec.buzzcore.utils.params.ParamsBuilder
import com.zenvitec.buzzscreen.sdk.tracker.data.model.SendSimpleEventParams
import com.zenvitec.buzzscreen.sdk.tracker.network.EventHttpClient
import javax.inject.Inject

class EventDataSourceRetrofit @Inject constructor(
    private val eventHttpClient: EventHttpClient,
    private val paramsBuilder: ParamsBuilder
) : EventDataSource {
    override suspend fun sendSimpleEvent(sendSimpleEventParams: SendSimpleEventParams) {
        val requestParams = paramsBuilder.build(sendSimpleEventParams)

        val response = eventHttpClient.sendSimpleEvent(requestParams)
        // isSuccessful holds only for 2xx codes; any other status throws with the HTTP status
        // message, so callers must catch this.
        if (!response.isSuccessful) {
            throw Exception(response.message())
        }
    }
}
