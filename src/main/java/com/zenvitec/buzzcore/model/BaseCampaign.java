/*
 * Holds one ad or content campaign mapped from JSON by Gson. The JSON "creative" object is kept as
 * a raw map and turned into a typed Creative subclass on the first getCreative call, then cached.
 * destroy, canDisplayNow, load and updateDeserializableAttributes all work through that cached
 * creative, so rawCreative must be set before any of them runs. Several getters replace a null
 * field with an empty string or list and store it, so callers always receive a non-null value. The
 * load methods record their outcome in the loaded flag through Creative's own listener.
 */
package com.zenvitec.buzzcore.model;

import android.content.Context;

import com.zenvitec.buzzcore.model.creative.Creative;
import com.zenvitec.buzzcore.model.creative.CreativeDirectVideo;
import com.zenvitec.buzzcore.model.creative.CreativeImage;
import com.zenvitec.buzzcore.model.creative.CreativeJS;
import com.zenvitec.buzzcore.model.creative.CreativeNative;
import com.zenvitec.buzzcore.model.creative.CreativeSdk;
import com.zenvitec.buzzcore.model.creative.CreativeVastVideo;
import com.zenvitec.buzzcore.model.creative.CreativeWeb;
import com.zenvitec.buzzcore.utils.StringUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class BaseCampaign {

    private static final String TAG = BaseCampaign.class.getSimpleName();
    /**
     * Starting value of id until Gson or a setter supplies a real one.
     */
    public static final int DEFAULT_ID = 0;

    @SerializedName("id")
    protected long id = DEFAULT_ID;
    @SerializedName("name")
    protected String name;
    @SerializedName("is_ad")
    protected boolean isAd;
    @SerializedName("clean_mode")
    protected int cleanMode;
    @SerializedName("created_at")
    protected long createdAt;
    @SerializedName("source_url")
    protected String sourceUrl;
    @SerializedName("click_beacons")
    protected List<String> clickBeacons;
    @SerializedName("impression_urls")
    protected List<String> impressionUrls;
    /**
     * Still read, copied by updateDeserializableAttributes and defaulted like the other tracker
     * lists.
     */
    @Deprecated
    @SerializedName("fail_trackers")
    protected List<String> failTrackers;
    @SerializedName("ad_report_data")
    protected String adReportData;

    @SerializedName("landing_reward")
    protected int landingReward;

    @SerializedName("payload")
    protected String payload;

    @SerializedName("extra")
    protected Map<String, String> extra;

    /**
     * Kept as a generic map because the Creative subclass to build depends on its "type" entry,
     * which is known only after parsing.
     */
    @SerializedName("creative")
    protected Map<String, Object> rawCreative;
    /**
     * Transient, so Gson neither reads nor writes it; getCreative rebuilds it from rawCreative on
     * demand.
     */
    protected transient Creative creative;

    private boolean loaded;

    public void destroy() {
        // Builds the creative first if it has not been built yet, so rawCreative must be present
        // even here.
        getCreative().destroy();
    }

    public boolean isAd() {
        return isAd;
    }

    public String getName() {
        if (name == null) {
            name = "";
        }
        return name;
    }

    public long getId() {
        return id;
    }

    public String getPayload() {
        if (payload == null) {
            payload = "";
        }

        return payload;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIsAd(boolean isAd) {
        this.isAd = isAd;
    }

    /**
     * Returns the stored list itself, so entries a caller adds stay on this campaign; a null field
     * becomes a new empty list that is kept.
     */
    public List<String> getClickBeacons() {
        if (clickBeacons == null) {
            clickBeacons = new ArrayList<>();
        }
        return clickBeacons;
    }

    public void setClickBeacons(List<String> clickBeacons) {
        this.clickBeacons = clickBeacons;
    }

    public List<String> getImpressionUrls() {
        if (impressionUrls == null) {
            impressionUrls = new ArrayList<>();
        }
        return impressionUrls;
    }

    public void setImpressionUrls(List<String> impressionUrls) {
        this.impressionUrls = impressionUrls;
    }

    public List<String> getFailTrackers() {
        if (failTrackers == null) {
            failTrackers = new ArrayList<>();
        }
        return failTrackers;
    }

    public void setFailTrackers(List<String> failTrackers) {
        this.failTrackers = failTrackers;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public String getAdReportData() {
        if (adReportData == null) {
            adReportData = "";
        }
        return adReportData;
    }

    public void setAdReportData(String adReportData) {
        this.adReportData = adReportData;
    }

    public Map<String, Object> getRawCreative() {
        return rawCreative;
    }

    public void setRawCreative(Map<String, Object> creative) {
        this.rawCreative = creative;
    }

    /**
     * Picks the subclass from the "type" entry of rawCreative and caches the result; later calls
     * return the same instance until creative is cleared or replaced through setCreative.
     */
    public Creative getCreative() {
        if (this.creative == null) {
            Class creativeClass;
            switch (Creative.Type.get((String) rawCreative.get("type"))) {
                case JS:
                    creativeClass = CreativeJS.class;
                    break;
                case VIDEO:
                    creativeClass = CreativeDirectVideo.class;
                    break;
                case VAST:
                    creativeClass = CreativeVastVideo.class;
                    break;
                case HTML:
                    creativeClass = CreativeWeb.class;
                    break;
                case NATIVE:
                    creativeClass = CreativeNative.class;
                    break;
                case SDK:
                    creativeClass = CreativeSdk.class;
                    break;
                // Any type without its own case, including an unrecognised one, is parsed as an
                // image creative.
                default:
                    creativeClass = CreativeImage.class;
            }

            // The map is already parsed JSON, so it is written back to a JSON string and parsed
            // again to fill the chosen subclass's annotated fields.
            Gson gson = new Gson();
            String rawData = gson.toJson(rawCreative);
            creative = (Creative) gson.fromJson(rawData, creativeClass);
        }
        return creative;
    }

    public void setCreative(Creative creative) {
        this.creative = creative;
    }

    public boolean canDisplayNow() {
        // Converts milliseconds to whole seconds before the int cast; for example
        // 1,700,000,000,123 ms becomes 1,700,000,000.
        long now = Calendar.getInstance().getTimeInMillis() / 1000;
        if (!this.getCreative().canDisplayNow((int) now)) {
            return false;
        }

        return true;
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    /**
     * Sets loaded to true on success and to false on failure; the boolean result comes straight
     * from the creative's load.
     */
    public boolean load(Context context) {
        return this.getCreative().load(context, new Creative.OnLoadedListener() {
            @Override
            public void onSuccess() {
                setLoaded(true);
            }

            @Override
            public void onFailure(Throwable t) {
                setLoaded(false);
            }
        });
    }

    /**
     * Both callbacks update loaded and forward to the listener only when the listener is non-null;
     * with a null listener the flag keeps its previous value.
     */
    public boolean load(Context context, final OnLoadedListener listener) {
        return this.getCreative().load(context, new Creative.OnLoadedListener() {
            @Override
            public void onSuccess() {
                if (listener != null) {
                    setLoaded(true);
                    listener.onSuccess();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (listener != null) {
                    setLoaded(false);
                    listener.onFailure(t);
                }
            }
        });
    }

    @Override
    public String toString() {
        if (isAd) {
            // An ad with id 42 and name "Sale" gives "42([ad]Sale)"; an empty name gives just
            // "42".
            return StringUtils.isEmpty(name) ? String.valueOf(id) : (String.valueOf(id) + "([ad]" + name + ")");
        } else {
            return StringUtils.isEmpty(name) ? String.valueOf(id) : (String.valueOf(id) + "([content]" + name + ")");
        }
    }

    /**
     * Copies only the fields listed here; cleanMode, createdAt, sourceUrl, adReportData,
     * landingReward, extra and loaded keep this instance's values.
     */
    public void updateDeserializableAttributes(BaseCampaign campaign) {
        this.id = campaign.id;
        this.name = campaign.name;
        this.isAd = campaign.isAd;
        this.clickBeacons = campaign.clickBeacons;
        this.impressionUrls = campaign.impressionUrls;
        this.failTrackers = campaign.failTrackers;
        this.payload = campaign.payload;
        this.rawCreative = campaign.rawCreative;

        // this.getCreative() still returns the creative built from the old map, because replacing
        // rawCreative does not clear the cache. If the types match, the existing creative is
        // updated in place. Otherwise the cache is cleared so the next getCreative builds from the
        // new map.
        if (this.getCreative().getType().equals(campaign.getCreative().getType())) {
            this.getCreative().updateDeserializableAttributes(campaign.getCreative());
        } else {
            this.creative = null;
        }
    }

    /**
     * Callback for the two-argument load; at most one of its methods runs for each creative load
     * result.
     */
    public interface OnLoadedListener {
        void onSuccess();

        void onFailure(Throwable t);
    }
}
