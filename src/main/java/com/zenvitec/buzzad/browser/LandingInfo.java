/*
 * A Parcelable landing record with no setters: URL, reward, duration in milliseconds, title and
 * the time it was built. Only the public constructors read the clock for createdTimeMillis; the
 * Parcel constructor restores the written value, so a copy passed between components keeps its
 * original creation time. writeToParcel and the Parcel constructor must keep the same field order
 * and types.
 */
package com.zenvitec.buzzad.browser;

import android.os.Parcel;
import android.os.Parcelable;

public class LandingInfo implements Parcelable {
    public static final Parcelable.Creator<LandingInfo> CREATOR = new Parcelable.Creator<LandingInfo>() {
        @Override
        public LandingInfo createFromParcel(Parcel source) {
            return new LandingInfo(source);
        }

        @Override
        public LandingInfo[] newArray(int size) {
            return new LandingInfo[size];
        }
    };

    private String landingUrl;
    private int landingReward;
    private long landingDurationMillis;
    private String landingTitle;
    private final long createdTimeMillis;

    /**
     * A URL-only landing with reward 0, duration 0 and no title.
     */
    public LandingInfo(String landingUrl) {
        this(landingUrl, 0, 0, null);
    }

    public LandingInfo(String landingUrl, int landingReward, long landingDurationMillis, String landingTitle) {
        this.landingUrl = landingUrl;
        this.landingReward = landingReward;
        this.landingDurationMillis = landingDurationMillis;
        this.landingTitle = landingTitle;
        this.createdTimeMillis = System.currentTimeMillis();
    }

    protected LandingInfo(Parcel in) {
        this.landingUrl = in.readString();
        this.landingReward = in.readInt();
        this.landingDurationMillis = in.readLong();
        this.landingTitle = in.readString();
        this.createdTimeMillis = in.readLong();
    }

    /**
     * Package-private, so only classes in this package read the creation time.
     */
    long getCreatedTimeMillis() {
        return createdTimeMillis;
    }

    public long getLandingDurationMillis() {
        return landingDurationMillis;
    }

    public int getLandingReward() {
        return landingReward;
    }

    public String getLandingTitle() {
        return landingTitle;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.landingUrl);
        dest.writeInt(this.landingReward);
        dest.writeLong(this.landingDurationMillis);
        dest.writeString(this.landingTitle);
        dest.writeLong(this.createdTimeMillis);
    }
}
