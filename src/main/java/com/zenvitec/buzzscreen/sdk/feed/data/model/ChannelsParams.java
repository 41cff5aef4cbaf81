package com.zenvitec.buzzscreen.sdk.feed.data.model;

import com.zenvitec.buzzcore.utils.params.annotation.Key;
import com.zenvitec.buzzcore.utils.params.annotation.Params;
import com.zenvitec.buzzcore.utils.params.annotation.Required;

/**
 * The feed's channel request: the channels of one category, or those with the given ids
 * (comma-joined). The app, unit and device come from the collectors of the same keys.
 */
@Params
public class ChannelsParams {
    @Key("app_id")
    @Required
    String appId;

    @Key("unit_id")
    String unitId;

    @Key("device_id")
    String deviceId;

    @Key("category_id")
    String categoryId;

    @Key("ids")
    String ids;

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }
}
