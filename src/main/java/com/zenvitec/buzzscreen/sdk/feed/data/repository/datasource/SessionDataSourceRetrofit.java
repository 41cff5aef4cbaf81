/*
 * Requests a new session key from the server through DeviceV3HttpClient. On success it stores the
 * key in SessionCache before handing it to the callback. The request parameters come from a fresh
 * SessionParams, whose fields are left unset here. The values the request carries are whatever
 * ParamsBuilder produces for that object.
 */
package com.zenvitec.buzzscreen.sdk.feed.data.repository.datasource;

import com.zenvitec.buzzcore.data.RequestCallback;
import com.zenvitec.buzzcore.utils.params.ParamsBuilder;
import com.zenvitec.buzzcore.utils.params.annotation.Key;
import com.zenvitec.buzzcore.utils.params.annotation.Params;
import com.zenvitec.buzzcore.utils.params.annotation.Required;
import com.zenvitec.buzzscreen.sdk.feed.data.cache.SessionCache;
import com.zenvitec.buzzscreen.sdk.feed.data.model.SessionResponseRaw;
import com.zenvitec.buzzscreen.sdk.feed.network.DeviceV3HttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** A new session key from the server (the @Remote source); it is kept in the session cache. */
public class SessionDataSourceRetrofit implements SessionDataSource {
    /**
     * Declares the query keys of the session request; app_id and device_id are marked required,
     * and unit_id is optional.
     */
    @Params
    static class SessionParams {
        @Key("app_id")
        @Required
        String appId;

        @Key("unit_id")
        String unitId;

        @Key("device_id")
        @Required
        String deviceId;
    }

    private final DeviceV3HttpClient deviceV3HttpClient;
    private final ParamsBuilder paramsBuilder;
    private final SessionCache sessionCache;

    /**
     * Not annotated for injection, unlike the cache source, so it is constructed directly with its
     * three collaborators.
     */
    public SessionDataSourceRetrofit(DeviceV3HttpClient deviceV3HttpClient, ParamsBuilder paramsBuilder, SessionCache sessionCache) {
        this.deviceV3HttpClient = deviceV3HttpClient;
        this.paramsBuilder = paramsBuilder;
        this.sessionCache = sessionCache;
    }

    @Override
    public void getSessionKey(final RequestCallback<String> callback) {
        deviceV3HttpClient.initSession(paramsBuilder.build(new SessionParams())).enqueue(new Callback<SessionResponseRaw>() {
            @Override
            public void onResponse(Call<SessionResponseRaw> call, Response<SessionResponseRaw> response) {
                // Any failed step of the chain (a non-2xx reply, no body or no result) yields
                // null, which then joins an empty key in the failure branch.
                String sessionKey = response.isSuccessful() && response.body() != null && response.body().getResult() != null
                        ? response.body().getResult().getSessionKey() : null;
                if (sessionKey == null || sessionKey.isEmpty()) {
                    callback.onFailure(new Exception(response.message()));
                } else {
                    // The key is stored before the callback runs, so code reacting to success can
                    // already read it from the cache.
                    sessionCache.setSessionKey(sessionKey);
                    callback.onSuccess(sessionKey);
                }
            }

            @Override
            public void onFailure(Call<SessionResponseRaw> call, Throwable throwable) {
                callback.onFailure(throwable);
            }
        });
    }
}
