package com.zenvitec.buzzscreen.sdk.reward.settings;

import com.zenvitec.locker.CampaignSettings;

/**
 * Reward settings read from the campaign settings that the v1 allocation fills in, so each call
 * sees the values of the last allocation.
 */
public class RewardSettingsV1 implements RewardSettings {
    private final CampaignSettings campaignSettings;

    public RewardSettingsV1(CampaignSettings campaignSettings) {
        this.campaignSettings = campaignSettings;
    }

    @Override
    public int getHourlyLimit() {
        return campaignSettings.getHourlyLimit();
    }

    @Override
    public int getBaseHourlyLimit() {
        return campaignSettings.getBaseHourlyLimit();
    }

    @Override
    public int getBaseInitPeriod() {
        return campaignSettings.getBaseInitPeriod();
    }
}
