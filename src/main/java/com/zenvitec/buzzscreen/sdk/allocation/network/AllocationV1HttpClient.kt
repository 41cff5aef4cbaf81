/*
 * Declares a Retrofit endpoint that posts form-encoded parameters to the allocation path and
 * returns the raw, unparsed response.
 */
package com.zenvitec.buzzscreen.sdk.allocation.network

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AllocationV1HttpClient {
    @FormUrlEncoded
    @POST("buzzbenefit/api/allocation")
    suspend fun allocation(@FieldMap params: Map<String, String>): Response<ResponseBody>
}
