/*
 * Sends tracking pings over Retrofit. Each method walks a list of URL templates, fills
 * placeholders from its arguments and enqueues one asynchronous request per URL. Every request
 * reports to the same RequestCallback: transport failures go straight to onFailure, and responses
 * go through RetrofitUtils.handleOnResponse. A list of N URLs therefore yields up to N callback
 * results, and an empty list yields none.
 */
package com.zenvitec.buzzscreen.sdk.lockscreen.data.source;

import com.zenvitec.buzzcore.data.RequestCallback;
import com.zenvitec.buzzcore.data.RetrofitUtils;
import com.zenvitec.buzzcore.utils.StringUtils;
import com.zenvitec.buzzcore.utils.UserAgentHelper;
import com.zenvitec.buzzlib.logger.BuzzLog;
import com.zenvitec.buzzscreen.sdk.lockscreen.network.TrackingHttpClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrackingDataSourceRetrofit implements TrackingDataSource {
    public static final String TAG = "DeviceDataSourceRetrofit";
    private final TrackingHttpClient httpClient;

    public TrackingDataSourceRetrofit(TrackingHttpClient httpClient) {
        this.httpClient = httpClient;
    }

    @Override
    public void requestTrackersWithPlaceKey(List<String> trackingUrls, String userId, String place, RequestCallback<String> callback) {
        // Reassigning trackingUrl changes only the loop's local copy, so the caller's list keeps
        // its templates. Example: with userId set and place "home", __session_id__ gets the
        // URL-encoded userId and __place__ gets home as given. With both null, the template is
        // requested unchanged.
        for (String trackingUrl : trackingUrls) {
            if (userId != null) {
                trackingUrl = trackingUrl.replace("__session_id__", StringUtils.urlEncode(userId));
            }
            if (place != null) {
                trackingUrl = trackingUrl.replace("__place__", place);
            }

            // enqueue returns at once, so this method finishes before any response arrives.
            httpClient.requestTrackingWithToken(trackingUrl).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, Throwable exception) {
                    callback.onFailure(exception);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    RetrofitUtils.handleOnResponse(callback, response);
                }
            });
        }
    }

    @Override
    public void requestTrackersWithUserAgent(List<String> trackingUrls, String userId, int position, RequestCallback<String> callback) {
        // __position__ is replaced only inside the userId check, so with a null userId neither
        // placeholder changes. Example: userId "u1" and position 3 put the encoded u1 and "3" into
        // the URL.
        for (String trackingUrl : trackingUrls) {
            if (userId != null) {
                trackingUrl = trackingUrl.replace("__session_id__", StringUtils.urlEncode(userId))
                                         .replace("__position__", Integer.toString(position));
            }

            BuzzLog.d(TAG, "requestTrackersWithUserAgent - " + trackingUrl);
            // The User-Agent is fetched once per URL, when that request is built.
            httpClient.requestTrackingWithUserAgent(trackingUrl, UserAgentHelper.getUserAgent()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, Throwable exception) {
                    callback.onFailure(exception);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    RetrofitUtils.handleOnResponse(callback, response);
                }
            });
        }
    }
}
