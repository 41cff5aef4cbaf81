/*
 * Holds one rolling session's tallies in fields that Gson serializes under snake_case names:
 * content and ad counts, one Page per position and campaign pair, and the position and campaign
 * last set. findPage creates a Page the first time a pair is asked for and returns that same
 * object afterwards, so callers can keep adding exposure count and time to it. toMap gives the
 * same five values as a plain map, with the pages map itself placed in it.
 */
package com.zenvitec.buzzscreen.sdk.model.session;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class RollingSession extends Session {
    @SerializedName("content_count")
    private int contentCount;

    @SerializedName("ad_count")
    private int adCount;

    /**
     * Keys have the form page_<position>_<campaignId>, and findPage only ever adds entries.
     */
    @SerializedName("pages")
    private Map<String, Page> pages = new HashMap<>();

    @SerializedName("current_position")
    private int currentPosition;

    @SerializedName("current_campaign_id")
    private long currentCampaignId;

    public RollingSession(String unitId, int deviceId,
                          String sessionId) {
        super(unitId, deviceId, sessionId);
    }

    /**
     * Looks up or creates a Page by a string key. For position 3 and campaign 42 the key is
     * page_3_42. The first call stores a new Page with zero exposure, and each later call with the
     * same pair returns that instance.
     */
    public Page findPage(int position, long campaignId) {
        Page page = null;

        String key = "page_" + position + "_" + campaignId;
        if (pages.containsKey(key)) {
            page = pages.get(key);
        } else {
            page = new Page(campaignId, position);
            pages.put(key, page);
        }

        return page;
    }

    public long getCurrentCampaignId() {
        return currentCampaignId;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentCampaignId(long currentCampaignId) {
        this.currentCampaignId = currentCampaignId;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("content_count", contentCount);
        map.put("ad_count", adCount);
        // The live pages map goes in, so exposure added to a Page later is also seen through this
        // map.
        map.put("pages", pages);
        map.put("current_position", currentPosition);
        map.put("current_campaign_id", currentCampaignId);
        return map;
    }

    public void updateCount(int contentCount, int adCount) {
        this.contentCount = contentCount;
        this.adCount = adCount;
    }

    public static class Page {
        @SerializedName("campaign_id")
        private final long campaignId;

        @SerializedName("position")
        private final int position;

        @SerializedName("exposure_count")
        private long exposureCount;

        @SerializedName("exposure_time")
        private long exposureTime; //in millisecond

        public Page(long campaignId, int position) {
            this.campaignId = campaignId;
            this.position = position;
        }

        public long getCampaignId() {
            return campaignId;
        }

        public long getExposureCount() {
            return exposureCount;
        }

        public long getExposureTime() {
            return exposureTime;
        }

        public int getPosition() {
            return position;
        }

        public void setExposureCount(long exposureCount) {
            this.exposureCount = exposureCount;
        }

        public void setExposureTime(long exposureTime) {
            this.exposureTime = exposureTime;
        }
    }
}
