/*
 * Declares the domain contract for pushing a device's autoplay configuration.
 */
package com.zenvitec.buzzscreen.sdk.device.domain

interface DeviceV3Repository {
    suspend fun setDeviceConfig(
        deviceId: Int,
        videoAutoplay: Int,
    )
}
