package com.zenvitec.buzzscreen.sdk.feed.model;

import android.content.Context;

import com.zenvitec.buzzscreen.sdk.ChannelConfig;
import com.zenvitec.buzzscreen.sdk.feed.domain.model.ContentChannel;
import com.zenvitec.buzzscreen.sdk.feed.event.FollowingEvent;
import com.zenvitec.buzzscreen.sdk.feed.event.UnfollowingEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Follow and unfollow state of content channels, kept in {@link ChannelConfig}.
 */
public class FeedChannelConfig {

    /**
     * The following list is searched by the channel id in string form.
     */
    public static boolean isFollowed(ContentChannel channel) {
        return ChannelConfig.getFollowingList().contains(String.valueOf(channel.getId()));
    }

    public static boolean isUnfollowed(ContentChannel channel) {
        return ChannelConfig.getUnfollowingList().contains(String.valueOf(channel.getId()));
    }

    /**
     * Updates the follow state of the given channel, posts the matching events and sends the
     * configuration to the server when the state changes.
     *
     * @param context current context
     * @param channel target channel to follow or unfollow
     * @param followed Add to the following list if true, otherwise remove it.
     */
    public static void setFollowed(Context context, ContentChannel channel, boolean followed) {
        // No change in state means no events and no server send.
        if (isFollowed(channel) == followed) {
            return;
        }
        // Following also clears any unfollowed mark and always posts UnfollowingEvent(false), even
        // if the channel was never unfollowed.
        if (followed) {
            ChannelConfig.addFollowing(channel.getId());
            EventBus.getDefault().post(new FollowingEvent(channel, true));

            ChannelConfig.removeUnfollowing(channel.getId());
            EventBus.getDefault().post(new UnfollowingEvent(channel, false));
        } else {
            ChannelConfig.removeFollowing(channel.getId());
            EventBus.getDefault().post(new FollowingEvent(channel, false));
        }

        // Reached only when the state changed, after the lists are updated.
        ChannelConfig.sendToServer(context);
    }

    /**
     * Mirror of setFollowed for the unfollowing list.
     */
    public static void setUnfollowed(Context context, ContentChannel channel, boolean unfollowed) {
        if (isUnfollowed(channel) == unfollowed) {
            return;
        }
        // Unfollowing also drops the channel from the following list and posts
        // FollowingEvent(false).
        if (unfollowed) {
            ChannelConfig.addUnfollowing(channel.getId());
            ChannelConfig.removeFollowing(channel.getId());

            EventBus.getDefault().post(new UnfollowingEvent(channel, true));
            EventBus.getDefault().post(new FollowingEvent(channel, false));
        } else {
            ChannelConfig.removeUnfollowing(channel.getId());
            EventBus.getDefault().post(new UnfollowingEvent(channel, false));
        }

        ChannelConfig.sendToServer(context);
    }
}
