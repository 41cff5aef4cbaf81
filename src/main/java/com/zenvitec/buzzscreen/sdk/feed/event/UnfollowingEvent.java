package com.zenvitec.buzzscreen.sdk.feed.event;

import com.zenvitec.buzzscreen.sdk.feed.domain.model.ContentChannel;

/** Posted on the EventBus when a channel's unfollowing state changes: the channel and its new state. */
public class UnfollowingEvent {
    private final ContentChannel channel;
    private final boolean unfollowing;

    public UnfollowingEvent(ContentChannel channel, boolean unfollowing) {
        this.channel = channel;
        this.unfollowing = unfollowing;
    }

    public ContentChannel getChannel() {
        return channel;
    }

    public boolean isUnfollowing() {
        return unfollowing;
    }
}
