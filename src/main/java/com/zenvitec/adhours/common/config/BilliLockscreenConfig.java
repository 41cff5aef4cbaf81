package com.zenvitec.adhours.common.config;

import v7.c_2;

public class BilliLockscreenConfig
{
    /**
     * Default used when the JSON lacks the key: 6 * 60 * 60 = 21600.
     */
    @c_2("request_interval")
    private long requestInterval = 6 * 60 * 60;

    @c_2("offerwall_order")
    private String offerwallOrder;

    /**
     * The default of 0 means any positive incoming timestamp counts as newer.
     */
    @c_2("offerwall_new_icon_enable_due_timestamp")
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
