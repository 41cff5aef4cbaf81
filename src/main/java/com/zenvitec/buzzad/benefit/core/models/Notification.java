/*
 * Models a notification payload that Gson parses from JSON. Each field takes its value from the
 * key named in its annotation, and the getters expose the values read-only, since there are no
 * setters.
 */
package com.zenvitec.buzzad.benefit.core.models;

import com.google.gson.annotations.SerializedName;

public class Notification {

    /**
     * Gson maps the JSON strings high, default and low onto these constants; under Gson's enum
     * handling, any other string leaves the field null.
     */
    public enum Importance {
        @SerializedName("high")
        High,
        @SerializedName("default")
        Default,
        @SerializedName("low")
        Low
    }

    /**
     * Stays 0 when the key is absent, because a missing primitive keeps its Java default.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("icon_url")
    private String iconUrl;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("importance")
    private Importance importance;

    /**
     * Defaults to false when the JSON omits the key.
     */
    @SerializedName("keep_alive")
    private boolean keepAlive;

    @SerializedName("link")
    private String link;

    @SerializedName("inbox_summary")
    private String inboxSummary;

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getId() {
        return id;
    }

    public Importance getImportance() {
        return importance;
    }

    public String getInboxSummary() {
        return inboxSummary;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public boolean isKeepAlive() {
        return keepAlive;
    }

}
