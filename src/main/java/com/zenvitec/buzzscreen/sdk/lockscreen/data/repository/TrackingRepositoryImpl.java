/*
 * Passes both kinds of tracking request from the domain TrackingRepository interface to a
 * TrackingDataSource. Each success or failure that the source reports is handed unchanged to the
 * caller's callback.
 */
package com.zenvitec.buzzscreen.sdk.lockscreen.data.repository;

import com.zenvitec.buzzcore.data.RequestCallback;
import com.zenvitec.buzzscreen.sdk.lockscreen.data.source.TrackingDataSource;
import com.zenvitec.buzzscreen.sdk.lockscreen.domain.TrackingRepository;

import java.util.List;

public class TrackingRepositoryImpl implements TrackingRepository {

    private final TrackingDataSource dataSource;

    public TrackingRepositoryImpl(TrackingDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void requestTrackersWithPlaceKey(List<String> trackingUrls, String userId, String place, RequestCallback<String> callback) {
        // The wrapper only passes results through, so the caller receives each onSuccess or
        // onFailure exactly as often as the data source emits it. With the Retrofit data source,
        // that means one result per tracking URL rather than one per call.
        dataSource.requestTrackersWithPlaceKey(trackingUrls, userId, place, new RequestCallback<String>() {
            @Override
            public void onSuccess(String response) {
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(Throwable exception) {
                callback.onFailure(exception);
            }
        });
    }

    @Override
    public void requestTrackersWithUserAgent(List<String> trackingUrls, String userId, int position, RequestCallback<String> callback) {
        // The userId and position values go to the data source untouched. Any placeholder
        // substitution happens there, not here.
        dataSource.requestTrackersWithUserAgent(trackingUrls, userId, position, new RequestCallback<String>() {
            @Override
            public void onSuccess(String response) {
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(Throwable exception) {
                callback.onFailure(exception);
            }
        });
    }
}
