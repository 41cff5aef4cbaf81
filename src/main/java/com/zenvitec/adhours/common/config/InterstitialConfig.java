/*
 * Gson-mapped interstitial settings: an on/off switch and three caps keyed by hour, day and week;
 * a missing key leaves false or 0.
 */
package com.zenvitec.adhours.common.config;

import com.google.gson.annotations.SerializedName;

public class InterstitialConfig
{
    @SerializedName("enabled")
    private boolean enabled;

    @SerializedName("hourly_capping")
    private int hourlyCapping;

    @SerializedName("daily_capping")
    private int dailyCapping;

    @SerializedName("weekly_capping")
    private int weeklyCapping;

    public int getDailyCapping()
    {
        return dailyCapping;
    }

    public int getHourlyCapping()
    {
        return hourlyCapping;
    }

    public int getWeeklyCapping()
    {
        return weeklyCapping;
    }

    public boolean isEnabled()
    {
        return enabled;
    }
}
