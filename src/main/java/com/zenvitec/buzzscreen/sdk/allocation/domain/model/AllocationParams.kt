/*
 * Holds the app, device, user and network attributes that go with one allocation request; as a
 * data class it has value equality and copy.
 */
package com.zenvitec.buzzscreen.sdk.allocation.domain.model

/**
 * List-like values such as categories, filterChannelIDs and installedBrowsers are single strings;
 * only settingsPageDisplayRatio may be null.
 */
data class AllocationParams(
    val appVersionCode: Int,
    val appVersionName: String,
    val carrier: String,
    val categories: String,
    val deviceID: Int,
    val deviceName: String,
    val deviceOs: Int,
    val filterChannelIDs: String,
    val ifa: String,
    val networkType: String,
    val packageName: String,
    val region: String,
    val appId: String,
    val unitId: String,
    val unitDeviceToken: String,
    val sdkVersion: Int,
    val gender: String,
    val yearOfBirth: Int,
    val defaultBrowser: String,
    val installedBrowsers: String,
    val isIfaLimitAdTrackingEnabled: Boolean,
    val mcc: String,
    val mnc: String,
    val timeZone: String,
    val settingsPageDisplayRatio: String?,
)
