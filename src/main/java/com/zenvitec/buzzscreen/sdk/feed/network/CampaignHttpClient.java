/*
 * Declares the Retrofit GET calls for feed ads and content articles. Each takes its query as a
 * string map, and the paths have no leading slash, so they resolve against the Retrofit base URL.
 */
package com.zenvitec.buzzscreen.sdk.feed.network;

import com.zenvitec.buzzscreen.sdk.feed.data.model.AdsResponseRaw;
import com.zenvitec.buzzscreen.sdk.feed.data.model.ArticlesResponseRaw;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/** The feed's campaigns: its ads and its content articles. */
public interface CampaignHttpClient {
    @GET("buzzbenefit/api/feed/ads")
    Call<AdsResponseRaw> getAds(@QueryMap Map<String, String> params);

    @GET("buzzbenefit/api/feed/contents")
    Call<ArticlesResponseRaw> getContents(@QueryMap Map<String, String> params);
}
