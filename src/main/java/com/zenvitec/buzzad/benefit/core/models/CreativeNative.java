package com.zenvitec.buzzad.benefit.core.models;

import v7.JsonName;

/**
 *  A class to represent a Native-type Ad.
 *
 */

public class CreativeNative extends Creative {
    @JsonName("height")
    public int height;
    @JsonName("image_url")
    public String imageUrl;
    @JsonName("support_webp")
    public boolean webpSupported;
    @JsonName("width")
    public int width;

    public int getHeight() {
        return height;
    }

    public String getImageUrl() {
        return !webpSupported ? imageUrl : imageUrl.replace(".jpg", ".webp");
    }

    public int getWidth() {
        return width;
    }

    public boolean isWebpSupported() {return webpSupported;}
}
