/*
 * Contract for sending device init parameters to the server and getting back its parsed response.
 */
package com.zenvitec.buzzscreen.sdk.device.data.datasource

import com.zenvitec.buzzscreen.sdk.device.data.model.InitDeviceParams
import com.zenvitec.buzzscreen.sdk.device.data.model.InitDeviceResponse

interface DeviceV1DataSource {
    suspend fun initDevice(initDeviceParams: InitDeviceParams): InitDeviceResponse
}
