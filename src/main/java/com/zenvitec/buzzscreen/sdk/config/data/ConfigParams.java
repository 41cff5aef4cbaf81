package com.zenvitec.buzzscreen.sdk.config.data;

import com.zenvitec.buzzcore.utils.params.annotation.Key;
import com.zenvitec.buzzcore.utils.params.annotation.Params;
import com.zenvitec.buzzcore.utils.params.annotation.Required;

/**
 * The parameters of the config request. Every field is filled by the collectors of the same key
 * when ParamsBuilder builds the request.
 */
@Params
public class ConfigParams {
    @Key("app_id")
    @Required
    String appId;

    @Key("unit_id")
    String unitId;

    @Key("device_id")
    String deviceId;

    @Key("sdk_version")
    String sdkVersion;
}
