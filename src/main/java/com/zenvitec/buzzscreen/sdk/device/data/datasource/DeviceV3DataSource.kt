/*
 * Contract for sending a device's video autoplay setting to the server, keyed by device id.
 */
package com.zenvitec.buzzscreen.sdk.device.data.datasource

interface DeviceV3DataSource {
    suspend fun setDeviceConfig(deviceId: Int, videoAutoplay: Int)
}
