package com.zenvitec.buzzscreen.sdk.lockscreen.domain;

import com.zenvitec.buzzcore.data.RequestCallback;

import java.util.List;

/** Calls a campaign's tracking URLs (impression and click trackers) with their placeholders filled. */
public interface TrackingRepository {
    void requestTrackersWithPlaceKey(List<String> trackingUrls, String userId, String place, RequestCallback<String> callback);

    void requestTrackersWithUserAgent(List<String> trackingUrls, String userId, int position, RequestCallback<String> callback);
}
