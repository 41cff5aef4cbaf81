package com.zenvitec.buzzscreen.sdk.reward.settings;

/**
 * The limits the auto reward follows: rewards per period, base rewards per period, and the period
 * length in seconds.
 */
public interface RewardSettings {
    int getHourlyLimit();

    int getBaseHourlyLimit();

    int getBaseInitPeriod();
}
