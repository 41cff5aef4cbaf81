/*
 * Prepares tracking URLs for a rolling position. When a place key is given, it is put into each
 * URL's __place__ token. The current user id from BuzzScreen is then read, and it goes with the
 * roll position and the new list to requestTrackersWithUserAgent.
 */
package com.zenvitec.buzzscreen.sdk.lockscreen.domain.usecase;

import com.zenvitec.buzzcore.data.RequestCallback;
import com.zenvitec.buzzscreen.sdk.BuzzScreen;
import com.zenvitec.buzzscreen.sdk.lockscreen.domain.TrackingRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Calls tracking URLs for a rolling position: the place key goes into __place__, the user id into
 * __session_id__ and the position into __position__.
 */
public class RequestTrackersWithRollingPositionUseCase {
    private final TrackingRepository trackingRepository;

    public RequestTrackersWithRollingPositionUseCase(TrackingRepository trackingRepository) {
        this.trackingRepository = trackingRepository;
    }

    public void execute(Params params, RequestCallback<String> callback) {
        List<String> urls = new ArrayList<>();
        for (String url : params.trackingUrls) {
            // The place key is inserted as it is, without URL encoding, unlike the payload in the
            // place-key use case. A null key leaves the URLs unchanged.
            urls.add(params.placeKey == null ? url : url.replace("__place__", params.placeKey));
        }
        String userId = BuzzScreen.getInstance().getUserProfile().getUserId();
        // The roll position is passed through untouched; this class does no range check.
        trackingRepository.requestTrackersWithUserAgent(urls, userId, params.rollPosition, callback);
    }

    public static class Params {
        final List<String> trackingUrls;
        final String placeKey;
        /**
         * This is a plain int, so every Params carries a position even when the caller has none to
         * give.
         */
        final int rollPosition;

        public Params(List<String> trackingUrls, String placeKey, int rollPosition) {
            this.trackingUrls = trackingUrls;
            this.placeKey = placeKey;
            this.rollPosition = rollPosition;
        }
    }
}
