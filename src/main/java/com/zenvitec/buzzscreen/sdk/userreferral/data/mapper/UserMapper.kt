/*
 * Builds the domain User from a UserEntity by passing its device user and its reward config to the
 * two injected mappers. How either part is converted is decided in those mappers, not here.
 */
package com.zenvitec.buzzscreen.sdk.userreferral.data.mapper

import com.zenvitec.buzzscreen.sdk.userreferral.data.model.UserEntity
import com.zenvitec.buzzscreen.sdk.userreferral.domain.model.User
import javax.inject.Inject

class UserMapper @Inject constructor(
    private val deviceUserMapper: DeviceUserMapper,
    private val rewardConfigMapper: RewardConfigMapper,
) {
    fun transform(entity: UserEntity): User = User(
        deviceUserMapper.transform(entity.deviceUser),
        rewardConfigMapper.transform(entity.rewardConfig),
    )
}
