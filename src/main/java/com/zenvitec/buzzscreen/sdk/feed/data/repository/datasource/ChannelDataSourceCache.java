/*
 * Serves the device-side half of ChannelDataSource by passing each call, with its callback,
 * straight to the injected ChannelCache, so results and failures come from the cache. Listing
 * channels is the exception: getChannels never consults the cache and fails at once with
 * UnsupportedOperationException, so the catalogue has to be requested from the server source. The
 * class keeps no state of its own beyond the cache reference.
 */
package com.zenvitec.buzzscreen.sdk.feed.data.repository.datasource;

import com.zenvitec.buzzcore.data.RequestCallback;
import com.zenvitec.buzzscreen.sdk.feed.data.cache.ChannelCache;
import com.zenvitec.buzzscreen.sdk.feed.data.model.ChannelsParams;
import com.zenvitec.buzzscreen.sdk.feed.data.model.ContentChannelResponse;

import java.util.List;

import javax.inject.Inject;

/** The channels kept on the device (the @Local source): followed, blocked and recently fetched. */
public class ChannelDataSourceCache implements ChannelDataSource {
    /**
     * The only collaborator; every operation except getChannels forwards to it with the arguments
     * and callback unchanged.
     */
    private final ChannelCache channelCache;

    @Inject
    public ChannelDataSourceCache(ChannelCache channelCache) {
        this.channelCache = channelCache;
    }

    /** The device keeps no catalogue: channels are listed by the server. */
    @Override
    public void getChannels(ChannelsParams params, RequestCallback<List<ContentChannelResponse>> callback) {
        // The failure goes through the callback instead of being thrown, so callers see it the
        // same way as any other error, and it arrives before getChannels returns.
        callback.onFailure(new UnsupportedOperationException("channels are listed by the server"));
    }

    @Override
    public void follow(ContentChannelResponse channel, RequestCallback<List<ContentChannelResponse>> callback) {
        // The callback receives whatever list the cache produces; this class neither reads nor
        // changes the result.
        channelCache.addFollow(channel, callback);
    }

    @Override
    public void removeFollow(ContentChannelResponse channel, RequestCallback<List<ContentChannelResponse>> callback) {
        channelCache.removeFollow(channel, callback);
    }

    @Override
    public void getFollowingIds(RequestCallback<List<String>> callback) {
        channelCache.getFollowingChannelIds(callback);
    }

    @Override
    public void getFollowings(RequestCallback<List<ContentChannelResponse>> callback) {
        channelCache.getFollowingChannels(callback);
    }

    @Override
    public void putFollowings(List<ContentChannelResponse> channels, RequestCallback<List<ContentChannelResponse>> callback) {
        // The list object is passed on as given; whether it replaces or extends what is kept is up
        // to the cache.
        channelCache.putFollowings(channels, callback);
    }

    @Override
    public void blockChannel(ContentChannelResponse channel, RequestCallback<List<ContentChannelResponse>> callback) {
        channelCache.addBlockChannel(channel, callback);
    }

    @Override
    public void removeBlockChannel(ContentChannelResponse channel, RequestCallback<List<ContentChannelResponse>> callback) {
        channelCache.removeBlockChannel(channel, callback);
    }

    @Override
    public void getBlockChannelIds(RequestCallback<List<String>> callback) {
        channelCache.getBlockChannelIds(callback);
    }

    @Override
    public void putBlockChannels(List<ContentChannelResponse> channels, RequestCallback<List<ContentChannelResponse>> callback) {
        channelCache.putBlockChannels(channels, callback);
    }

    @Override
    public void getRecentlyFetchedChannels(RequestCallback<List<ContentChannelResponse>> callback) {
        channelCache.getRecentlyFetchedChannels(callback);
    }

    @Override
    public void putRecentlyFetchedChannels(List<ContentChannelResponse> channels, RequestCallback<List<ContentChannelResponse>> callback) {
        channelCache.putRecentlyFetchedChannels(channels, callback);
    }
}
