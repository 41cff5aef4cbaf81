package com.zenvitec.buzzscreen.sdk.feed.data.model;

import com.zenvitec.buzzcore.utils.params.annotation.Key;
import com.zenvitec.buzzcore.utils.params.annotation.Params;
import com.zenvitec.buzzcore.utils.params.annotation.Required;

/** The feed's ad request: how many ads to fill and of which types (JSON). */
@Params
public class AdsParams {
    @Key("app_id")
    @Required
    String appId;

    @Key("unit_id")
    String unitId;

    @Key("device_id")
    String deviceId;

    @Key("ifa")
    String ifa;

    @Key("target_fill")
    Integer targetFill;

    @Key("types")
    String types;

    public void setTargetFill(int targetFill) {
        this.targetFill = targetFill;
    }

    public void setTypes(String types) {
        this.types = types;
    }
}
