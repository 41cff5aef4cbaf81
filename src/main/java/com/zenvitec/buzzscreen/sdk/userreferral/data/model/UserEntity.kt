/*
 * Body read by getUser: Gson fills it from the JSON user and referral_config objects.
 */
package com.zenvitec.buzzscreen.sdk.userreferral.data.model

import com.google.gson.annotations.SerializedName

data class UserEntity(
    @SerializedName("user")
    val deviceUser: DeviceUserEntity,
    @SerializedName("referral_config")
    val rewardConfig: RewardConfigEntity,
)
