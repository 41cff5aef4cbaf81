package com.zenvitec.buzzad.benefit.core.models;

import java.util.Locale;

import v7.JsonName;

/**
 *  A class to represent a Web-type creative.
 *
 */
public class CreativeWeb extends Creative {

    public enum SizeType {
        FULLSCREEN, INTERSTITIAL,  RECTANGLE;

        public static SizeType get(String value) {
            try {
                return SizeType.valueOf(value.toUpperCase(Locale.US));
            } catch (Exception e) {
                return INTERSTITIAL;
            }
        }
    }

    @JsonName("bg_url")
    protected String background;
    @JsonName("height")
    protected int height;
    @JsonName("html_tag")
    protected String html;
    @JsonName("size_type")
    protected String sizeType;
    @JsonName("width")
    protected int width;

    public String getBackground() {
        if (background == null)
            this.background = "";
        return background;
    }

    public String getClickUrl() {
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
