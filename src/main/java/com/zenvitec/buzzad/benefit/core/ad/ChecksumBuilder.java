/*
 * Collects the values that identify a reward through chained setters and turns them into one
 * checksum string. Each setter stores its value and returns the same builder. build joins all
 * twelve fields in one fixed order and passes the result to StringUtils.md5HashString, so the
 * order of the setter calls doesn't matter. Calling a setter twice keeps the last value, and build
 * can be called again after more setters.
 */
package com.zenvitec.buzzad.benefit.core.ad;

import com.zenvitec.buzzcore.utils.StringUtils;

/**
 * The reward checksum ("check"): an MD5 hex digest over the reward's identifying values joined
 * with ":", in the order of the setters below. A value that was never set counts as "null".
 */
public class ChecksumBuilder {
    /**
     * Each String field stays null until its setter runs.
     */
    private String deviceId;
    private String ifa;
    private String unitDeviceToken;
    private String appId;
    private String campaignId;
    private String campaignType;
    private String campaignName;
    private String campaignOwnerId;
    private String campaignIsMedia;
    /**
     * The int fields default to 0, so an int that was never set joins as "0", not "null".
     */
    private int slot;
    private int reward;
    private int baseReward;

    public ChecksumBuilder deviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public ChecksumBuilder ifa(String ifa) {
        this.ifa = ifa;
        return this;
    }

    public ChecksumBuilder unitDeviceToken(String unitDeviceToken) {
        this.unitDeviceToken = unitDeviceToken;
        return this;
    }

    public ChecksumBuilder appId(String appId) {
        this.appId = appId;
        return this;
    }

    public ChecksumBuilder campaignId(String campaignId) {
        this.campaignId = campaignId;
        return this;
    }

    public ChecksumBuilder campaignType(String campaignType) {
        this.campaignType = campaignType;
        return this;
    }

    public ChecksumBuilder campaignName(String campaignName) {
        this.campaignName = campaignName;
        return this;
    }

    public ChecksumBuilder campaignOwnerId(String campaignOwnerId) {
        this.campaignOwnerId = campaignOwnerId;
        return this;
    }

    public ChecksumBuilder campaignIsMedia(String campaignIsMedia) {
        this.campaignIsMedia = campaignIsMedia;
        return this;
    }

    public ChecksumBuilder slot(int slot) {
        this.slot = slot;
        return this;
    }

    public ChecksumBuilder reward(int reward) {
        this.reward = reward;
        return this;
    }

    public ChecksumBuilder baseReward(int baseReward) {
        this.baseReward = baseReward;
        return this;
    }

    public String build() {
        // Java string concatenation writes a null String as "null". For example, with only
        // deviceId("d") set, the joined string is
        // "d:null:null:null:null:null:null:null:null:0:0:0", which is nine string slots followed
        // by three int slots.
        String joined = deviceId + ":" + ifa + ":" + unitDeviceToken + ":" + appId + ":" + campaignId + ":"
                + campaignType + ":" + campaignName + ":" + campaignOwnerId + ":" + campaignIsMedia + ":"
                + slot + ":" + reward + ":" + baseReward;
        return StringUtils.md5HashString(joined);
    }
}
