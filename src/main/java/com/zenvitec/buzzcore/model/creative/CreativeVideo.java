package com.zenvitec.buzzcore.model.creative;

import com.google.gson.annotations.SerializedName;

/**
 * Base of the video creatives (direct and VAST): the landing URL, the description, the autoplay
 * flag and the layout the video is shown in.
 */
public abstract class CreativeVideo extends Creative {

    public enum LayoutType {
        PORTRAIT,
        LANDSCAPE;

        /**
         * Case-insensitive; a null or unknown name gives LANDSCAPE.
         */
        public static LayoutType get(String name) {
            return "portrait".equalsIgnoreCase(name) ? PORTRAIT : LANDSCAPE;
        }
    }

    @SerializedName(value = "click_url") protected String clickUrl;
    @SerializedName(value = "description") protected String description;
    @SerializedName(value = "autoplay") protected boolean autoplay;
    @SerializedName(value = "layout_type") protected String layoutType;

    @Override
    public String getClickUrl() {
        return clickUrl == null ? "" : clickUrl;
    }

    public String getDescription() {
        return description;
    }

    public boolean isAutoplay() {
        return autoplay;
    }

    public LayoutType getLayoutType() {
        return LayoutType.get(layoutType);
    }

    public abstract String getIconUrl();

    public abstract String getThumbnailUrl();

    public abstract String getTitle();
}
