package com.zenvitec.buzzscreen.sdk.userreferral.data.model

import T7.c_2

/**
 * Renaming a property must keep its annotation string, e.g. "app_id".
 */
data class RewardConfigEntity(
    @c_2("app_id")
    val appId: String,
    @c_2("enabled")
    val enabled: Boolean,
    @c_2("amount")
    val amount: Int,
    @c_2("ended")
    val ended: Boolean,
)
