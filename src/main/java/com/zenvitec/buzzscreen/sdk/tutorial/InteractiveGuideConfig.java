/*
 * Settings for the interactive guide, made through Builder and turned into JSON with Gson. Builder
 * supplies defaults: enabled, the Navigation type and 24 hours. For a Migration config without a
 * custom view provider, Builder requires a landing URL and either an image URL or a resource id.
 * The view provider stays in memory and is never written to JSON.
 */
package com.zenvitec.buzzscreen.sdk.tutorial;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

public class InteractiveGuideConfig {

    private boolean enabled;
    @SerializedName("type")
    private Type type;
    @SerializedName("landingUrl")
    private String landingUrl;
    @SerializedName("landingImageUrl")
    private String landingImageUrl;
    @SerializedName("landingImageResourceId")
    private int landingImageResourceId;
    @SerializedName("durationInHour")
    private int durationInHour;
    /**
     * Because the field is transient, Gson neither writes nor reads it, so a config rebuilt from
     * JSON has a null view provider.
     */
    private transient InteractiveGuideViewProvider viewProvider;

    /**
     * Package-private, so code outside this package creates configs through Builder and its
     * checks.
     */
    InteractiveGuideConfig(boolean enabled, Type type, String landingUrl, String landingImageUrl, int landingImageResourceId, int durationInHour, InteractiveGuideViewProvider viewProvider) {
        this.enabled = enabled;
        this.type = type;
        this.landingUrl = landingUrl;
        this.landingImageUrl = landingImageUrl;
        this.landingImageResourceId = landingImageResourceId;
        this.durationInHour = durationInHour;
        this.viewProvider = viewProvider;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Type getType() {
        return type;
    }

    public String getLandingUrl() { return landingUrl; }

    public String getLandingImageUrl() { return landingImageUrl; }

    public int getLandingImageResourceId() { return landingImageResourceId; }

    public int getDurationInHour() { return durationInHour; }

    public InteractiveGuideViewProvider getViewProvider() {
        return viewProvider;
    }

    public String toJsonString() {
        Gson gson = new Gson();
        // Uses a new Gson with default settings, which leave out fields whose value is null, such
        // as an unset landingImageUrl.
        return gson.toJson(this);
    }

    public enum Type {
        Navigation(0),
        Migration(1);

        private final int value;
        Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * Reverse lookup by int value: valueOf(1) returns Migration, and a value with no constant,
         * such as 2, returns null.
         */
        public static Type valueOf(int value) {
            for (Type type : Type.values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }
            return null;
        }
    }

    public static class Builder {
        private boolean enabled = true;
        private Type type = Type.Navigation;
        private String landingUrl;
        private String landingImageUrl;
        private int landingImageResourceId;
        /**
         * Guide duration is 24 hours unless setDurationInHour is called.
         */
        private int durationInHour = 24;
        private InteractiveGuideViewProvider viewProvider;

        public InteractiveGuideConfig build() {
            // Checks apply only to Migration configs with no view provider. Navigation configs, or
            // a Migration config with a provider, are built from whatever is set. A resource id of
            // 0 counts as unset, so a Migration config with a landing URL but no image URL and id
            // 0 throws.
            if (this.type == Type.Migration && this.viewProvider == null ) {
                if (this.landingUrl == null) {
                    throw new RuntimeException("Landing url for interactive guide is required.");
                }

                if (this.landingImageUrl == null && this.landingImageResourceId == 0) {
                    throw new RuntimeException("Landing image url or resource id for interactive guide must be specified.");
                }

            }
            return new InteractiveGuideConfig(enabled, type, landingUrl, landingImageUrl, landingImageResourceId, durationInHour, viewProvider);
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setLandingUrl(String landingUrl) {
            this.landingUrl = landingUrl;
            return this;
        }

        public Builder setLandingImageUrl(String landingImageUrl) {
            this.landingImageUrl = landingImageUrl;
            return this;
        }

        public Builder setLandingImageResourceId(int landingImageResourceId) {
            this.landingImageResourceId = landingImageResourceId;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setViewProvider(InteractiveGuideViewProvider viewProvider) {
            this.viewProvider = viewProvider;
            return this;
        }

        public Builder setDurationInHour(int durationInHour) {
            this.durationInHour = durationInHour;
            return this;
        }

    }
}
