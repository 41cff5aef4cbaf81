/*
 * Keeps two comma-joined id lists in the SDK preference store and edits them by read-modify-write.
 * Each add or remove reads the whole string, splits it into a list, changes that list, and writes
 * it back joined with commas only when something changed. Ids are compared as the decimal string
 * of the long, so an id added through these methods is stored at most once. sendToServer only
 * hands off to BuzzScreenApi.postChannelConfig.
 */
package com.zenvitec.buzzscreen.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.zenvitec.buzzcore.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The feed channels that the user followed or unfollowed, kept as comma-joined ids in the SDK's
 * preferences ("following_channels", "unfollowing_channels") and synced by BuzzScreenApi.
 */
public class ChannelConfig {
    /**
     * An empty or missing string gives an empty list; splitting "" would give a list holding one
     * empty string. Copying into a new ArrayList makes the result resizable, since the list from
     * Arrays.asList has a fixed size and add or remove on it would throw.
     */
    private static ArrayList<String> toList(String joined) {
        return StringUtils.isEmpty(joined) ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(joined.split(",")));
    }

    public static String getFollowingString() {
        return BuzzScreen.getInstance().getPreferenceStore().getString("following_channels", "");
    }

    public static String getUnfollowingString() {
        return BuzzScreen.getInstance().getPreferenceStore().getString("unfollowing_channels", "");
    }

    public static ArrayList<String> getFollowingList() {
        return toList(getFollowingString());
    }

    public static ArrayList<String> getUnfollowingList() {
        return toList(getUnfollowingString());
    }

    private static void put(String key, ArrayList<String> ids) {
        BuzzScreen.getInstance().getPreferenceStore().putString(key, TextUtils.join(",", ids));
    }

    public static void addFollowing(long channelId) {
        ArrayList<String> ids = getFollowingList();
        if (!ids.contains(String.valueOf(channelId))) {
            ids.add(String.valueOf(channelId));
            put("following_channels", ids);
        }
    }

    public static void removeFollowing(long channelId) {
        ArrayList<String> ids = getFollowingList();
        // remove(Object) returns false when the id is absent, so the preference is not rewritten.
        // If an id were stored twice, only its first copy would be removed.
        if (ids.remove(String.valueOf(channelId))) {
            put("following_channels", ids);
        }
    }

    public static void addUnfollowing(long channelId) {
        ArrayList<String> ids = getUnfollowingList();
        if (!ids.contains(String.valueOf(channelId))) {
            ids.add(String.valueOf(channelId));
            put("unfollowing_channels", ids);
        }
    }

    public static void removeUnfollowing(long channelId) {
        ArrayList<String> ids = getUnfollowingList();
        if (ids.remove(String.valueOf(channelId))) {
            put("unfollowing_channels", ids);
        }
    }

    public static void sendToServer(Context context) {
        BuzzScreenApi.postChannelConfig(context);
    }
}
