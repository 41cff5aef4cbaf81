package com.zenvitec.buzzscreen.sdk.feed.network;

import com.zenvitec.buzzscreen.sdk.feed.data.model.ChannelsResponseRaw;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/** The feed's content channels, by category or by ids. */
public interface ChannelHttpClient {
    @GET("buzzbenefit/api/feed/channels")
    Call<ChannelsResponseRaw> getChannels(@QueryMap Map<String, String> params);
}
