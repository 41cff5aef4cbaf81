/*
 * Gson-mapped lockscreen settings, filled from server JSON or from the JSON string kept in
 * BilliPreference.
 */
package com.zenvitec.adhours.common.config;

import com.google.gson.annotations.SerializedName;

public class BilliLockscreenConfig
{
    @SerializedName("request_interval")
    private long requestInterval = 6 * 60 * 60;

    @SerializedName("offerwall_order")
    private String offerwallOrder;

    @SerializedName("offerwall_new_icon_enable_due_timestamp")
    private long offerwallNewIconEnableDueTimestamp = 0;

    public long getOfferwallNewIconEnableDueTimestamp()
    {
        return offerwallNewIconEnableDueTimestamp;
    }

    public String getOfferwallOrder()
    {
        return offerwallOrder;
    }

    public long getRequestInterval()
    {
        return requestInterval;
    }
}
