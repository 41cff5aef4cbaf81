package com.zenvitec.buzzscreen.sdk.model;

import android.content.Context;

import com.zenvitec.buzzscreen.sdk.ChannelConfig;

/**
 * Changes the user's unfollowed channels in ChannelConfig and sends the channel config to the
 * server.
 */
public class ChannelConfigManager {
    private final Context context;

    public ChannelConfigManager(Context context) {
        this.context = context;
    }

    /**
     * Returns whether the channel was newly added, that is whether there is a change to send.
     */
    public boolean addUnfollowing(long channelId) {
        if (ChannelConfig.getUnfollowingList().contains(String.valueOf(channelId))) {
            return false;
        }
        ChannelConfig.addUnfollowing(channelId);
        return true;
    }

    public void removeUnfollowing(long channelId) {
        ChannelConfig.removeUnfollowing(channelId);
    }

    public void sendToServer() {
        ChannelConfig.sendToServer(context);
    }
}
