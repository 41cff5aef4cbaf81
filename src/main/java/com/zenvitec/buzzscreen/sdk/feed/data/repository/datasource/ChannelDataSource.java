/*
 * Declares one interface over both the server's channel lookup and the device's channel lists.
 * Every method answers through a callback: the list methods with channel responses, and the id
 * methods with id strings.
 */
package com.zenvitec.buzzscreen.sdk.feed.data.repository.datasource;

import com.zenvitec.buzzcore.data.RequestCallback;
import com.zenvitec.buzzscreen.sdk.feed.data.model.ChannelsParams;
import com.zenvitec.buzzscreen.sdk.feed.data.model.ContentChannelResponse;

import java.util.List;

/**
 * The feed's channels: the server's (getChannels) and the ones kept on the device (followed,
 * blocked, recently fetched). Each change answers the list as it stands after it.
 */
public interface ChannelDataSource {
    /**
     * The only method that takes request params; which channels come back depends on the category
     * or ids set in them.
     */
    void getChannels(ChannelsParams params, RequestCallback<List<ContentChannelResponse>> callback);

    void follow(ContentChannelResponse channel, RequestCallback<List<ContentChannelResponse>> callback);

    void removeFollow(ContentChannelResponse channel, RequestCallback<List<ContentChannelResponse>> callback);

    void getFollowingIds(RequestCallback<List<String>> callback);

    void getFollowings(RequestCallback<List<ContentChannelResponse>> callback);

    /**
     * The put methods take a whole list at once, while follow, block and the two remove methods
     * take one channel.
     */
    void putFollowings(List<ContentChannelResponse> channels, RequestCallback<List<ContentChannelResponse>> callback);

    void blockChannel(ContentChannelResponse channel, RequestCallback<List<ContentChannelResponse>> callback);

    void removeBlockChannel(ContentChannelResponse channel, RequestCallback<List<ContentChannelResponse>> callback);

    void getBlockChannelIds(RequestCallback<List<String>> callback);

    void putBlockChannels(List<ContentChannelResponse> channels, RequestCallback<List<ContentChannelResponse>> callback);

    /**
     * Recently fetched channels have no single-channel add or remove, only a read and a put of the
     * whole list.
     */
    void getRecentlyFetchedChannels(RequestCallback<List<ContentChannelResponse>> callback);

    void putRecentlyFetchedChannels(List<ContentChannelResponse> channels, RequestCallback<List<ContentChannelResponse>> callback);
}
