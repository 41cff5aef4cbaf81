/*
 * Holds one promotion as Gson reads it from JSON, mapping keys such as end_time and start_time
 * onto fields.
 */
package com.zenvitec.buzzscreen.sdk.promotion.data.model;

import java.util.Date;

import com.google.gson.annotations.SerializedName;

public class PromotionEntity {
    /**
     * Stays 0 when the JSON has no amount key. Missing times or type stay null.
     */
    @SerializedName("amount")
    private int amount;

    @SerializedName("end_time")
    private Date endTime;

    @SerializedName("start_time")
    private Date startTime;

    @SerializedName("type")
    private String type;

    public int getAmount() {
        return amount;
    }

    public Date getEndTime() {
        return endTime;
    }

    public Date getStartTime() {
        return startTime;
    }

    public String getType() {
        return type;
    }
}
