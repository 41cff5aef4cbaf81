/*
 * Reward attached to an ad event and parsed from server JSON, with a local flag that marks it as
 * granted. Whether the amount counts depends on status: RECEIVABLE, UNKNOWN or a missing status
 * make it receivable, while ALREADY_RECEIVED does not.
 */
package com.zenvitec.buzzad.benefit.core.models;

import java.io.Serializable;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

/**
 *  A class representing the reward information from server that is tied to a particular Ad.
 *
 */

public class Reward implements Serializable {
    public enum Status {
        @SerializedName("receivable") RECEIVABLE,
        @SerializedName("already_received") ALREADY_RECEIVED,
        @SerializedName("unknown") UNKNOWN
    };

    public static final String EXTRA_LANDING_DURATION = "minimum_stay_duration";

    @SerializedName("amount")
    private int amount;
    @SerializedName("extra")
    private Map<String, String> extra;
    @SerializedName("issue_method")
    private String issueMethod;
    @SerializedName("status")
    private Status status;
    @SerializedName("status_check_url")
    private String statusCheckUrl;
    @SerializedName("ttl")
    private long ttl;

    /**
     * Starts false, and markAsRewarded is the only method that sets it; Java serialization keeps
     * the flag.
     */
    private boolean rewarded = false;

    public Map<String, String> getExtra() {
        return extra;
    }

    public String getIssueMethod() {
        return issueMethod;
    }

    public int getReceivableAmount() {
        // Example: amount 50 with a null status gives 50; with ALREADY_RECEIVED it gives 0.
        return isReceivable() ? amount : 0;
    }

    public Status getStatus() {
        return status;
    }

    public String getStatusCheckUrl() {
        return statusCheckUrl;
    }

    public long getTtl() {
        return ttl;
    }

    public boolean isReceivable() {
        // A null status is treated like UNKNOWN, so rewards from responses that lack a status are
        // still counted.
        return Status.RECEIVABLE.equals(status) || Status.UNKNOWN.equals(status) || status == null;
    }

    public boolean isRewarded() {
        return rewarded;
    }

    public void markAsRewarded() {
        rewarded = true;
    }
}
