/*
 * Native ad creative whose title, description, image, icon and size come from JSON. Nothing is
 * fetched, so load reports success at once. The string getters replace null fields with "" in
 * place, and width and height are 0 when the JSON has no value for them.
 */
package com.zenvitec.buzzcore.model.creative;

import android.content.Context;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class CreativeNative extends Creative {
    @SerializedName(value = "click_url") private String clickUrl;
    @SerializedName(value = "image_url") private String imageUrl;
    @SerializedName(value = "icon_url") private String iconUrl;
    @SerializedName(value = "background") private String background;
    @SerializedName(value = "width") private int width;
    @SerializedName(value = "height") private int height;
    @SerializedName(value = "title") private String title;
    @SerializedName(value = "description") private String description;
    @SerializedName(value = "video_id") private String videoId;

    /**
     * Overriding this also makes getCreativeString return the background.
     */
    @Override
    public String getBackground() {
        if (background == null) {
            background = "";
        }
        return background;
    }

    @Override
    public String getClickUrl() {
        if(clickUrl == null) {
            clickUrl = "";
        }

        return clickUrl;
    }

    public String getDescription() {
        if (description == null) {
            description = "";
        }

        return description;
    }

    /**
     * Puts the raw fields, so "image_url" and "icon_url" can be null even though the getters would
     * return "". Sizes are written as decimal strings, for example 320 becomes "320".
     */
    @Override
    public Map<String, String> getExtraData() {
        Map<String, String> map = super.getExtraData();
        map.put("image_url", imageUrl);
        map.put("icon_url", iconUrl);
        map.put("width", Integer.toString(width));
        map.put("height", Integer.toString(height));
        return map;
    }

    public int getHeight() {
        return height;
    }

    public String getIconUrl() {
        if (iconUrl == null) {
            iconUrl = "";
        }

        return iconUrl;
    }

    public String getImageUrl() {
        if(imageUrl == null) {
            imageUrl = "";
        }

        return imageUrl;
    }

    public String getTitle() {
        if(title == null) {
            title = "";
        }

        return title;
    }

    public String getVideoId() {
        if (videoId == null) {
            videoId = "";
        }

        return videoId;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Calls the listener synchronously and always returns true, even when the image URL is empty.
     */
    @Override
    public boolean load(Context context, OnLoadedListener onLoadedListener) {
        if(onLoadedListener != null){
            onLoadedListener.onSuccess();
        }
        return true;
    }

    /**
     * Copies all nine fields only when other is also a CreativeNative.
     */
    @Override
    public void updateDeserializableAttributes(Creative other) {
        super.updateDeserializableAttributes(other);
        if (other instanceof CreativeNative) {
            CreativeNative creative = (CreativeNative) other;
            this.clickUrl = creative.clickUrl;
            this.imageUrl = creative.imageUrl;
            this.iconUrl = creative.iconUrl;
            this.width = creative.width;
            this.height = creative.height;
            this.background = creative.background;
            this.title = creative.title;
            this.description = creative.description;
            this.videoId = creative.videoId;
        }
    }
}
