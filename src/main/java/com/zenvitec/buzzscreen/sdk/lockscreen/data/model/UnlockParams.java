/*
 * Holds the unlock reward request as string fields, each tagged with the wire key it is sent
 * under. The fields without setters are package-private and are filled from outside this class.
 * The setters cover the reward, the click campaign details, the slot, the base reward, the click
 * type and check. toString prints each field under its wire key, in declaration order.
 */
package com.zenvitec.buzzscreen.sdk.lockscreen.data.model;

import com.zenvitec.buzzcore.utils.params.annotation.Key;
import com.zenvitec.buzzcore.utils.params.annotation.Params;

/**
 * The parameters of the unlock reward request. The app, unit, device, ifa and unit device token
 * fields are filled by the collectors of the same key when ParamsBuilder builds the request; the
 * rest is set by UnlockRequestManager.
 */
@Params
public class UnlockParams {
    @Key("app_id")
    String appId;

    @Key("unit_id")
    String unitId;

    @Key("device_id")
    String deviceId;

    @Key("ifa")
    String ifa;

    @Key("unit_device_token")
    String unitDeviceToken;

    /**
     * Every value, amounts included, is a String, so numbers have to be formatted before they are
     * set.
     */
    @Key("reward")
    String reward;

    @Key("click_campaign_id")
    String clickCampaignId;

    @Key("click_campaign_type")
    String clickCampaignType;

    @Key("click_campaign_name")
    String clickCampaignName;

    @Key("click_campaign_owner_id")
    String clickCampaignOwnerId;

    /**
     * This flag is a String, not a boolean, so its text form is exactly what is sent.
     */
    @Key("click_campaign_is_media")
    String clickCampaignIsMedia;

    @Key("click_campaign_payload")
    String clickCampaignPayload;

    @Key("slot")
    String slot;

    @Key("base_reward")
    String baseReward;

    @Key("click_type")
    String clickType;

    @Key("check")
    String check;

    /**
     * The setters only assign. Nothing is validated, and null leaves the field unset.
     */
    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setClickCampaignId(String clickCampaignId) {
        this.clickCampaignId = clickCampaignId;
    }

    public void setClickCampaignType(String clickCampaignType) {
        this.clickCampaignType = clickCampaignType;
    }

    public void setClickCampaignName(String clickCampaignName) {
        this.clickCampaignName = clickCampaignName;
    }

    public void setClickCampaignOwnerId(String clickCampaignOwnerId) {
        this.clickCampaignOwnerId = clickCampaignOwnerId;
    }

    public void setClickCampaignIsMedia(String clickCampaignIsMedia) {
        this.clickCampaignIsMedia = clickCampaignIsMedia;
    }

    public void setClickCampaignPayload(String clickCampaignPayload) {
        this.clickCampaignPayload = clickCampaignPayload;
    }

    public void setSlot(String slot) {
        this.slot = slot;
    }

    public void setBaseReward(String baseReward) {
        this.baseReward = baseReward;
    }

    public void setClickType(String clickType) {
        this.clickType = clickType;
    }

    public void setCheck(String check) {
        this.check = check;
    }

    @Override
    public String toString() {
        // The output includes the device id, ifa and unit device token along with the reward and
        // click fields.
        return "UnlockParams{"
                + "app_id=" + appId
                + ", unit_id=" + unitId
                + ", device_id=" + deviceId
                + ", ifa=" + ifa
                + ", unit_device_token=" + unitDeviceToken
                + ", reward=" + reward
                + ", click_campaign_id=" + clickCampaignId
                + ", click_campaign_type=" + clickCampaignType
                + ", click_campaign_name=" + clickCampaignName
                + ", click_campaign_owner_id=" + clickCampaignOwnerId
                + ", click_campaign_is_media=" + clickCampaignIsMedia
                + ", click_campaign_payload=" + clickCampaignPayload
                + ", slot=" + slot
                + ", base_reward=" + baseReward
                + ", click_type=" + clickType
                + ", check=" + check
                + "}";
    }
}
