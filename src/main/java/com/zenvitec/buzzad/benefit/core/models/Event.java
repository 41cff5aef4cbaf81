/*
 * One ad event as sent by the server: its type, an optional reward, tracking URLs and extra
 * strings. Type names map to wire strings through @SerializedName, e.g. "landed" becomes LANDING,
 * and Ad indexes events by this type.
 */
package com.zenvitec.buzzad.benefit.core.models;

import java.io.Serializable;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

/**
 *  A class to represent the event of an ad.
 *
 */
public class Event implements Serializable {
    public enum Type {
        @SerializedName("landed") LANDING,
        @SerializedName("action") ACTION,
        @SerializedName("walked") WALKED,
        @SerializedName("won") WON,
        @SerializedName("opened") OPENED,
        @SerializedName("participated") PARTICIPATED
        ;
    }

    @SerializedName("extra")
    private Map<String, String> extra;
    @SerializedName("reward")
    private Reward reward;
    @SerializedName("tracking_urls")
    private String[] trackingUrls;
    /**
     * With Gson, an unknown event_type string parses to null, and such an event is indexed under a
     * null key.
     */
    @SerializedName("event_type")
    private Type type;

    public Map<String, String> getExtra() {
        return extra;
    }

    public Reward getReward() {
        return reward;
    }

    public String[] getTrackingUrls() {
        return trackingUrls;
    }

    public Type getType() {
        return type;
    }
}
