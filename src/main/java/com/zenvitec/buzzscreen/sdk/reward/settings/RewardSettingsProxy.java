/*
 * Forwards each read to the wrapped RewardSettings at call time, so every value reflects whatever
 * the wrapped object returns at that moment.
 */
package com.zenvitec.buzzscreen.sdk.reward.settings;

/**
 * Hands every read on to the settings it wraps.
 */
public class RewardSettingsProxy implements RewardSettings {
    /**
     * Set once in the constructor. The proxy stores no values of its own.
     */
    private final RewardSettings settings;

    public RewardSettingsProxy(RewardSettings settings) {
        this.settings = settings;
    }

    @Override
    public int getHourlyLimit() {
        return settings.getHourlyLimit();
    }

    @Override
    public int getBaseHourlyLimit() {
        return settings.getBaseHourlyLimit();
    }

    @Override
    public int getBaseInitPeriod() {
        return settings.getBaseInitPeriod();
    }
}
