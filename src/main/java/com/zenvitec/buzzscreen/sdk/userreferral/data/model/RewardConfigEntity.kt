/*
 * Gson model of the referral reward settings that come with the device user, keyed by snake_case
 * JSON names.
 */
package com.zenvitec.buzzscreen.sdk.userreferral.data.model

import com.google.gson.annotations.SerializedName

data class RewardConfigEntity(
    @SerializedName("app_id")
    val appId: String,
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("ended")
    val ended: Boolean,
)
