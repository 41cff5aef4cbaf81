package com.zenvitec.buzzlib.telemetry.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * DTO representing device metadata in sdk-logs API request.
 * This is internal to the data layer and handles serialization concerns.
 */
data class DeviceMetadataRequest(
    @SerializedName("app_id")
    val appId: String,
    @SerializedName("app_name")
    val appName: String,
    @SerializedName("bundle_identifier")
    val bundleIdentifier: String,
    @SerializedName("platform")
    val platform: String,
    @SerializedName("sdk_version")
    val sdkVersion: String,
    @SerializedName("os_version")
    val osVersion: String,
    @SerializedName("device_model")
    val deviceModel: String,
    @SerializedName("locale")
    val locale: String,
)
