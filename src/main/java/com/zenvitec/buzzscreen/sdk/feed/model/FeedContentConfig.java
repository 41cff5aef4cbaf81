/*
 * Keeps the bookmarked campaign ids as one comma-joined string under the "bookmarks" key of the
 * BuzzScreen preference store. Every read parses that string into a new list, and every write
 * joins the edited list and stores it back, so nothing is cached between calls. setBookmarked
 * compares the current state, edits the list and then calls sendToServer. addBookmark and
 * removeBookmark only write locally.
 */
package com.zenvitec.buzzscreen.sdk.feed.model;

import android.content.Context;
import android.text.TextUtils;

import com.zenvitec.buzzcore.utils.StringUtils;
import com.zenvitec.buzzlib.logger.BuzzLog;
import com.zenvitec.buzzscreen.sdk.BuzzScreen;
import com.zenvitec.buzzscreen.sdk.BuzzScreenApi;
import com.zenvitec.buzzscreen.sdk.feed.domain.model.Campaign;

import java.util.ArrayList;
import java.util.Arrays;

public class FeedContentConfig {
    private static final String TAG = "FeedContentConfig";

    /**
     * position must lie between 0 and the current count, or ArrayList.add throws; no duplicate
     * check is made here.
     */
    public static void addBookmark(int position, long campaignId) {
        ArrayList<String> bookmarkList = getBookmarkList();
        bookmarkList.add(position, String.valueOf(campaignId));
        BuzzScreen.getInstance().getPreferenceStore().putString("bookmarks", TextUtils.join(",", bookmarkList));
    }

    public static ArrayList<String> getBookmarkList() {
        ArrayList<String> bookmarkList;
        // Without this check, "".split(",") would give a list holding one empty id.
        if (StringUtils.isEmpty(getBookmarkString())) {
            bookmarkList = new ArrayList<>();
        } else {
            bookmarkList = new ArrayList<>(Arrays.asList(getBookmarkString().split(",")));
        }
        return bookmarkList;
    }

    public static int getBookmarkSize() {
        return getBookmarkList().size();
    }

    public static String getBookmarkString() {
        return BuzzScreen.getInstance().getPreferenceStore().getString("bookmarks","");
    }

    /**
     * Returns up to 20 bookmark ids starting at the given index, joined by commas.
     */
    public static String getFrom(int from) {
        // With 45 stored ids, from 40 returns ids 40 to 44 and from 45 returns an empty string; a
        // negative from throws IndexOutOfBoundsException, which is logged and turned into an empty
        // string.
        try {
            ArrayList<String> bookmarks = getBookmarkList();
            return TextUtils.join(",", bookmarks.subList(from, Math.min(from + 20, bookmarks.size())));
        } catch (IndexOutOfBoundsException e) {
            BuzzLog.e(TAG, e);
            return "";
        }
    }

    public static boolean isBookmarked(Campaign campaign) {
        return getBookmarkList().contains(String.valueOf(campaign.getId()));
    }

    public static void removeBookmark(long campaignId) {
        ArrayList<String> bookmarks = getBookmarkList();
        // Removes only the first matching id; an absent id leaves the list unchanged, but the
        // string is still rewritten.
        bookmarks.remove(String.valueOf(campaignId));
        BuzzScreen.getInstance().getPreferenceStore().putString("bookmarks", TextUtils.join(",", bookmarks));
    }

    /**
     * Only ever clears an existing bookmark, and through setBookmarked that also posts to the
     * server.
     */
    public static void reportCampaign(Context context, Campaign campaign) {
        if (FeedContentConfig.isBookmarked(campaign)) {
            FeedContentConfig.setBookmarked(context, campaign, false);
        }
    }

    public static void sendToServer(Context context) {
        BuzzLog.d(TAG, "sendToServer");
        BuzzScreenApi.postCampaignConfig(context);
    }

    public static void setBookmarked(Context context, Campaign campaign, boolean isBookmarked) {
        // Does nothing when the state already matches, so repeated calls neither duplicate ids nor
        // post again; new bookmarks go to index 0, so the newest comes first.
        if (isBookmarked(campaign) != isBookmarked) {
            if (isBookmarked) {
                addBookmark(0, campaign.getId());
            } else {
                removeBookmark(campaign.getId());
            }
            sendToServer(context);
        }
    }
}
