/*
 * Carries the content request's fields, each named by its Key annotation, for ParamsBuilder to
 * read when it builds the request. Only the app id is marked Required, so the other fields can
 * stay null. The feed code fills those through the setters for each request, and
 * ContentsDataSourceRetrofit writes the session key just before sending.
 */
package com.zenvitec.buzzscreen.sdk.feed.data.model;

import com.zenvitec.buzzcore.utils.params.annotation.Key;
import com.zenvitec.buzzcore.utils.params.annotation.Params;
import com.zenvitec.buzzcore.utils.params.annotation.Required;

/**
 * The feed's content request: a channel's articles or those with the given ids (comma-joined),
 * a page of size articles after the query key of the previous page.
 */
@Params
public class ContentsParams {
    @Key("app_id")
    @Required
    String appId;

    @Key("unit_id")
    String unitId;

    @Key("device_id")
    String deviceId;

    @Key("session_key")
    String sessionKey;

    @Key("place_type")
    String placeType;

    @Key("types")
    String types;

    /**
     * Boxed types let the channel id and size stay null when unset, where a primitive would
     * default to 0.
     */
    @Key("channel_id")
    Long channelId;

    @Key("ids")
    String ids;

    @Key("query_key")
    String queryKey;

    @Key("size")
    Integer size;

    public void setChannelId(long channelId) {
        this.channelId = channelId;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public void setPlaceType(String placeType) {
        this.placeType = placeType;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setTypes(String types) {
        this.types = types;
    }
}
