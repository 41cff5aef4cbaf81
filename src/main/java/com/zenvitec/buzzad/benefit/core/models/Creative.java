/*
 * Base creative fields shared by every creative kind and read by Gson, plus two lenient lookups.
 * Type picks the Creative subclass used to parse a raw creative, and LandingType turns the
 * landing_type string into a landing mode. Both fall back to a default instead of failing, except
 * that getCreativeClass rejects a null or empty type string.
 */
package com.zenvitec.buzzad.benefit.core.models;

import com.zenvitec.buzzlib.logger.BuzzLog;

import com.google.gson.annotations.SerializedName;

public class Creative {
    public enum Type {
        @SerializedName("NATIVE") NATIVE,
        @SerializedName("IMAGE") IMAGE,
        @SerializedName("WEB") WEB,
        @SerializedName("VIDEO_SDK_COVI") VIDEO_SDK_COVI;

        /**
         * Exact, case-sensitive name match; null or unknown names make valueOf throw, and they
         * become NATIVE.
         */
        public static Type get(String value) {
            try {
                return Type.valueOf(value);
            } catch (Exception e) {
                return NATIVE;
            }
        }

        public static Class<? extends Creative> getCreativeClass(String type) throws IllegalArgumentException {
            // Rejected before get, so Ad.getCreative can catch the exception and leave the
            // creative unset; any other unknown string falls back to CreativeNative.
            if (type == null || type.isEmpty()) {
                throw new IllegalArgumentException("The typeString is null or empty.");
            }

            switch (get(type)) {
                case IMAGE:
                    return CreativeImage.class;
                case WEB:
                    return CreativeWeb.class;
                case VIDEO_SDK_COVI:
                    return CreativeVideoSdkCovi.class;

                case NATIVE:
                default:
                    return CreativeNative.class;
            }
        }
    }

    public enum LandingType {
        DEFAULT_BROWSER(1),
        OVERLAY(2),
        IN_APP(3),
        YOUTUBE_PLAYER(10);

        private int value;

        LandingType(int i) {
            value = i;
        }

        public int getValue() {
            return value;
        }

        public static LandingType get(String type) {
            try {
                // Parsed as a double so numeric strings such as "2.0" still match, and the
                // fraction is truncated, so "3.9" gives IN_APP. Null, non-numeric or unmatched
                // values (e.g. "5") become DEFAULT_BROWSER.
                double doubleValue = Double.parseDouble(type);
                int landingTypeValue = (int) doubleValue;
                for (LandingType lt : LandingType.values()) {
                    if (lt.value == landingTypeValue) {
                        return lt;
                    }
                }
            } catch (Exception e) {
                BuzzLog.d("Creative", String.format("The wrong landing type '%s' is treated as the default browser.", type));
            }

            return DEFAULT_BROWSER;
        }
    }

    @SerializedName("call_to_action")
    public String callToAction;
    @SerializedName("click_url")
    public String clickUrl;
    @SerializedName("description")
    public String description;
    @SerializedName("icon_url")
    public String iconUrl;
    @SerializedName("is_deeplink")
    public Boolean isDeepLink;
    @SerializedName("landing_type")
    public String landingType;
    @SerializedName("title")
    public String title;
    @SerializedName("type")
    public Type type;

    public String getCallToAction() {
        return callToAction;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public LandingType getLandingType() {
        return LandingType.get(landingType);
    }

    public String getTitle() {
        return title;
    }

    public Type getType() {
        return type;
    }

    public boolean isDeepLink() {
        // A missing is_deeplink counts as false.
        return isDeepLink == null ? false : isDeepLink;
    }

    public boolean isVideoType() {
        return type == Type.VIDEO_SDK_COVI;
    }
}
