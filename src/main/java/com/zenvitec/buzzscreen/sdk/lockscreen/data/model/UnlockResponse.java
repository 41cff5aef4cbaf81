/*
 * Gson fills rewardReceived from JSON reward_received; the int stays 0 when the field is absent.
 */
package com.zenvitec.buzzscreen.sdk.lockscreen.data.model;

import com.google.gson.annotations.SerializedName;

public class UnlockResponse {

    @SerializedName("reward_received")
    private int rewardReceived;

    public int getRewardReceived() {
        return rewardReceived;
    }

}
