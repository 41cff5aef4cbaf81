/*
 * Turns a click URL template into a final URL by replacing placeholder tokens such as __slot__,
 * __reward__ and __check__ with values set through chained setters. build() reads the clock once,
 * rounds it down to an hourly slot, and computes a checksum from the device id, the unit device
 * token, campaign query parameters taken from the template, the slot and the reward. It then
 * substitutes all tokens. Setters may be called in any order before build(); unset strings become
 * empty text and unset numbers stay 0.
 */
package com.zenvitec.buzzad.benefit.core.ad;

import android.net.Uri;

import com.zenvitec.buzzlib.logger.BuzzLog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Fills in the placeholders of a click url.
 */
public class ClickUrlBuilder {
    private static final String logTag = ClickUrlBuilder.class.getName();
    private String campaignExtra;
    private String campaignPayload;
    private long deviceId;
    private String packageName;
    private int reward = 0;
    private String unitDeviceToken;
    private final String url;

    public ClickUrlBuilder(String url) { this.url = url; }

    /**
     * Campaign fields come from the template's own query string, so a parameter missing there
     * passes null to ChecksumBuilder. The same reward is used for both reward and base reward.
     */
    private String buildChecksum(int reward, int slot) {
        Uri uri = Uri.parse(url);
        return new ChecksumBuilder().deviceId(String.valueOf(deviceId))
            .unitDeviceToken(unitDeviceToken)
            .ifa(uri.getQueryParameter("ifa"))
            .appId(uri.getQueryParameter("app_id"))
            .campaignId(uri.getQueryParameter("campaign_id"))
            .campaignType(uri.getQueryParameter("campaign_type"))
            .campaignName(uri.getQueryParameter("campaign_name"))
            .campaignOwnerId(uri.getQueryParameter("campaign_owner_id"))
            .campaignIsMedia(uri.getQueryParameter("campaign_is_media"))
            .slot(slot)
            .reward(reward)
            .baseReward(reward)
            .build();
    }

    /**
     * Null yields empty text, and an encoding failure is logged and also yields empty text, so
     * build() never inserts the word null.
     */
    private String encodeUrlParam(String str){
        if(str == null){
            return "";
        }
        try {
            return URLEncoder.encode(str, "utf-8");
        } catch (UnsupportedEncodingException e) {
            BuzzLog.e(ClickUrlBuilder.logTag, "Failed to encode url " + str, e);
            return "";
        }
    }

    public String build() {
        // Seconds since the epoch, truncated to int.
        int currentTimeInSeconds = (int) (System.currentTimeMillis() / 1000);
        // slot is the start of the current hour
        int slot = currentTimeInSeconds - currentTimeInSeconds % 3600;
        // The checksum uses the same slot and reward that are written into the URL, so the URL's
        // values and its checksum match.
        String check = buildChecksum(this.reward, slot);
        // String.replace swaps every literal occurrence, and tokens absent from the template are
        // ignored; __session_id__ is always replaced by empty text.
        return this.url.replace("__slot__", Integer.toString(slot))
                .replace("__device_timestamp__", Integer.toString(currentTimeInSeconds))
                .replace("__reward__", Integer.toString(this.reward))
                .replace("__base_reward__", Integer.toString(this.reward))
                .replace("__unit_device_token__", encodeUrlParam(this.unitDeviceToken))
                .replace("__check__", check)
                .replace("__campaign_extra__", encodeUrlParam(this.campaignExtra))
                .replace("__campaign_payload__", encodeUrlParam(this.campaignPayload))
                .replace("__package__", encodeUrlParam(this.packageName))
                .replace("__session_id__", "");
    }

    public ClickUrlBuilder campaignExtra(String campaignExtra) {
        this.campaignExtra = campaignExtra;
        return this;
    }

    public ClickUrlBuilder campaignPayload(String campaignPayload) {
        this.campaignPayload = campaignPayload;
        return this;
    }

    public ClickUrlBuilder deviceId(long deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public ClickUrlBuilder packageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public ClickUrlBuilder reward(int reward) {
        this.reward = reward;
        return this;
    }

    public ClickUrlBuilder unitDeviceToken(String unitDeviceToken) {
        this.unitDeviceToken = unitDeviceToken;
        return this;
    }
}
