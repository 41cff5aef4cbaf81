package com.zenvitec.buzzad.benefit.core.models;

import java.io.Serializable;
import java.util.Map;

import v7.JsonName;

/**
 *  A class to represent the event of an ad.
 *
 */
public class Event implements Serializable {
    public enum Type {
        @JsonName("landed") LANDING,
        @JsonName("action") ACTION,
        @JsonName("walked") WALKED,
        @JsonName("won") WON,
        @JsonName("opened") OPENED,
        @JsonName("participated") PARTICIPATED
        ;
    }

    @JsonName("extra")
    private Map<String, String> extra;
    @JsonName("reward")
    private Reward reward;
    @JsonName("tracking_urls")
    private String[] trackingUrls;
    @JsonName("event_type")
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
