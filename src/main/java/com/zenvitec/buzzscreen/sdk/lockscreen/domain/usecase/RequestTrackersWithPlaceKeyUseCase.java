/*
 * Prepares tracking URLs and hands them to the repository. When a payload is given, the
 * URL-encoded payload is put into each URL's __campaign_payload__ token. The current user id from
 * BuzzScreen is then read, and it goes with the place key and the new list to
 * requestTrackersWithPlaceKey, which answers through the callback.
 */
package com.zenvitec.buzzscreen.sdk.lockscreen.domain.usecase;

import com.zenvitec.buzzcore.data.RequestCallback;
import com.zenvitec.buzzcore.utils.StringUtils;
import com.zenvitec.buzzscreen.sdk.BuzzScreen;
import com.zenvitec.buzzscreen.sdk.lockscreen.domain.TrackingRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Calls tracking URLs for a place: the campaign payload goes into __campaign_payload__, the user
 * id into __session_id__ and the place key into __place__.
 */
public class RequestTrackersWithPlaceKeyUseCase {
    private final TrackingRepository trackingRepository;

    public RequestTrackersWithPlaceKeyUseCase(TrackingRepository trackingRepository) {
        this.trackingRepository = trackingRepository;
    }

    public void execute(Params params, RequestCallback<String> callback) {
        // The URLs go into a new list, so the caller's list is never changed.
        List<String> urls = new ArrayList<>();
        for (String url : params.trackingUrls) {
            // String.replace swaps every occurrence. For example, "t?p=__campaign_payload__"
            // becomes "t?p=" followed by the encoded payload. With a null payload the URLs are
            // copied as they are, token included.
            urls.add(params.payload == null ? url
                    : url.replace("__campaign_payload__", StringUtils.urlEncode(params.payload)));
        }
        // The user id is read again on each execute rather than being kept.
        String userId = BuzzScreen.getInstance().getUserProfile().getUserId();
        trackingRepository.requestTrackersWithPlaceKey(urls, userId, params.placeKey, callback);
    }

    public static class Params {
        /**
         * This list is iterated directly, so it must not be null.
         */
        final List<String> trackingUrls;
        final String placeKey;
        final String payload;

        public Params(List<String> trackingUrls, String placeKey, String payload) {
            this.trackingUrls = trackingUrls;
            this.placeKey = placeKey;
            this.payload = payload;
        }
    }
}
