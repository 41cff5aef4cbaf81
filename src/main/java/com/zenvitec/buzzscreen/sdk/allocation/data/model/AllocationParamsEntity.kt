/*
 * Holds the allocation request as flat string values, each tagged with a @Key name for the params
 * builder to use. Only settingsPageDisplayRatio may be null. Three fields carry @Required: appId,
 * unitDeviceToken and timeZone.
 */
package com.zenvitec.buzzscreen.sdk.allocation.data.model

import com.zenvitec.buzzcore.utils.params.annotation.Key
import com.zenvitec.buzzcore.utils.params.annotation.Params
import com.zenvitec.buzzcore.utils.params.annotation.Required

@Params(path = "/allocation")
data class AllocationParamsEntity(
    @Key("app_version_code") val appVersionCode: String,
    @Key("app_version_name") val appVersionName: String,
    @Key("carrier") val carrier: String,
    @Key("categories") val categories: String,
    @Key("device_id") val deviceID: String,
    @Key("device_name") val deviceName: String,
    @Key("device_os") val deviceOs: String,
    @Key("filter_channel_ids") val filterChannelIds: String,
    @Key("ifa") val ifa: String,
    @Key("network_type") val networkType: String,
    @Key("package") val packageName: String,
    @Key("region") val region: String,
    @Key("app_id") @Required val appId: String,
    @Key("unit_id") val unitId: String,
    @Key("unit_device_token") @Required val unitDeviceToken: String,
    @Key("sdk_version") val sdkVersion: String,
    @Key("sex") val gender: String,
    @Key("year_of_birth") val yearOfBirth: String,
    @Key("default_browser") val defaultBrowser: String,
    @Key("installed_browsers") val installedBrowsers: String,
    @Key("is_ifa_limit_ad_tracking_enabled") val isIfaLimitAdTrackingEnabled: String,
    @Key("mcc") val mcc: String,
    @Key("mnc") val mnc: String,
    @Key("timezone") @Required val timeZone: String,
    @Key("settings_page_display_ratio") val settingsPageDisplayRatio: String?,
)
