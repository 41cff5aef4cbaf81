/*
 * Fetches priority content; the query map is marked as encoded, so the caller must pass keys and
 * values that are already URL-encoded.
 */
package com.zenvitec.buzzad.benefit.core.network

import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentResponse
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface PriorityContentApi {
    @GET("buzzbenefit/api/priority_content")
    suspend fun requestPriorityContent(
        @QueryMap(encoded = true) params: Map<String, Any>
    ): PriorityContentResponse
}
