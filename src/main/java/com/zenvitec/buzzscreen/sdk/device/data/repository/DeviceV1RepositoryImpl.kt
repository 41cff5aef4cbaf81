/*
 * Builds a domain Device by calling the V1 data source with default init parameters and mapping
 * the device from its response.
 */
package com.zenvitec.buzzscreen.sdk.device.data.repository

import com.zenvitec.buzzscreen.sdk.device.data.datasource.DeviceV1DataSource
import com.zenvitec.buzzscreen.sdk.device.data.mapper.DeviceMapper
import com.zenvitec.buzzscreen.sdk.device.data.model.InitDeviceParams
import com.zenvitec.buzzscreen.sdk.device.domain.DeviceV1Repository
import com.zenvitec.buzzscreen.sdk.device.domain.model.Device
import javax.inject.Inject

class DeviceV1RepositoryImpl @Inject constructor(
    private val dataSource: DeviceV1DataSource,
    private val deviceMapper: DeviceMapper,
) : DeviceV1Repository {
    /**
     * The data source call runs first and the mapper sees only response.device. An exception from
     * either step reaches the caller unchanged.
     */
    override suspend fun initDevice(): Device {
        val response = dataSource.initDevice(InitDeviceParams())
        return deviceMapper.transform(response.device)
    }
}
