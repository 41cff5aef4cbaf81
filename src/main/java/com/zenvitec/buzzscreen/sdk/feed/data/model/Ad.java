/*
 * Holds one ad as Gson fills it from JSON, each field bound to the snake_case name in its
 * SerializedName. There are getters only, and AdDataMapper copies every field into a Campaign.
 */
package com.zenvitec.buzzscreen.sdk.feed.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/** One ad of the feed's ad response, as the server sends it. */
public class Ad {
    /**
     * Keys missing from the JSON leave the defaults: 0 for id and createdAt, null for the other
     * fields.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("created_at")
    private long createdAt;

    /**
     * The creative stays a loose map of JSON values; Gson fills numbers in such a map as Double.
     */
    @SerializedName("creative")
    private Map<String, Object> creative;

    @SerializedName("click_trackers")
    private List<String> clickTrackers;

    @SerializedName("impression_trackers")
    private List<String> impressionTrackers;

    /**
     * Report data is a string carried through to the campaign untouched.
     */
    @SerializedName("ad_report_data")
    private String adReportData;

    @SerializedName("extra")
    private Map<String, String> extra;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public Map<String, Object> getCreative() {
        return creative;
    }

    public List<String> getClickTrackers() {
        return clickTrackers;
    }

    public List<String> getImpressionTrackers() {
        return impressionTrackers;
    }

    public String getAdReportData() {
        return adReportData;
    }

    public Map<String, String> getExtra() {
        return extra;
    }
}
