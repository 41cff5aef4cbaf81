package com.zenvitec.adhours.common.config;

import v7.c_2;

/**
 * Filled from the interstitial_config object. Keys absent from it leave false and 0.
 */
public class InterstitialConfig
{
    @c_2("enabled")
    private boolean enabled;

    @c_2("hourly_capping")
    private int hourlyCapping;

    @c_2("daily_capping")
    private int dailyCapping;

    @c_2("weekly_capping")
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
