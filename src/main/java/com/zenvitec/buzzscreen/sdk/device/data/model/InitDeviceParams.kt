/*
 * Request data for the init call, where each property is sent under its @Key name once
 * DeviceV1DataSourceRetrofit passes the object to ParamsBuilder.
 */
package com.zenvitec.buzzscreen.sdk.device.data.model

import com.zenvitec.buzzcore.utils.params.annotation.Key
import com.zenvitec.buzzcore.utils.params.annotation.Params
import com.zenvitec.buzzcore.utils.params.annotation.Required

@Params(path = "/init")
data class InitDeviceParams(
    @Key("ifa") @Required var ifa: String? = null,
    @Key("unit_device_token") @Required var unitDeviceToken: String? = null,
    @Key("address") var address: String? = null,
    @Key("app_version_code") var appVersionCode: String? = null,
    @Key("app_version_name") var appVersionName: String? = null,
    @Key("carrier") var carrier: String? = null,
    @Key("device_name") var deviceName: String? = null,
    @Key("resolution") var resolution: String? = null,
    @Key("sdk_version") var sdkVersion: String? = null,
    @Key("sex") var sex: String? = null,
    @Key("package") var packageName: String? = null,
    @Key("app_id") var appId: String? = null,
    @Key("unit_id") var unitId: String? = null,
    @Key("year_of_birth") var yearOfBirth: String? = null,
    @Key("is_in_battery_optimizations") var isInBatteryOptimizations: String? = null,
    @Key("is_background_restricted") var isBackgroundRestricted: String? = null,
    @Key("has_overlay_permission") var hasOverlayPermission: String? = null,
)
