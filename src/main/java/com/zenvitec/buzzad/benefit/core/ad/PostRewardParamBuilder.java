/*
 * Collects the parameters of a reward post in one string map and, in build(), adds a checksum
 * computed from those parameters under the key "check". Callers add values with add, can let
 * clickUrl copy the unit id and campaign fields from a click URL's query string, may drop null
 * entries with compact, and then call build(). build() reads reward, slot and base reward from the
 * map, so these must be added before it. The map it returns is the builder's own, so entries added
 * after build() also appear in that map.
 */
package com.zenvitec.buzzad.benefit.core.ad;

import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class PostRewardParamBuilder {
    /**
     * Package-visible and mutable; build() hands out this same map.
     */
    final Map<String, String> params = new HashMap<>();

    @Inject
    public PostRewardParamBuilder() { }

    private void putTrackingValue(ChecksumKey key, String value) {
        this.params.put(key.toString(), value);
    }

    public PostRewardParamBuilder add(Key key, String value) {
        this.params.put(key.toString(), value);
        return this;
    }

    public Map<String, String> build() {
        // Reward is required: a missing or non-numeric value makes parseInt throw
        // NumberFormatException, and build() stops before the checksum.
        int reward = Integer.parseInt(this.params.get(Key.Reward.toString()));
        int slot = 0;
        int baseReward = 0;
        // Slot and base reward are optional: a missing or non-numeric value leaves them at 0.
        try {
            slot = Integer.parseInt(this.params.get(Key.Slot.toString()));
        } catch (NumberFormatException ignore) { }
        try {
            baseReward = Integer.parseInt(this.params.get(Key.BaseReward.toString()));
        } catch (NumberFormatException ignore) {}

        // Any key that is absent, or was stored as null, gives null to ChecksumBuilder.
        String checksum = new ChecksumBuilder().deviceId(this.params.get(Key.DeviceId.toString()))
                .appId(this.params.get(Key.AppId.toString()))
                .unitDeviceToken(this.params.get(Key.UnitDeviceToken.toString()))
                .ifa(this.params.get(ChecksumKey.IFA.toString()))
                .campaignId(this.params.get(ChecksumKey.CampaignId.toString()))
                .campaignType(this.params.get(ChecksumKey.CampaignType.toString()))
                .campaignName(this.params.get(ChecksumKey.CampaignName.toString()))
                .campaignOwnerId(this.params.get(ChecksumKey.CampaignOwnerId.toString()))
                .campaignIsMedia(this.params.get(ChecksumKey.CampaignIsMedia.toString()))
                .slot(slot)
                .reward(reward)
                .baseReward(baseReward)
                .build();
        // Stored in the same map, so a second build() leaves the earlier "check" entry in the map,
        // but that entry is not an input to the checksum.
        putTrackingValue(ChecksumKey.Checksum, checksum);
        return this.params;
    }

    public PostRewardParamBuilder clickUrl(String clickUrl) {
        // A null or empty URL leaves the map unchanged.
        if (!TextUtils.isEmpty(clickUrl)) {
            Uri uri = Uri.parse(clickUrl);
            // The URL's unit_id wins; if the URL has none, the value already in the map is written
            // back, which may be null.
            add(Key.UnitId, uri.getQueryParameter(Key.UnitId.toString()) == null ? this.params.get(Key.UnitId.toString()) : uri.getQueryParameter(Key.UnitId.toString()));
            // Stored even when the parameter is missing, as null, which compact can later remove.
            putTrackingValue(ChecksumKey.IFA, uri.getQueryParameter(ChecksumKey.IFA.toString()));
            putTrackingValue(ChecksumKey.CampaignId, uri.getQueryParameter(ChecksumKey.CampaignId.toString()));
            putTrackingValue(ChecksumKey.CampaignType, uri.getQueryParameter(ChecksumKey.CampaignType.toString()));
            putTrackingValue(ChecksumKey.CampaignName, uri.getQueryParameter(ChecksumKey.CampaignName.toString()));
            putTrackingValue(ChecksumKey.CampaignOwnerId, uri.getQueryParameter(ChecksumKey.CampaignOwnerId.toString()));
            putTrackingValue(ChecksumKey.CampaignIsMedia, uri.getQueryParameter(ChecksumKey.CampaignIsMedia.toString()));
        }
        return this;
    }

    /**
     * Keys are collected first and removed afterwards, because removing entries while iterating a
     * HashMap's keySet would throw ConcurrentModificationException.
     */
    public PostRewardParamBuilder compact() {
        Collection<String> nullValueKeys = new ArrayList<>();
        for (String key: this.params.keySet()) {
            if (this.params.get(key) == null) {
                nullValueKeys.add(key);
            }
        }
        this.params.keySet().removeAll(nullValueKeys);
        return this;
    }

    public PostRewardParamBuilder add(String key, String value) {
        this.params.put(key, value);
        return this;
    }

    /**
     * Private, so the enum-based add cannot set the campaign fields or the checksum; only clickUrl
     * and build write them through these keys.
     */
    private enum ChecksumKey {
        IFA("ifa"), CampaignId("campaign_id"), CampaignType("campaign_type"), CampaignName("campaign_name"),
        CampaignOwnerId("campaign_owner_id"), CampaignIsMedia("campaign_is_media"), Checksum("check");

        private String key;

        ChecksumKey(String key) {
            this.key = key;
        }

        @Override
        public String toString() {
            return this.key;
        }
    }

    /**
     * The public wire names for add. RewardType and ClientUnitDeviceToken are sent, but build()
     * does not use them in the checksum.
     */
    public enum Key {
        AppId("app_id"), UnitId("unit_id"), DeviceId("device_id"), UnitDeviceToken("unit_device_token"),
        RewardType("type"), Slot("slot"), Reward("reward"), BaseReward("base_reward"),
        ClientUnitDeviceToken("client_unit_device_token");

        private String key;

        Key(String key) {
            this.key = key;
        }

        @Override
        public String toString() {
            return this.key;
        }
    }
}
