/*
 * Campaign model that adds feed-specific fields on top of BaseCampaign, with plain accessors for
 * values it inherits and ones it declares. Tracker lists can arrive through Gson under their JSON
 * names or through setters; when none has been set, the click and impression getters fall back to
 * the base class's lists and keep them. toString labels the base description as an ad or as
 * content.
 */
package com.zenvitec.buzzscreen.sdk.feed.domain.model;

import com.zenvitec.buzzcore.model.BaseCampaign;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class Campaign extends BaseCampaign {

    public Campaign(final int id) {
        this.id = id;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public int getCleanMode() {
        return cleanMode;
    }

    @Override
    public List<String> getClickBeacons() {
        // If the base also returns null, nothing is cached and the fallback is retried on each
        // call; a list set via setClickTrackers wins over the base value.
        if (clickTrackers == null) {
            clickTrackers = super.getClickBeacons();
        }
        return clickTrackers;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public Map<String, String> getExtra() {
        return extra;
    }

    @Override
    public List<String> getImpressionUrls() {
        // Same fallback as the click list: the base list is cached only when non-null, and
        // setImpressionTrackers overrides it.
        if (impressionTrackers == null) {
            impressionTrackers = super.getImpressionUrls();
        }
        return impressionTrackers;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
    }

    public void setCleanMode(int cleanMode) {
        this.cleanMode = cleanMode;
    }

    public void setClickTrackers(final List<String> clickTrackers) {
        this.clickTrackers = clickTrackers;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setExtra(Map<String, String> extra) {
        this.extra = extra;
    }

    public void setImpressionTrackers(final List<String> impressionTrackers) {
        this.impressionTrackers = impressionTrackers;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }


    @SerializedName("click_trackers")
    private List<String> clickTrackers;

    @SerializedName("impression_trackers")
    private List<String> impressionTrackers;

    private String callToAction;

    @SerializedName("channel")
    private ContentChannel channel;

    public ContentChannel getChannel() {
        return channel;
    }

    @Override
    public String toString() {
        // isAd is inherited, so the suffix follows the base class's flag.
        if (isAd) {
            return super.toString() + " Ad";
        } else {
            return super.toString() + " Content";
        }

    }

}
