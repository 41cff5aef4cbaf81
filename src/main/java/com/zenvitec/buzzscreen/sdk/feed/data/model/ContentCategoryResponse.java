/*
 * Category record with an id, name and icon URL; it has no setters or constructor, so Gson sets
 * the fields by reflection from their SerializedName keys.
 */
package com.zenvitec.buzzscreen.sdk.feed.data.model;

import com.google.gson.annotations.SerializedName;

public class ContentCategoryResponse {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;

    @SerializedName("icon_url")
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
