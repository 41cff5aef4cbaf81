/*
 * Web creative carrying an HTML snippet, its size, a size type and a background URL.
 * getCreativeString joins these into one string, e.g. html "<b>", width 320, height 50, RECTANGLE
 * and an empty background give "<b>32050RECTANGLE".
 */
package com.zenvitec.buzzad.benefit.core.models;

import java.util.Locale;

import com.google.gson.annotations.SerializedName;

/**
 *  A class to represent a Web-type creative.
 *
 */
public class CreativeWeb extends Creative {

    public enum SizeType {
        FULLSCREEN, INTERSTITIAL,  RECTANGLE;

        public static SizeType get(String value) {
            try {
                // Upper-casing with Locale.US makes the match case-insensitive in any device
                // locale; null or unknown values fall back to INTERSTITIAL.
                return SizeType.valueOf(value.toUpperCase(Locale.US));
            } catch (Exception e) {
                return INTERSTITIAL;
            }
        }
    }

    @SerializedName("bg_url")
    protected String background;
    @SerializedName("height")
    protected int height;
    @SerializedName("html_tag")
    protected String html;
    @SerializedName("size_type")
    protected String sizeType;
    @SerializedName("width")
    protected int width;

    public String getBackground() {
        // A null field is replaced by "" and stored, so later calls and getCreativeString see an
        // empty string instead of null.
        if (background == null)
            this.background = "";
        return background;
    }

    public String getClickUrl() {
        // Same null-to-empty rule for the inherited click URL, applied only to web creatives.
        if(clickUrl == null)
            this.clickUrl = "";
        return clickUrl;
    }

    public String getCreativeString() {
        return getHtml() + getWidth() + getHeight() + getSizeType() + getBackground();
    }

    public int getHeight() {
        return height;
    }

    public String getHtml() {
        return html;
    }

    public SizeType getSizeType() {
        return SizeType.get(sizeType);
    }

    public int getWidth() {
        return width;
    }
}
