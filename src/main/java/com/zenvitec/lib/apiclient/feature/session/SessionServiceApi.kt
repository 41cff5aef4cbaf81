/*
 * Retrofit interface that POSTs session parameters form-encoded and returns the HTTP response
 * wrapping a SessionEntity.
 */
package com.zenvitec.lib.apiclient.feature.session

import com.zenvitec.lib.apiclient.model.ResponseRaw
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SessionServiceApi {

    @POST("buzzbenefit/api/v3/devices")
    @FormUrlEncoded
    suspend fun requestSession(@FieldMap params: Map<String, String>): Response<ResponseRaw<SessionEntity>>
}
