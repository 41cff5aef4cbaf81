/*
 * Declares the channel operations in terms of domain ContentChannel objects, while the data
 * sources work with ContentChannelResponse, so an implementation converts between the two. The
 * follow and block calls report a list of channels back, and the id queries report plain string
 * ids.
 */
package com.zenvitec.buzzscreen.sdk.feed.domain.repository;

import com.zenvitec.buzzcore.data.RequestCallback;
import com.zenvitec.buzzscreen.sdk.feed.data.model.ChannelsParams;
import com.zenvitec.buzzscreen.sdk.feed.domain.model.ContentChannel;

import java.util.List;

/** The feed's channels: the server's, and those the user follows or blocks on the device. */
public interface ChannelRepository {
    void getChannels(ChannelsParams params, RequestCallback<List<ContentChannel>> callback);

    void follow(ContentChannel channel, RequestCallback<List<ContentChannel>> callback);

    void removeFollow(ContentChannel channel, RequestCallback<List<ContentChannel>> callback);

    void getFollowingIds(RequestCallback<List<String>> callback);

    void getFollowings(RequestCallback<List<ContentChannel>> callback);

    void blockChannel(ContentChannel channel, RequestCallback<List<ContentChannel>> callback);

    void removeBlockChannel(ContentChannel channel, RequestCallback<List<ContentChannel>> callback);

    void getBlockChannelIds(RequestCallback<List<String>> callback);

    void getRecentChannels(RequestCallback<List<ContentChannel>> callback);
}
