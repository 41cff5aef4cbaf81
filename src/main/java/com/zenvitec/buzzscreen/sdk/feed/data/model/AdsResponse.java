package com.zenvitec.buzzscreen.sdk.feed.data.model;

import serialization.JsonField;

import java.util.List;

/**
 * Result body of an ads request, filled by JsonField names. Any field whose key is missing stays
 * null.
 */
public class AdsResponse {

    @JsonField("ads")
    private List<Ad> ads;
    @JsonField("cursor")
    private String cursor;
    @JsonField("settings")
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
