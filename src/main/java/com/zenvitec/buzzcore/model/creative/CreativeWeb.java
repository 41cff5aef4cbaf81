/*
 * Holds an HTML creative's fields as Gson fills them from the server's JSON, turns the size type
 * text into a SizeType, and reports its load as done right away. updateDeserializableAttributes
 * lets the parent class copy its fields first, then takes every field of this class from another
 * CreativeWeb.
 */
package com.zenvitec.buzzcore.model.creative;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

/**
 * An HTML creative: the markup is shown as it came from the server.
 */
public class CreativeWeb extends Creative {
    @SerializedName(value = "html") protected String html;
    @SerializedName(value = "click_url") protected String clickUrl;
    @SerializedName(value = "width") protected int width;
    @SerializedName(value = "height") protected int height;
    @SerializedName(value = "size_type") protected String sizeType;
    @SerializedName(value = "background") protected String background;

    public String getHtml() {
        return html;
    }

    public SizeType getSizeType() {
        return SizeType.get(sizeType);
    }

    @Override
    public String getBackground() {
        // A null comes back as an empty string, so callers need no null check.
        return background == null ? "" : background;
    }

    @Override
    public String getClickUrl() {
        return clickUrl == null ? "" : clickUrl;
    }

    /**
     * The markup needs no loading; it is ready at once.
     */
    @Override
    public boolean load(Context context, OnLoadedListener onLoadedListener) {
        if (onLoadedListener != null) {
            onLoadedListener.onSuccess();
        }
        // True is returned whether or not a listener was given.
        return true;
    }

    @Override
    public void updateDeserializableAttributes(Creative other) {
        super.updateDeserializableAttributes(other);
        // For any other creative type, only the parent's fields are copied.
        if (other instanceof CreativeWeb) {
            CreativeWeb creative = (CreativeWeb) other;
            this.html = creative.html;
            this.clickUrl = creative.clickUrl;
            this.width = creative.width;
            this.height = creative.height;
            this.sizeType = creative.sizeType;
            this.background = creative.background;
        }
    }
}
