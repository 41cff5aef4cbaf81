package com.zenvitec.buzzscreen.sdk.userreferral.data.model

import T7.c_2

/**
 * getUser yields this pair, stored under "user" and "referral_config", which differ from the
 * property names.
 */
data class UserEntity(
    @c_2("user")
    val deviceUser: DeviceUserEntity,
    @c_2("referral_config")
    val rewardConfig: RewardConfigEntity,
)
