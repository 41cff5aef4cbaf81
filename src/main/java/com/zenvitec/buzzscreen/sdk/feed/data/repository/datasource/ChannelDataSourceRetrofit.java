/*
 * Fetches the channel catalogue from the server through ChannelHttpClient and refuses every other
 * operation. getChannels turns the ChannelsParams into a query map with ParamsBuilder and enqueues
 * the request. It reports a non-null result list as success, and anything else as a failure
 * carrying the HTTP message. Every follow, block and recently-fetched operation fails immediately
 * with UnsupportedOperationException and makes no request, so those calls have to be routed to the
 * device-side source.
 */
package com.zenvitec.buzzscreen.sdk.feed.data.repository.datasource;

import com.zenvitec.buzzcore.data.RequestCallback;
import com.zenvitec.buzzcore.utils.params.ParamsBuilder;
import com.zenvitec.buzzscreen.sdk.feed.data.model.ChannelsParams;
import com.zenvitec.buzzscreen.sdk.feed.data.model.ChannelsResponseRaw;
import com.zenvitec.buzzscreen.sdk.feed.data.model.ContentChannelResponse;
import com.zenvitec.buzzscreen.sdk.feed.network.ChannelHttpClient;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The server's channels (the @Remote source); what the device keeps is the @Local source's. */
public class ChannelDataSourceRetrofit implements ChannelDataSource {
    /**
     * Builds the request calls; only getChannels uses it.
     */
    private final ChannelHttpClient channelHttpClient;
    /**
     * Turns a ChannelsParams object into the string query map the HTTP client takes.
     */
    private final ParamsBuilder paramsBuilder;

    @Inject
    public ChannelDataSourceRetrofit(ChannelHttpClient channelHttpClient, ParamsBuilder paramsBuilder) {
        this.channelHttpClient = channelHttpClient;
        this.paramsBuilder = paramsBuilder;
    }

    @Override
    public void getChannels(ChannelsParams params, final RequestCallback<List<ContentChannelResponse>> callback) {
        // enqueue does not block, so the callback runs after getChannels has returned, once the
        // reply or the error arrives.
        channelHttpClient.getChannels(paramsBuilder.build(params)).enqueue(new Callback<ChannelsResponseRaw>() {
            @Override
            public void onResponse(Call<ChannelsResponseRaw> call, Response<ChannelsResponseRaw> response) {
                // All three checks are needed: a non-2xx reply, a missing body or a body without a
                // result each fall to the failure branch, so onSuccess never receives null. An
                // empty list still counts as success.
                if (response.isSuccessful() && response.body() != null && response.body().getResult() != null) {
                    callback.onSuccess(response.body().getResult());
                } else {
                    // response.message() is the HTTP status reason and can be empty, in which case
                    // the exception carries no detail.
                    callback.onFailure(new Exception(response.message()));
                }
            }

            @Override
            public void onFailure(Call<ChannelsResponseRaw> call, Throwable throwable) {
                // Network errors, and errors raised while building the request or reading the
                // reply, arrive here and are passed on unchanged.
                callback.onFailure(throwable);
            }
        });
    }

    @Override
    public void follow(ContentChannelResponse channel, RequestCallback<List<ContentChannelResponse>> callback) {
        // The callback is told at once, with no request made; each method below behaves the same
        // way.
        callback.onFailure(new UnsupportedOperationException("kept on the device"));
    }

    @Override
    public void removeFollow(ContentChannelResponse channel, RequestCallback<List<ContentChannelResponse>> callback) {
        callback.onFailure(new UnsupportedOperationException("kept on the device"));
    }

    @Override
    public void getFollowingIds(RequestCallback<List<String>> callback) {
        callback.onFailure(new UnsupportedOperationException("kept on the device"));
    }

    @Override
    public void getFollowings(RequestCallback<List<ContentChannelResponse>> callback) {
        callback.onFailure(new UnsupportedOperationException("kept on the device"));
    }

    @Override
    public void putFollowings(List<ContentChannelResponse> channels, RequestCallback<List<ContentChannelResponse>> callback) {
        callback.onFailure(new UnsupportedOperationException("kept on the device"));
    }

    @Override
    public void blockChannel(ContentChannelResponse channel, RequestCallback<List<ContentChannelResponse>> callback) {
        callback.onFailure(new UnsupportedOperationException("kept on the device"));
    }

    @Override
    public void removeBlockChannel(ContentChannelResponse channel, RequestCallback<List<ContentChannelResponse>> callback) {
        callback.onFailure(new UnsupportedOperationException("kept on the device"));
    }

    @Override
    public void getBlockChannelIds(RequestCallback<List<String>> callback) {
        callback.onFailure(new UnsupportedOperationException("kept on the device"));
    }

    @Override
    public void putBlockChannels(List<ContentChannelResponse> channels, RequestCallback<List<ContentChannelResponse>> callback) {
        callback.onFailure(new UnsupportedOperationException("kept on the device"));
    }

    @Override
    public void getRecentlyFetchedChannels(RequestCallback<List<ContentChannelResponse>> callback) {
        callback.onFailure(new UnsupportedOperationException("kept on the device"));
    }

    @Override
    public void putRecentlyFetchedChannels(List<ContentChannelResponse> channels, RequestCallback<List<ContentChannelResponse>> callback) {
        callback.onFailure(new UnsupportedOperationException("kept on the device"));
    }
}
