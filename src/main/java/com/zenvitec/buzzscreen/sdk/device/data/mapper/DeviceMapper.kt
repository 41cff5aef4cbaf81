/*
 * Converts the server's device entity into the domain Device, carrying over only the id.
 */
package com.zenvitec.buzzscreen.sdk.device.data.mapper

import com.zenvitec.buzzscreen.sdk.device.data.model.DeviceEntity
import com.zenvitec.buzzscreen.sdk.device.domain.model.Device
import javax.inject.Inject

class DeviceMapper @Inject constructor() {
    fun transform(deviceEntity: DeviceEntity): Device {
        return Device(id = deviceEntity.id)
    }
}
