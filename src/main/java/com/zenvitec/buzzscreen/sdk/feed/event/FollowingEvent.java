package com.zenvitec.buzzscreen.sdk.feed.event;

import com.zenvitec.buzzscreen.sdk.feed.domain.model.ContentChannel;

/** Posted on the EventBus when a channel's following state changes: the channel and its new state. */
public class FollowingEvent {
    private final ContentChannel channel;
    private final boolean following;

    public FollowingEvent(ContentChannel channel, boolean following) {
        this.channel = channel;
        this.following = following;
    }

    public ContentChannel getChannel() {
        return channel;
    }

    public boolean isFollowing() {
        return following;
    }
}
