/*
 * The data-layer side of tracking, with the same two methods as TrackingRepository. One sends a
 * list of tracking URLs with a user id and a place key; the other sends them with a user id and a
 * roll position. Each reports back through a String RequestCallback.
 */
package com.zenvitec.buzzscreen.sdk.lockscreen.data.source;

import com.zenvitec.buzzcore.data.RequestCallback;

import java.util.List;

public interface TrackingDataSource {
    void requestTrackersWithPlaceKey(List<String> trackingUrls, String userId, String place, RequestCallback<String> callback);

    void requestTrackersWithUserAgent(List<String> trackingUrls, String userId, int position, RequestCallback<String> callback);
}
