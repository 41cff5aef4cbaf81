/*
 * The Retrofit API for the headline endpoint. The leading slash resolves the path from the host
 * root and drops any path in the base URL.
 */
package com.zenvitec.buzzheadlinenews.internal.data

import com.zenvitec.buzzheadlinenews.internal.data.model.HeadlineNewsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap

internal interface HeadlineNewsService {
    @GET("/rc/contents/oneline")
    suspend fun getHeadLineNews(@QueryMap params: Map<String, String>): Response<List<HeadlineNewsResponse>>
}
