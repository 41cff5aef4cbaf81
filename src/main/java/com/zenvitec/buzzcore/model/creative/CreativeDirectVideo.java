/*
 * Video creative whose readiness depends only on whether VideoAdViewWrapper can be resolved at
 * runtime. load reports that result both through the listener and as its return value, and no
 * network call happens. getExtraData adds the video URL, thumbnail, icon, title, description and
 * layout type to the base map.
 */
package com.zenvitec.buzzcore.model.creative;

import android.content.Context;

import com.zenvitec.buzzlib.logger.BuzzLog;
import com.zenvitec.exoplayer2.VideoAdViewWrapper;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class CreativeDirectVideo extends CreativeVideo {
    private static final String TAG = CreativeDirectVideo.class.getSimpleName();

    /**
     * Referring to VideoAdViewWrapper.class can itself fail with NoClassDefFoundError when the
     * library is absent, so both error types are caught. Every failed check logs a warning again.
     */
    public static boolean hasIntegrated() {
        try {
            Class.forName(VideoAdViewWrapper.class.getName());
            return true;
        } catch (NoClassDefFoundError | ClassNotFoundException e) {
            BuzzLog.w(TAG, "com.zenvitec.exoplayer2.VideoAdViewWrapper library doesn't exist.");
            return false;
        }
    }

    @SerializedName(value = "icon") private String iconUrl;
    @SerializedName(value = "overlay_image_url") private String thumbnailUrl;
    @SerializedName(value = "icon_name") private String title;
    @SerializedName(value = "streaming_video_url") private String videoUrl;

    @Override
    public boolean load(Context context, OnLoadedListener onLoadedListener) {
        // The listener is called synchronously, before load returns, on both the success and the
        // failure path.
        if(hasIntegrated()){
            if(onLoadedListener != null)
                onLoadedListener.onSuccess();
            return true;
        }
        if (onLoadedListener != null){
            onLoadedListener.onFailure(new IllegalStateException(getClass().getSimpleName() + ": unsupported sdk"));
        }
        return false;
    }

    @Override
    public Map<String, String> getExtraData() {
        // Values come straight from the fields, so any key can map to null when the JSON left it
        // out.
        Map<String, String> map = super.getExtraData();
        map.put("video_url", videoUrl);
        map.put("thumbnail_url", thumbnailUrl);
        map.put("icon_url", iconUrl);
        map.put("title", title);
        map.put("description", description);
        map.put("layout_type", getLayoutType().toString());
        return map;
    }

    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Copies the inherited clickUrl, description and autoplay as well as this class's own fields.
     * If other is a different subclass, only the base fields change.
     */
    @Override
    public void updateDeserializableAttributes(Creative other) {
        super.updateDeserializableAttributes(other);
        if (other instanceof CreativeDirectVideo) {
            CreativeDirectVideo creative = (CreativeDirectVideo) other;
            this.clickUrl = creative.clickUrl;
            this.description = creative.description;
            this.autoplay = creative.autoplay;
            this.thumbnailUrl = creative.thumbnailUrl;
            this.title = creative.title;
            this.iconUrl = creative.iconUrl;
            this.videoUrl = creative.videoUrl;
        }
    }
}
