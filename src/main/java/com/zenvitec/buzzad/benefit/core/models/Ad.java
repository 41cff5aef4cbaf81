/*
 * Models one ad as received from the server, mapped by Gson through @SerializedName, and also
 * usable with Java serialization. Raw JSON parts are turned into richer views on first use and
 * cached in transient fields: the creative map is re-parsed into the Creative subclass that its
 * type names, and the event list is indexed by event type. The reward total combines the flat
 * action and landing rewards with the receivable amount of one LANDING or PARTICIPATED event.
 * Local fields record when the object was built, for expiry against ttl, and whether the ad was
 * shown.
 */
package com.zenvitec.buzzad.benefit.core.models;

import android.text.TextUtils;

import com.zenvitec.buzzad.benefit.core.ad.AdRevenueType;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import com.google.gson.annotations.SerializedName;

public class Ad implements Serializable {

    @SerializedName("action_reward")
    protected int actionReward;
    @SerializedName("call_to_action")
    protected String callToAction;
    @SerializedName("click_trackers")
    protected List<String> clickBeacons;
    @SerializedName("conversion_check_url")
    protected String conversionCheckUrl;
    @SerializedName("creative")
    protected Map<String, Object> rawCreative;
    /**
     * Transient, so neither Java serialization nor Gson's default rules write it; it is rebuilt
     * lazily from rawCreative.
     */
    protected transient Creative creative;
    /**
     * Transient cache of rawEvents keyed by type; it is rebuilt by getEventsMap after
     * deserialization.
     */
    protected transient Map<Event.Type, Event> events;
    @SerializedName("events")
    protected List<Event> rawEvents;
    @SerializedName("landing_reward")
    protected int landingReward;
    @SerializedName("extra")
    protected Map<String, String> extra;
    @SerializedName("id")
    protected int id;
    @SerializedName("impression_trackers")
    protected List<String> impressionUrls;
    @SerializedName("meta")
    private Meta meta;
    @SerializedName("payload")
    protected String payload;
    @SerializedName("product")
    protected Product product;
    @SerializedName("reward_status")
    protected RewardStatus rewardStatus;
    @SerializedName("revenue_type")
    protected String revenueType;
    @SerializedName("is_action_type")
    private boolean isActionType;
    @SerializedName("is_video_type")
    private boolean isVideoType;

    @SerializedName("ttl")
    protected int ttl;

    @SerializedName("preferred_browser")
    protected String preferredBrowser;
    @SerializedName("adnetwork_campaign_type")
    private int adnetworkCampaignType;

    /**
     * Set when the object is constructed, Gson parsing included; Java serialization keeps the
     * stored value, so a restored ad still expires by its first load time.
     */
    private long loadedTimeMs = System.currentTimeMillis();
    private boolean impressed = false;

    /**
     * Builds the type-to-event index once and reuses it. With duplicate types the later event
     * wins. Returns null when the JSON had no events, so getEvent and the reward checks then see
     * no events.
     */
    private Map<Event.Type, Event> getEventsMap() {
        if (rawEvents == null) {
            return null;
        }
        if (events != null) {
            return events;
        } else {
            events = new HashMap<>();
        }
        for (Event event : rawEvents) {
            events.put(event.getType(), event);
        }
        return events;
    }

    public int getActionReward() {
        return actionReward;
    }

    public AdnetworkCampaignType getAdnetworkCampaignType() {
        return AdnetworkCampaignType.Companion.from(adnetworkCampaignType);
    }

    public String getCallToAction() {
        // Prefers a non-empty call-to-action from the creative and falls back to the ad-level
        // field.
        Creative currentCreative = getCreative();
        if (currentCreative != null && !TextUtils.isEmpty(currentCreative.getCallToAction())) {
            return currentCreative.getCallToAction();
        }
        return callToAction;
    }

    public String getConversionCheckUrl() {
        return conversionCheckUrl;
    }

    public Creative getCreative() {
        // Parses once: the raw map is written back to JSON and read into the subclass chosen by
        // its type value. A missing or empty type throws IllegalArgumentException and leaves
        // creative null, so the parse is tried again on each call.
        if (creative == null && rawCreative != null) {
            try {
                Gson gson = new Gson();
                Class<? extends Creative> cls = Creative.Type.getCreativeClass((String) rawCreative.get("type"));
                String json = gson.toJson(rawCreative);
                creative = gson.fromJson(json, cls);
            } catch (JsonSyntaxException | IllegalArgumentException e) {
                creative = null;
            }
        }
        return creative;
    }

    public String getDescription() {
        Creative currentCreative = getCreative();
        return currentCreative != null ? currentCreative.getDescription() : null;
    }

