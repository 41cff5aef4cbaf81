/*
 * Holds what a launch needs: the target URI, the unit id and the ad. The creative, events and
 * title are read straight from the ad when asked for, and getTitle returns an empty string instead
 * of null.
 */
package com.zenvitec.buzzad.benefit.presentation;

import android.net.Uri;

import com.zenvitec.buzzad.benefit.core.models.Ad;
import com.zenvitec.buzzad.benefit.core.models.Creative;
import com.zenvitec.buzzad.benefit.core.models.Event;

public class LaunchInfo {
    private final Uri uri;
    private final String unitId;
    private final Ad ad;

    public LaunchInfo(Uri uri, String unitId, Ad ad) {
        this.uri = uri;
        this.unitId = unitId;
        this.ad = ad;
    }

    /**
     * Every accessor except getUnitId and getUri goes through this ad, so it must be non-null.
     */
    public Ad getAd() {
        return ad;
    }

    public Creative getCreative() {
        return getAd().getCreative();
    }

    public Event getEvent(Event.Type type) {
        return getAd().getEvent(type);
    }

    public String getTitle() {
        return getAd().getTitle() != null ? getAd().getTitle() : "";
    }

    public String getUnitId() {
        return unitId;
    }

    public Uri getUri() {
        return uri;
    }
}
