/*
 * Copies the five fields of a DeviceUserEntity into a domain DeviceUser in constructor order.
 * There is no conversion or check, so a field added to either type has to be added here as well.
 */
package com.zenvitec.buzzscreen.sdk.userreferral.data.mapper

import com.zenvitec.buzzscreen.sdk.userreferral.data.model.DeviceUserEntity
import com.zenvitec.buzzscreen.sdk.userreferral.domain.model.DeviceUser
import javax.inject.Inject

class DeviceUserMapper @Inject constructor() {
    fun transform(entity: DeviceUserEntity): DeviceUser = DeviceUser(
        entity.id,
        entity.deviceId,
        entity.code,
        entity.referrerId,
        entity.isVerified,
    )
}