    public Event getEvent(Event.Type eventType) {
        if (getEventsMap() == null) {
            return null;
        }
        return getEventsMap().get(eventType);
    }

    public Reward getEventReward(Event.Type type) {
        if (hasRewardForEventType(type)) {
            Event eventData = getEvent(type);
            if (eventData != null) {
                return eventData.getReward();
            }
        }

        return null;
    }

    public List<Event> getEvents() {
        return rawEvents;
    }

    public Map<String, String> getExtra() {
        // Returns the field itself, created empty if absent, so entries that callers add stay in
        // this ad.
        if (extra == null) {
            extra = new HashMap<>();
        }
        return extra;
    }

    public String getExtraByJsonString() {
        if (extra == null) {
            extra = new HashMap<>();
        }
        // Never null: an ad without extras yields {}.
        return new JSONObject(extra).toString();
    }

    public String getIconUrl() {
        Creative currentCreative = getCreative();
        return currentCreative != null ? currentCreative.getIconUrl() : null;
    }

    public int getId() {
        return id;
    }

    public Collection<String> getImpressionUrls() {
        // A missing list becomes a new empty list on each call, so callers can iterate without a
        // null check.
        return impressionUrls == null ? new ArrayList<String>() : impressionUrls;
    }

    public int getLandingReward() {
        return landingReward;
    }

    public String getPayload() {
        return payload;
    }

    public Product getProduct() {
        return product;
    }

    public String getRevenueType() {
        return revenueType;
    }

    public int getReward() {
        Reward reward;
        // At most one event reward is added, and LANDING takes precedence over PARTICIPATED.
        // Example: actionReward 10, landingReward 5, a receivable LANDING reward of 20 and a
        // PARTICIPATED reward of 30 give 35; without the LANDING reward the total is 45.
        int totalReward = actionReward + landingReward;
        if (hasRewardForEventType(Event.Type.LANDING)) {
            reward = getEventReward(Event.Type.LANDING);
        } else if (hasRewardForEventType(Event.Type.PARTICIPATED)) {
            reward = getEventReward(Event.Type.PARTICIPATED);
        } else {
            reward = null;
        }
        if (reward != null) {
            totalReward += reward.getReceivableAmount();
        }

        return totalReward;
    }
    
    public RewardStatus getRewardStatus() {
        return rewardStatus;
    }
    
    public String getTitle() {
        Creative currentCreative = getCreative();
        return currentCreative != null ? currentCreative.getTitle() : null;
    }

    public int getTtl() {
        return ttl;
    }

    public boolean hasRewardForEventType(Event.Type type) {
        Event e = getEvent(type);
        // True only when the event's reward is receivable and positive; a reward whose status is
        // null or UNKNOWN also counts as receivable.
        return e != null && e.getReward() != null && e.getReward().getReceivableAmount() > 0;
    }

    public boolean isActionTypeForClient() {
        // Video ads are excluded even when the server flags them as action type.
        return isActionType && !isVideoType;
    }

    public boolean isCps() {
        return AdRevenueType.isCps(getRevenueType());
    }

    public boolean isDirectToLandingUrl() {
        // A missing meta, or a flag that is not exactly TRUE, counts as false.
        return meta != null && Boolean.TRUE.equals(meta.isDirectToLandingUrl());
    }

    public boolean isEventTypeParticipated() {
        // hasRewardForEventType already requires a receivable positive reward, so the result is
        // true exactly when a PARTICIPATED event with such a reward exists.
        if (hasRewardForEventType(Event.Type.PARTICIPATED)) {
            Event.Type reasonToGetReward = Event.Type.PARTICIPATED;
            Event dataForReward = getEvent(reasonToGetReward);
            if (dataForReward !=null && dataForReward.getReward() != null) {
                return dataForReward.getReward().isReceivable();
            }
        }
        return false;
    }

    public boolean isExpired() {
        // ttl is in seconds, and 1000L widens the product to long. Example: an ad loaded at
        // 1,000,000 ms with ttl 60 is expired once the clock passes 1,060,000 ms; with ttl 0 it
        // expires one millisecond after loading.
        return loadedTimeMs + ttl * 1000L < System.currentTimeMillis();
    }

    public boolean isImpressed() {
        return impressed;
    }

    /**
     * 광고가 노출된 것으로 표시합니다.
     */
    public void markAsImpressed() {
        impressed = true;
    }

    /**
     * Only RECEIVED is mapped; Gson leaves the field null for any other status string.
     */
    public enum RewardStatus {
        @SerializedName("received")RECEIVED,
    }
}
