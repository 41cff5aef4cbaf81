/*
 * Native creative holding an image URL and its pixel size. getImageUrl swaps each ".jpg" for
 * ".webp" only when support_webp is true; otherwise the URL is returned unchanged.
 */
package com.zenvitec.buzzad.benefit.core.models;

import com.google.gson.annotations.SerializedName;

/**
 *  A class to represent a Native-type Ad.
 *
 */

public class CreativeNative extends Creative {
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
