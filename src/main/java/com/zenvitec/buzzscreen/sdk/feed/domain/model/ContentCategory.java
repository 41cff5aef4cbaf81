/*
 * Holds one content category: an id, a display text and an icon address. Gson fills these from the
 * JSON keys named in the annotations, and Android can pass the category between components as a
 * Parcelable. Instances come from JSON, the public constructor, getCategoryAll, or a Parcel
 * through CREATOR. The class offers no setters.
 */
package com.zenvitec.buzzscreen.sdk.feed.domain.model;

import com.google.gson.annotations.SerializedName;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import com.zenvitec.buzzscreen.sdk.R;

public class ContentCategory implements Parcelable {

    @SerializedName("id")
    private String id;

    @SerializedName("translation")
    private String translation;

    @SerializedName("icon_url")
    private String iconUrl;

    /**
     * Needs Resources to look up the localized title; the id is an empty string and the icon
     * address is fixed.
     */
    public static ContentCategory getCategoryAll(Resources resources) {
        return new ContentCategory("", resources.getString(R.string.buzzscreen_category_top_stories),
                "https://static-cdn.example/content/categories/all.png");
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public String getTranslation() {
        return translation;
    }

    @Override
    public String toString() {
        // Returns the display text, so any widget that renders items through toString shows the
        // category title; this is null if translation was never set.
        return translation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order is id, translation, iconUrl. The Parcel constructor must read in that
        // same order, because values in a Parcel are positional, not keyed.
        parcel.writeString(id);
        parcel.writeString(translation);
        parcel.writeString(iconUrl);
    }

    public static final Parcelable.Creator<ContentCategory> CREATOR = new Parcelable.Creator<ContentCategory>() {
        public ContentCategory createFromParcel(Parcel in) {
            return new ContentCategory(in);
        }

        public ContentCategory[] newArray(int size) {
            return new ContentCategory[size];
        }
    };

    public ContentCategory(String id, String translation, String iconUrl) {
        this.id = id;
        this.translation = translation;
        this.iconUrl = iconUrl;
    }

    private ContentCategory(Parcel parcel) {
        id = parcel.readString();
        translation = parcel.readString();
        iconUrl = parcel.readString();
    }
}
