package com.zenvitec.buzzscreen.sdk.feed.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Result body of an ads request, filled by SerializedName names. Any field whose key is missing stays
 * null.
 */
public class AdsResponse {

    @SerializedName("ads")
    private List<Ad> ads;
    @SerializedName("cursor")
    private String cursor;
    @SerializedName("settings")
    private Settings settings;

    public List<Ad> getAds() {
        return ads;
    }

    public String getCursor() {
        return cursor;
    }

    public Settings getSettings() {
        return settings;
    }

    public void setAds(List<Ad> ads) {
        this.ads = ads;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public void setSettings(Settings settings) {
        this.settings = settings;
    }
}
