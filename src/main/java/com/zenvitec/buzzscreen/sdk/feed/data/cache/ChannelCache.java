/*
 * Declares the device-side store for feed channels, kept as three lists: followed, blocked and
 * recently fetched. Every method answers through a callback instead of returning. The add, remove
 * and put methods hand back a channel list, while the id getters answer plain id strings.
 */
package com.zenvitec.buzzscreen.sdk.feed.data.cache;

import com.zenvitec.buzzcore.data.RequestCallback;
import com.zenvitec.buzzscreen.sdk.feed.data.model.ContentChannelResponse;

import java.util.List;

/** The feed channels kept on the device: followed, blocked and recently fetched. */
public interface ChannelCache {
    /**
     * Add and remove each take a single channel, and the callback receives a list of channels
     * rather than a flag.
     */
    void addFollow(ContentChannelResponse contentChannelResponse, RequestCallback<List<ContentChannelResponse>> requestCallback);
    void addBlockChannel(ContentChannelResponse contentChannelResponse, RequestCallback<List<ContentChannelResponse>> requestCallback);
    /**
     * Blocked and followed channels can be read either as full channel responses or as their ids
     * alone.
     */
    void getBlockChannelIds(RequestCallback<List<String>> requestCallback);
    void getBlockChannels(RequestCallback<List<ContentChannelResponse>> requestCallback);
    void getFollowingChannelIds(RequestCallback<List<String>> requestCallback);
    void getFollowingChannels(RequestCallback<List<ContentChannelResponse>> requestCallback);
    void getRecentlyFetchedChannels(RequestCallback<List<ContentChannelResponse>> requestCallback);
    /**
     * The put methods take a whole list of channels at once; recently fetched channels are only
     * ever read or put as a list.
     */
    void putBlockChannels(List<ContentChannelResponse> contentChannelResponses, RequestCallback<List<ContentChannelResponse>> requestCallback);
    void putFollowings(List<ContentChannelResponse> contentChannelResponses, RequestCallback<List<ContentChannelResponse>> requestCallback);
    void putRecentlyFetchedChannels(List<ContentChannelResponse> contentChannelResponses, RequestCallback<List<ContentChannelResponse>> requestCallback);
    void removeBlockChannel(ContentChannelResponse contentChannelResponse, RequestCallback<List<ContentChannelResponse>> requestCallback);
    void removeFollow(ContentChannelResponse contentChannelResponse, RequestCallback<List<ContentChannelResponse>> requestCallback);
}
