/*
 * Retrofit interface issuing GET buzzbenefit/api/v3/configs, sending every map entry as a query
 * parameter and parsing ConfigResponse.
 */
package com.zenvitec.buzzscreen.sdk.feed.network;

import com.zenvitec.buzzscreen.sdk.config.data.ConfigResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface ConfigHttpClient {

    @GET("buzzbenefit/api/v3/configs")
    Call<ConfigResponse> requestConfigs(@QueryMap Map<String, String> params);

}
