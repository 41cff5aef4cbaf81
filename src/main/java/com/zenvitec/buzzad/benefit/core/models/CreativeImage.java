/*
 * Image creative with pixel size and an image URL. When the server marks WebP as supported,
 * getImageUrl replaces every ".jpg" in the URL with ".webp", e.g. a.jpg becomes a.webp.
 */
package com.zenvitec.buzzad.benefit.core.models;

import com.google.gson.annotations.SerializedName;

/**
 *  A class to represent the creative details of Image-type Ad unit.
 *
 */
public class CreativeImage extends Creative {
    @SerializedName("height")
    public int height;
    @SerializedName("image_url")
    public String imageUrl;
    @SerializedName("support_webp")
    public boolean webpSupported;
    @SerializedName("width")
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
