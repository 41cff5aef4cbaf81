/*
 * Implements the init call by turning the params object into request parameters with
 * ParamsBuilder, sending them through DeviceV1HttpClient and unwrapping the Retrofit response.
 */
package com.zenvitec.buzzscreen.sdk.device.data.datasource

import com.zenvitec.buzzcore.utils.params.ParamsBuilder
import com.zenvitec.buzzscreen.sdk.device.data.model.InitDeviceParams
import com.zenvitec.buzzscreen.sdk.device.data.model.InitDeviceResponse
import com.zenvitec.buzzscreen.sdk.device.network.DeviceV1HttpClient
import javax.inject.Inject

class DeviceV1DataSourceRetrofit @Inject constructor(
    private val deviceV1HttpClient: DeviceV1HttpClient,
    private val paramsBuilder: ParamsBuilder
) : DeviceV1DataSource {

    override suspend fun initDevice(initDeviceParams: InitDeviceParams): InitDeviceResponse {
        val param = paramsBuilder.build(initDeviceParams)
        val response = deviceV1HttpClient.initDevice(param)
        // A success status alone is not enough: the body must also be non-null, so a 2xx reply
        // with an empty body still throws.
        return if (response.isSuccessful && response.body() != null) {
            response.body()!!
        } else {
            // Failures reach callers as a plain Exception carrying the HTTP status message.
            throw Exception(response.message())
        }
    }
}
