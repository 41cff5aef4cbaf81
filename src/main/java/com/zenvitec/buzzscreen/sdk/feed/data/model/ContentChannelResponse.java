/*
 * Channel record read from JSON by its SerializedName keys or built by the constructor, with the
 * id as its identity. equals and hashCode both depend only on the id, so list lookups such as
 * contains and remove in the channel cache match stored channels by id alone.
 */
package com.zenvitec.buzzscreen.sdk.feed.data.model;

import com.google.gson.annotations.SerializedName;

import com.zenvitec.buzzcore.utils.LongCompat;

public class ContentChannelResponse {
    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;
    @SerializedName("icon_url")
    private String iconUrl;
    @SerializedName("category")
    private String category;

    public ContentChannelResponse(long id, String name, String iconUrl, String category) {
        this.id = id;
        this.name = name;
        this.iconUrl = iconUrl;
        this.category = category;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ContentChannelResponse)) {
            return false;
        }

        // Non-positive ids never match another object, e.g. two separate channels with id 0 are
        // unequal, so a contains check never finds such a channel unless it is the same instance.
        if (this.id <= 0) {
            return false;
        }

        return this.id == ((ContentChannelResponse) obj).id;
    }

    public String getCategory() {
        return category;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        // The hash is derived only from the id, matching the id comparison in equals.
        return LongCompat.hashCode(id);
    }
}
