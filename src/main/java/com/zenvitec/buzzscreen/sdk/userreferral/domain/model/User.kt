package com.zenvitec.buzzscreen.sdk.userreferral.domain.model

/** The referral user of this device and the app's referral reward settings. */
data class User(
    val deviceUser: DeviceUser,
    val rewardConfig: RewardConfig,
)
