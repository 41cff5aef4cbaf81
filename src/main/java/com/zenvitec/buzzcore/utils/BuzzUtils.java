package com.zenvitec.buzzcore.utils;

import android.webkit.WebSettings;

/**
 * Reward slots and checks, and the web settings every SDK web view shares.
 */
public final class BuzzUtils {
    private BuzzUtils() {
    }

    /**
     * The reward slot: the local day number (TimeUtils.getLocalToday) moved by offset days.
     */
    public static int getSlotTime(int offset) {
        return TimeUtils.getLocalToday() + offset;
    }

    public static WebSettings getCommonWebSettings(WebSettings settings) {
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        return settings;
    }

    /**
     * The check sent with a reward request: the MD5 of the sent values joined by ':', so the
     * server can tell that they were not changed on the way.
     */
    public static String checkGenerate(String deviceId, String advertisingId, String userId, String unitId,
                                       String campaignId, String campaignType, String campaignName,
                                       String ownerId, String isMedia, int slot, int reward, int baseReward) {
        String joined = deviceId + ":" + advertisingId + ":" + userId + ":" + unitId + ":" + campaignId + ":"
                + campaignType + ":" + campaignName + ":" + ownerId + ":" + isMedia + ":" + slot + ":"
                + reward + ":" + baseReward;
        return StringUtils.md5HashString(joined);
    }
}
