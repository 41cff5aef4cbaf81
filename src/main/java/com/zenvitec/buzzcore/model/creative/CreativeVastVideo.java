/*
 * VAST video creative: the VAST tag, click-through and click-tracking list come from JSON, and
 * load always reports success at once. The getters return the raw fields, so unlike the base
 * getters they can return null. getExtraData adds the VAST tag, thumbnail, icon, title and
 * description to the base map.
 */
package com.zenvitec.buzzcore.model.creative;

import android.content.Context;

import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class CreativeVastVideo extends CreativeVideo {

    private static final String TAG = CreativeVastVideo.class.getSimpleName();

    @SerializedName(value = "title") private String title;
    @SerializedName(value = "thumbnail_url") private String thumbnailUrl;
    @SerializedName(value = "icon_url") private String iconUrl;
    @SerializedName(value = "adnetwork_campaign_id") private String adnetworkCampaignId;
    @SerializedName(value = "vast_tag") private String vastTag;
    @SerializedName(value = "vast_click_through") private String vastClickThrough;
    @SerializedName(value = "vast_click_trackings") private List<String> vastClickTrackings;

    public String getAdnetworkCampaignId() {
        return adnetworkCampaignId;
    }

    @Override
    public Map<String, String> getExtraData() {
        // The "description" value comes from the inherited field and can be null, as can every
        // other key added here.
        Map<String, String> map = super.getExtraData();
        map.put("vast_tag", vastTag);
        map.put("thumbnail_url", thumbnailUrl);
        map.put("icon_url", iconUrl);
        map.put("title", title);
        map.put("description", description);
        return map;
    }

    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public String getVastClickThrough() {
        return vastClickThrough;
    }

    /**
     * Returns the list the object holds, not a copy, so changes made by the caller show up in this
     * creative.
     */
    public List<String> getVastClickTrackings() {
        return vastClickTrackings;
    }

    public String getVastTag() {
        return vastTag;
    }

    /**
     * Calls the listener synchronously and returns true; the VAST tag is not fetched or parsed
     * here.
     */
    @Override
    public boolean load(Context context, OnLoadedListener onLoadedListener) {
        if(onLoadedListener != null)
            onLoadedListener.onSuccess();
        return true;
    }

    @Override
    public void updateDeserializableAttributes(Creative other) {
        // Copies the inherited clickUrl, description and autoplay too. After the copy both
        // creatives share the same click-trackings list.
        super.updateDeserializableAttributes(other);
        if (other instanceof CreativeVastVideo) {
            CreativeVastVideo creative = (CreativeVastVideo) other;
            this.clickUrl = creative.clickUrl;
            this.description = creative.description;
            this.autoplay = creative.autoplay;
            this.thumbnailUrl = creative.thumbnailUrl;
            this.title = creative.title;
            this.iconUrl = creative.iconUrl;
            this.vastTag = creative.vastTag;
            this.vastClickThrough = creative.vastClickThrough;
            this.vastClickTrackings = creative.vastClickTrackings;
            this.adnetworkCampaignId = creative.adnetworkCampaignId;
        }
    }

    
}
