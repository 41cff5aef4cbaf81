/*
 * Declares the Retrofit endpoint that posts form-encoded fields to initialise a device.
 */
package com.zenvitec.buzzscreen.sdk.device.network

import com.zenvitec.buzzscreen.sdk.device.data.model.InitDeviceResponse
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface DeviceV1HttpClient {

    /**
     * The relative path resolves against the base URL. Returning Response means non-2xx statuses
     * arrive without throwing.
     */
    @POST("buzzbenefit/api/init")
    @FormUrlEncoded
    suspend fun initDevice(
        @FieldMap params: Map<String, String>
    ): Response<InitDeviceResponse>
}
