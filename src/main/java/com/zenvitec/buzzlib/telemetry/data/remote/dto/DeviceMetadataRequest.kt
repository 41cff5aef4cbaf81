package com.zenvitec.buzzlib.telemetry.data.remote.dto

import v7.c_2

/**
 * DTO representing device metadata in sdk-logs API request.
 * This is internal to the data layer and handles serialization concerns.
 */
internal data class DeviceMetadataRequest(
    @c_2("app_id")
    val appId: String,
    @c_2("app_name")
    val appName: String,
    @c_2("bundle_identifier")
    val bundleIdentifier: String,
    @c_2("platform")
    val platform: String,
    @c_2("sdk_version")
    val sdkVersion: String,
    @c_2("os_version")
    val osVersion: String,
    @c_2("device_model")
    val deviceModel: String,
    @c_2("locale")
    val locale: String,
)
