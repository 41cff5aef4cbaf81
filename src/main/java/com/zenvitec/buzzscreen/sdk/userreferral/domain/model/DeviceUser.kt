/*
 * Immutable value holder for a device-bound user and its referral fields.
 */
package com.zenvitec.buzzscreen.sdk.userreferral.domain.model

data class DeviceUser(
    val id: Int,
    val deviceId: Int,
    val code: String,
    val referrerId: Int,
    val isVerified: Boolean,
)
