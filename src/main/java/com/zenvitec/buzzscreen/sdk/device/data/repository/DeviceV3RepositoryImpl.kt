/*
 * Forwards device configuration updates unchanged to the V3 data source, with no mapping or error
 * handling.
 */
package com.zenvitec.buzzscreen.sdk.device.data.repository

import com.zenvitec.buzzscreen.sdk.device.data.datasource.DeviceV3DataSource
import com.zenvitec.buzzscreen.sdk.device.domain.DeviceV3Repository
import javax.inject.Inject

class DeviceV3RepositoryImpl @Inject constructor(
    private val deviceV3DataSource: DeviceV3DataSource,
) : DeviceV3Repository {
    /**
     * Exceptions from the data source propagate straight to the caller.
     */
    override suspend fun setDeviceConfig(
        deviceId: Int,
        videoAutoplay: Int,
    ) {
        deviceV3DataSource.setDeviceConfig(deviceId, videoAutoplay)
    }
}
