/*
 * Builds one domain channel per response: the constructor takes the id, and the name, icon URL and
 * category are then copied over. The list form calls the single form for each element in turn.
 */
package com.zenvitec.buzzscreen.sdk.feed.data.model.mapper;

import com.zenvitec.buzzscreen.sdk.feed.data.model.ContentChannelResponse;
import com.zenvitec.buzzscreen.sdk.feed.domain.model.ContentChannel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** Turns the channels the server or the cache gives into the feed's domain channels, in order. */
public class ContentChannelResponseDataMapper {
    @Inject
    public ContentChannelResponseDataMapper() {
    }

    public ContentChannel transform(ContentChannelResponse response) {
        ContentChannel channel = new ContentChannel(response.getId());
        channel.setName(response.getName());
        channel.setIconUrl(response.getIconUrl());
        channel.setCategory(response.getCategory());
        return channel;
    }

    public List<ContentChannel> transform(List<ContentChannelResponse> responses) {
        List<ContentChannel> channels = new ArrayList<>();
        // A null list yields an empty list, so the result is never null. Two responses give two
        // channels in the same order.
        if (responses != null) {
            for (ContentChannelResponse response : responses) {
                channels.add(transform(response));
            }
        }
        return channels;
    }
}
