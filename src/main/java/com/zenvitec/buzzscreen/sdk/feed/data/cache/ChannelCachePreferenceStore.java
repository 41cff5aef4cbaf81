/*
 * Keeps a user's followed channels, blocked channels and recently fetched channels as JSON strings
 * in a PreferenceStore, each list under its own key, and reports every result synchronously
 * through the RequestCallback passed in. Reads go through readFollowingChannels and
 * readBlockChannels, which parse with Gson; the id getters fall back to comma-separated id strings
 * under separate keys when no JSON list is stored. Adding a follow also removes the channel from
 * the block list, and adding a block removes it from the follows, so these calls do not leave one
 * channel in both lists. Membership checks rely on ContentChannelResponse.equals, which compares
 * ids.
 */
package com.zenvitec.buzzscreen.sdk.feed.data.cache;

import com.zenvitec.buzzcore.data.RequestCallback;
import com.zenvitec.buzzscreen.sdk.PreferenceStore;
import com.zenvitec.buzzscreen.sdk.feed.data.model.ContentChannelResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ChannelCachePreferenceStore implements ChannelCache {
    /**
     * Keys of comma-separated id strings; this class only reads them, as a fallback in the id
     * getters when the matching JSON key holds nothing.
     */
    private static final String FOLLOWING_CHANNELS = "following_channels";
    private static final String UNFOLLOWING_CHANNELS = "unfollowing_channels";
    /**
     * Keys holding Gson JSON arrays of ContentChannelResponse; the "unfollowing" keys hold the
     * block list.
     */
    private static final String FOLLOWING_CHANNELS_DATA = "following_channels_data";
    private static final String UNFOLLOWING_CHANNELS_DATA = "unfollowing_channels_data";
    private static final String RECENTLY_FETCHED_CHANNELS = "recent_channels_data";
    private final PreferenceStore preferenceStore;
    private final Gson gson;

    @Inject
    public ChannelCachePreferenceStore(PreferenceStore preferenceStore, Gson gson) {
        this.preferenceStore = preferenceStore;
        this.gson = gson;
    }

    /**
     * An empty string yields null rather than an empty list, so callers see the same null for an
     * empty stored value as for an absent key.
     */
    private List<ContentChannelResponse> parseChannels(String input) {
        if (input.isEmpty()) {
            return null;
        }

        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // ContentChannelResponse objects instead of generic maps.
        Type type = new TypeToken<List<ContentChannelResponse>>() {
        }.getType();
        return gson.fromJson(input, type);
    }

    /**
     * Splits the fallback string, e.g. "12,34" becomes ["12","34"]; an empty or absent value gives
     * an empty mutable list.
     */
    private List<String> loadFollowingIds() {
        if (readFollowingIdsRaw().isEmpty()) {
            return new ArrayList<>();
        } else {
            return new ArrayList<>(Arrays.asList(readFollowingIdsRaw().split(",")));
        }
    }

    private String readFollowingIdsRaw() {
        return preferenceStore.getString(FOLLOWING_CHANNELS, "");
    }

    @Override
    public void addFollow(ContentChannelResponse contentChannelResponse, RequestCallback<List<ContentChannelResponse>> requestCallback) {
        // Read-modify-write of the whole stored list; a missing key gives null, and a new list is
        // started.
        List<ContentChannelResponse> followings = readFollowingChannels();
        if (followings == null) {
            followings = new ArrayList<>();
        }
        // contains uses id equality, so re-following a stored channel writes nothing; new follows
        // go to index 0, keeping the newest first.
        if (!followings.contains(contentChannelResponse)) {
            followings.add(0, contentChannelResponse);
            preferenceStore.putString(FOLLOWING_CHANNELS_DATA, gson.toJson(followings));
        }

        // Clears the channel from the block list so it is not both followed and blocked; the
        // result of that call is ignored.
        removeBlockChannel(contentChannelResponse, new RequestCallback<List<ContentChannelResponse>>() {
            @Override
            public void onSuccess(List<ContentChannelResponse> response) {

            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
        // Reports the follow list even when nothing was written.
        requestCallback.onSuccess(followings);
    }

    @Override
    public void addBlockChannel(ContentChannelResponse contentChannelResponse, RequestCallback<List<ContentChannelResponse>> requestCallback) {
        List<ContentChannelResponse> blockChannels = readBlockChannels();

        if (blockChannels == null) {
            blockChannels = new ArrayList<>();
        }
        // Same rule as addFollow: duplicates by id are skipped and the newest block goes first.
        if (!blockChannels.contains(contentChannelResponse)) {
            blockChannels.add(0, contentChannelResponse);
            preferenceStore.putString(UNFOLLOWING_CHANNELS_DATA, gson.toJson(blockChannels));
        }
        // Mirror of addFollow: a blocked channel is dropped from the follows, and that result is
        // ignored.
        removeFollow(contentChannelResponse, new RequestCallback<List<ContentChannelResponse>>() {
            @Override
            public void onSuccess(List<ContentChannelResponse> response) {

            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
        requestCallback.onSuccess(blockChannels);
    }

    @Override
    public void getBlockChannelIds(RequestCallback<List<String>> requestCallback) {
        // Stored channel objects take precedence over the fallback id string; each id becomes a
        // decimal string, e.g. 42 gives "42".
        List<ContentChannelResponse> channels = readBlockChannels();
        if (channels != null) {
            List<String> channelIds = new ArrayList<>(channels.size());
            for (ContentChannelResponse channel : channels) {
                channelIds.add(String.valueOf(channel.getId()));
            }
            requestCallback.onSuccess(channelIds);
        } else {
            requestCallback.onSuccess(loadBlockIds());
        }
    }

    @Override
    public void getBlockChannels(RequestCallback<List<ContentChannelResponse>> requestCallback) {
        // Passes null when nothing is stored or the stored string is empty.
        requestCallback.onSuccess(readBlockChannels());
    }

    @Override
    public void getFollowingChannelIds(RequestCallback<List<String>> requestCallback) {

        List<ContentChannelResponse> channels = readFollowingChannels();
        if (channels != null) {
            List<String> channelIds = new ArrayList<>(channels.size());
            for (ContentChannelResponse channel : channels) {
                channelIds.add(String.valueOf(channel.getId()));
            }
            requestCallback.onSuccess(channelIds);
        } else {
            requestCallback.onSuccess(loadFollowingIds());
        }
    }

    @Override
    public void getFollowingChannels(RequestCallback<List<ContentChannelResponse>> requestCallback) {
        requestCallback.onSuccess(readFollowingChannels());
    }

    private List<ContentChannelResponse> readFollowingChannels() {
        // The null default tells "never written" apart from stored data; an empty stored string
        // still reaches parseChannels and also returns null.
        String data = preferenceStore.getString(FOLLOWING_CHANNELS_DATA, null);
        if (data != null) {
            return parseChannels(data);
        } else {
            return null;
        }

    }

    private List<String> loadBlockIds() {
        if (readBlockIdsRaw().isEmpty()) {
            return new ArrayList<>();
        } else {

            return new ArrayList<>(Arrays.asList(readBlockIdsRaw().split(",")));
        }
    }

    private String readBlockIdsRaw() {
        return preferenceStore.getString(UNFOLLOWING_CHANNELS, "");
    }

    private List<ContentChannelResponse> readBlockChannels() {

        String blockChannelsdata = preferenceStore.getString(UNFOLLOWING_CHANNELS_DATA, null);
        if (blockChannelsdata != null) {
            return parseChannels(blockChannelsdata);
        }

        return null;
    }

    @Override
    public void getRecentlyFetchedChannels(RequestCallback<List<ContentChannelResponse>> requestCallback) {
        // Unlike the other getters, an absent key gives an empty list, though an empty stored
        // string still gives null.
        String recentChannelsdata = preferenceStore.getString(RECENTLY_FETCHED_CHANNELS, null);
        if (recentChannelsdata != null) {
            requestCallback.onSuccess(parseChannels(recentChannelsdata));
        } else {
            // Collections.emptyList() is immutable, so callers cannot add to this result.
            requestCallback.onSuccess(Collections.emptyList());
        }
    }

    @Override
    public void putBlockChannels(List<ContentChannelResponse> contentChannelResponses, RequestCallback<List<ContentChannelResponse>> requestCallback) {
        // Replaces the whole stored block list; serialising a null list stores the JSON text null,
        // which reads back as null.
        preferenceStore.putString(UNFOLLOWING_CHANNELS_DATA, gson.toJson(contentChannelResponses));
        requestCallback.onSuccess(contentChannelResponses);
    }

    @Override
    public void putFollowings(List<ContentChannelResponse> contentChannelResponses, RequestCallback<List<ContentChannelResponse>> requestCallback) {
        preferenceStore.putString(FOLLOWING_CHANNELS_DATA, gson.toJson(contentChannelResponses));
        requestCallback.onSuccess(contentChannelResponses);
    }

    @Override
    public void putRecentlyFetchedChannels(List<ContentChannelResponse> contentChannelResponses, RequestCallback<List<ContentChannelResponse>> requestCallback) {
        preferenceStore.putString(RECENTLY_FETCHED_CHANNELS, gson.toJson(contentChannelResponses));
        requestCallback.onSuccess(contentChannelResponses);
    }

    @Override
    public void removeBlockChannel(ContentChannelResponse contentChannelResponse, RequestCallback<List<ContentChannelResponse>> requestCallback) {
        // A missing list becomes empty and is not written back, because there is nothing to
        // remove.
        List<ContentChannelResponse> blockChannels = readBlockChannels();

        if (blockChannels == null) {
            blockChannels = new ArrayList<>();
        }
        if (blockChannels.contains(contentChannelResponse)) {
            // List.remove drops only the first element that is equal by id.
            blockChannels.remove(contentChannelResponse);
            preferenceStore.putString(UNFOLLOWING_CHANNELS_DATA, gson.toJson(blockChannels));
        }

        requestCallback.onSuccess(blockChannels);
    }

    @Override
    public void removeFollow(ContentChannelResponse contentChannelResponse, RequestCallback<List<ContentChannelResponse>> requestCallback) {
        List<ContentChannelResponse> followings = readFollowingChannels();
        if (followings == null) {
            followings = new ArrayList<>();
        }
        if (followings.contains(contentChannelResponse)) {
            followings.remove(contentChannelResponse);
            preferenceStore.putString(FOLLOWING_CHANNELS_DATA, gson.toJson(followings));
        }
        requestCallback.onSuccess(followings);
    }
}
