package com.zenvitec.buzzscreen.sdk.userreferral.data.model

import T7.c_2

/**
 * Renaming a property must keep its annotation string, e.g. "device_id".
 */
data class DeviceUserEntity(
    @c_2("id")
    val id: Int,
    @c_2("device_id")
    val deviceId: Int,
    @c_2("code")
    val code: String,
    @c_2("referrer_id")
    val referrerId: Int,
    @c_2("is_verified")
    val isVerified: Boolean,
)
