/*
 * Declares the domain contract for obtaining an initialised device.
 */
package com.zenvitec.buzzscreen.sdk.device.domain

import com.zenvitec.buzzscreen.sdk.device.domain.model.Device

interface DeviceV1Repository {
    suspend fun initDevice(): Device
}
