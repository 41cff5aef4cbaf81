/*
 * Data class describing a simple tracking event for the /event path, where each property's @Key
 * gives its request parameter name. EventDataSourceRetrofit passes an instance to ParamsBuilder,
 * which builds the request map from these annotations.
 */
package com.zenvitec.buzzscreen.sdk.tracker.data.model

import com.zenvitec.buzzcore.utils.params.annotation.Key
import com.zenvitec.buzzcore.utils.params.annotation.Params
import com.zenvitec.buzzcore.utils.params.annotation.Required

@Params(path = "/event")
data class SendSimpleEventParams (
    @Key("event_name") @Required val eventName: String,
    @Key("carrier") @Required var carrier: String? = null,
    @Key("device_name") @Required val deviceName: String? = null,
    @Key("device_os") @Required val deviceOs: String? = null,
    @Key("device_timestamp") @Required val deviceTimeStamp: String? = null,
    @Key("ifa") @Required val ifa: String? = null,
    @Key("package") @Required var packageName: String? = null,
    @Key("resolution") @Required var resolution: String? = null,
    @Key("sdk_version") @Required var sdkVersion: String? = null,

    @Key("unit_id") var unitId: String? = null,
    @Key("app_id") var appId: String? = null,
    @Key("device_id") var deviceId: String? = null,
    @Key("region") var region: String? = null,
    @Key("sex") var sex: String? = null,
    @Key("unit_device_token") var unitDeviceToken: String? = null,
    @Key("year_of_birth") var yearOfBirth: String? = null,
    @Key("app_version_code") var appVersionCode: String? = null,
    @Key("app_version_name") var appVersionName: String? = null,
)
