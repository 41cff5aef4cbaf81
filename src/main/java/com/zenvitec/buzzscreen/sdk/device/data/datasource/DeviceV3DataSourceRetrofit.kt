/*
 * Passes the autoplay config update to DeviceV3HttpClient.putConfig; any value it returns is
 * dropped, so only a thrown error reaches the caller.
 */
package com.zenvitec.buzzscreen.sdk.device.data.datasource

import com.zenvitec.buzzscreen.sdk.feed.network.DeviceV3HttpClient
import javax.inject.Inject

class DeviceV3DataSourceRetrofit @Inject constructor(
    private val deviceV3HttpClient: DeviceV3HttpClient
) : DeviceV3DataSource {

    override suspend fun setDeviceConfig(deviceId: Int, videoAutoplay: Int) {
        deviceV3HttpClient.putConfig(deviceId, videoAutoplay)
    }
}
