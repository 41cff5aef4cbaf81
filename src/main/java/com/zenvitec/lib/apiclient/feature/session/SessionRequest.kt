/*
 * Describes the form parameters for the device-session request: each property's @Key gives its
 * wire field name, and @Params attaches a path to the whole set.
 */
package com.zenvitec.lib.apiclient.feature.session

import com.zenvitec.lib.paramsbuilder.annotation.Key
import com.zenvitec.lib.paramsbuilder.annotation.Params

@Params(path = "/v3/devices")
data class SessionRequest(
    @Key("app_id") val appId: String,
    @Key("ad_id") val adId: String,
    @Key("user_id") val userId: String,
    @Key("device_name") val deviceName: String,
    @Key("resolution") val resolution: String,
    @Key("locale") val locale: String,
    @Key("ifv") val ifv: String? = null,
    @Key("app_version") val appVersion: Int? = null,
    @Key("birthday") val birthday: String? = null,
    @Key("birth_year") val birthYear: Int? = null,
    @Key("carrier") val carrier: String? = null,
    @Key("sdk_version") val sdkVersion: Int? = null,
    @Key("hmac") val hmac: String? = null,
    @Key("serial_num") val serialNumber: String? = null,
    @Key("gender") val gender: String? = null,
    @Key("package") val packageName: String? = null,
    @Key("is_in_battery_optimizations") val isInBatteryOptimizations: Boolean? = null,
    @Key("is_background_restricted") val isBackgroundRestricted: Boolean? = null,
    @Key("has_overlay_permission") val hasOverlayPermission: Boolean? = null
)
