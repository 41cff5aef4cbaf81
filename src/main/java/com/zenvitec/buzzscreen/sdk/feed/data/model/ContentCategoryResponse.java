package com.zenvitec.buzzscreen.sdk.feed.data.model;

import serialization.JsonField;

/**
 * Has no setters, so its fields come only from the JSON keys.
 */
public class ContentCategoryResponse {
    @JsonField("id")
    private String id;
    @JsonField("name")
    private String name;

    @JsonField("icon_url")
    private String iconUrl;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
