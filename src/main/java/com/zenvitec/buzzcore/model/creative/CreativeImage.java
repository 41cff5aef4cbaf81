/*
 * Static image creative: load always reports success at once, since nothing has to be fetched.
 * getImageUrl can rewrite ".jpg" to ".webp" when support_webp is set. getExtraData adds the image
 * URL and adchoice URL to the base map.
 */
package com.zenvitec.buzzcore.model.creative;

import android.content.Context;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class CreativeImage extends Creative {

    @SerializedName(value = "image") private String imageUrl;
    @SerializedName(value = "click_url") private String clickUrl;
    @SerializedName(value = "support_webp") private boolean supportWebp;

    /**
     * Sets the type string to "IMAGE", so getType resolves to IMAGE without any JSON "type" key.
     */
    public CreativeImage(String imageUrl, String clickUrl) {
        type = Type.IMAGE.toString();
        this.imageUrl = imageUrl;
        this.clickUrl = clickUrl;
    }

    @Override
    public String getBackground() {
        return getImageUrl();
    }

    @Override
    public String getClickUrl() {
        if(clickUrl == null) {
            clickUrl = "";
        }

        return clickUrl;
    }

    @Override
    public Map<String, String> getExtraData() {
        // Puts the raw imageUrl field, so the ".webp" rewrite only appears here once getImageUrl
        // has run.
        Map<String, String> map = super.getExtraData();
        map.put("image_url", imageUrl);
        map.put("adchoice_url", adchoiceUrl);
        return map;
    }

    /**
     * The replacement is stored back into the field and covers every occurrence: "a.jpg" becomes
     * "a.webp". A second call finds no ".jpg" and changes nothing.
     */
    public String getImageUrl() {
        if(imageUrl == null) {
            imageUrl = "";
        }
        if (supportWebp) {
            imageUrl = imageUrl.replace(".jpg", ".webp");
        }
        return imageUrl;
    }

    /**
     * Returns true without going through the listener overload.
     */
    @Override
    public boolean load(Context context) {
        return true;
    }

    @Override
    public boolean load(Context context, OnLoadedListener onLoadedListener) {
        if(onLoadedListener != null){
            onLoadedListener.onSuccess();
        }
        return true;
    }

    @Override
    public void updateDeserializableAttributes(Creative other) {
        super.updateDeserializableAttributes(other);
        if (other instanceof CreativeImage) {
            CreativeImage creative = (CreativeImage) other;
            this.imageUrl = creative.imageUrl;
            this.supportWebp = creative.supportWebp;
            this.clickUrl = creative.clickUrl;
        }
    }
}
