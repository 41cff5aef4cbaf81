/*
 * Represents a content channel that Gson fills from JSON by the annotated keys and that travels
 * between Android components as a Parcelable. Identity rests on the numeric id alone: equals and
 * hashCode look only at it, so two channels with the same id but different names, icons or
 * categories count as equal. Setters let callers fill each field after constructing with just an
 * id.
 */
package com.zenvitec.buzzscreen.sdk.feed.domain.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class ContentChannel implements Parcelable {

    private static final String TAG = ContentChannel.class.getSimpleName();

    @SerializedName("id")
    private long id;

    @SerializedName("icon_url")
    private String iconUrl;

    @SerializedName("name")
    private String name;

    @SerializedName("category")
    private String category;

    public ContentChannel(long id) {
        this.id = id;
    }

    /**
     * Against another ContentChannel only the ids are compared; any other object falls through to
     * Object.equals.
     */
    public boolean equals(Object obj) {
        if (obj instanceof ContentChannel) {
            return this.id == ((ContentChannel) obj).id;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits. For id 4294967301 (2^32 + 5), the high word 1 is XORed
        // into the low word 5, giving 4.
        return (int) (id ^ (id >>> 32));
    }

    public String getCategory() {
        return category;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    /**
     * Changing id changes both equality and hash, so it must not be changed while the instance is
     * held in a hash-based set or used as a map key.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return id + " : " + name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Written as a long followed by three strings; the Parcel constructor reads them back in
        // the same order.
        parcel.writeLong(id);
        parcel.writeString(iconUrl);
        parcel.writeString(name);
        parcel.writeString(category);
    }

    public static final Parcelable.Creator<ContentChannel> CREATOR = new Parcelable.Creator<ContentChannel>() {
        public ContentChannel createFromParcel(Parcel in) {
            return new ContentChannel(in);
        }

        public ContentChannel[] newArray(int size) {
            return new ContentChannel[size];
        }
    };

    private ContentChannel(Parcel parcel) {
        id = parcel.readLong();
        iconUrl = parcel.readString();
        name = parcel.readString();
        category = parcel.readString();
    }
}
