/*
 * Abstract base for ad creatives whose fields Gson fills from JSON keys named by the
 * @SerializedName annotations. The string getters replace a null field with "" and store it, so
 * after the first call the field itself holds "". Each subclass overrides load, getExtraData and
 * updateDeserializableAttributes and calls super first, so the base map and the base fields are
 * always included. Type.get and SizeType.get turn raw strings into enum values and fall back to a
 * default instead of throwing.
 */
package com.zenvitec.buzzcore.model.creative;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public abstract class Creative {
    public static final String RESOURCE_IMAGE_SCHEME = "drawable://";
    public static final String TEXT_ICON_SCHEME = "ticon://";

    @SerializedName(value = "adchoice_url") protected String adchoiceUrl;
    @SerializedName(value = "call_to_action") protected String callToAction;
    @SerializedName(value = "landing_type") protected String landingType;
    @SerializedName(value = "type") protected String type;
    @SerializedName(value = "filterable") protected boolean filterable;
    @SerializedName(value = "short_action_description") protected String shortActionDescription;

    /**
     * Writes "" back into the field, so later direct reads of adchoiceUrl see "" rather than null;
     * the other lazy getters here follow the same pattern.
     */
    public String getAdchoiceUrl() {
        if (adchoiceUrl == null) {
            adchoiceUrl = "";
        }
        return adchoiceUrl;
    }

    public String getBackground() {
        return "";
    }

    public String getCallToAction() {
        if (callToAction == null) {
            callToAction = "";
        }

        return callToAction;
    }

    public String getClickUrl() {
        return "";
    }

    /**
     * Defaults to getBackground, so a subclass that overrides getBackground also changes this
     * value.
     */
    public String getCreativeString() {
        return getBackground();
    }

    /**
     * Builds a new HashMap on each call, and subclasses add their keys to it. "landing_type" takes
     * the raw field, so it stays null until getLandingType has been called. A missing type string
     * is stored as "IMAGE".
     */
    public Map<String, String> getExtraData() {
        Map<String, String> map = new HashMap<>();
        map.put("type", getType().name());
        map.put("landing_url", getClickUrl());
        map.put("landing_type", landingType);
        return map;
    }

    public String getLandingType() {
        if (landingType == null) {
            landingType = "";
        }
        return landingType;
    }

    public String getShortActionDescription() {
        if (shortActionDescription == null) {
            shortActionDescription = "";
        }
        return shortActionDescription;
    }

    /**
     * Parses the raw string again on every call; nothing is cached.
     */
    public Type getType() {
        return Type.get(type);
    }

    public boolean isFilterable() {
        return filterable;
    }

    public abstract boolean load(Context context, OnLoadedListener onLoadedListener);

    /**
     * Passes a null listener, so every load implementation has to check the listener before
     * calling it.
     */
    public boolean load(Context context) {
        return load(context, null);
    }

    public enum SizeType {
        FULLSCREEN, INTERSTITIAL, RECTANGLE;

        /**
         * Matches without regard to case: "rectangle" becomes RECTANGLE. For null, toUpperCase
         * throws and the result is INTERSTITIAL; an unknown name such as "banner" makes valueOf
         * throw and also gives INTERSTITIAL.
         */
        public static SizeType get(String str) {
            try {
                return valueOf(str.toUpperCase(Locale.US));
            } catch (Exception e) {
                return INTERSTITIAL;
            }
        }
    }

    public enum Type {
        IMAGE,
        HTML,
        JS,
        VIDEO,
        VAST,
        SDK,
        NATIVE,
        @Deprecated BANNER_SDK;

        /**
         * Matches case-sensitively: "VIDEO" gives VIDEO, "WEB" maps to HTML, and null, lowercase
         * "html" or any unknown name all end in IMAGE.
         */
        public static Type get(String str) {
            try {
                return Type.valueOf(str);
            } catch (Exception e) {
                if ("WEB".equals(str)) {
                    return HTML;
                }
                return IMAGE;
            }
        }

        /**
         * VAST counts as video along with VIDEO, which lets callers treat both kinds the same way.
         */
        public boolean isVideo() {
            return equals(VIDEO) || equals(VAST);
        }
    }

    public void destroy() {

    }


    public interface OnLoadedListener {
        void onSuccess();
        void onFailure(Throwable throwable);
    }

    /**
     * Copies only the JSON-backed fields. Subclasses call this first and then copy their own
     * fields only when other is of their own class, so a mismatched other updates just these six.
     */
    public void updateDeserializableAttributes(Creative other) {
        this.type = other.type;
        this.landingType = other.landingType;
        this.adchoiceUrl = other.adchoiceUrl;
        this.filterable = other.filterable;
        this.callToAction = other.callToAction;
        this.shortActionDescription = other.shortActionDescription;
    }

    /**
     * Always true here; CreativeJS and CreativeSdk override it with checks on timestamps and
     * state.
     */
    public boolean canDisplayNow(int timestampNow) {
        return true;
    }

    public ViewGroup getWrapperView() {
        return null;
    }

    public View getAdchoiceView(){
        return null;
    }

    @Override
    public String toString() {
        return "Creative{" +
                "type='" + type + '\'' +
                '}';
    }

}
