/*
 * Server settings from the ads response: a feed ratio string, comma-separated filter words and a
 * web user-agent string. The getters parse the first two on every call instead of caching the
 * results.
 */
package com.zenvitec.buzzscreen.sdk.feed.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.Collection;

public class Settings {

    @SerializedName("feed_ratio")
    String feedRatio;

    @SerializedName("filtering_words")
    String filteringWords;

    @SerializedName("web_ua")
    String webUserAgent;

    /**
     * Parses "a:b" into [a, b], e.g. "2:8" gives [2, 8], and extra parts such as in "2:8:1" are
     * ignored. A null string, a missing second part or a non-number makes both slots take the
     * defaults, even if the first slot was already parsed, as with "3:x".
     */
    private int[] parseRatio(String ratioString, int defaultChannelMax, int defaultBuzzscreenMax) {
        int[] ratio =  new int[2];
        try {
            String[] ratios = ratioString.split(":");
            ratio[0] = Integer.parseInt(ratios[0]);
            ratio[1] = Integer.parseInt(ratios[1]);
        } catch (NullPointerException | NumberFormatException | IndexOutOfBoundsException e) {
            ratio[0] = defaultChannelMax;
            ratio[1] = defaultBuzzscreenMax;
        }
        return ratio;
    }

    /**
     * Returns null, not an empty collection, when no words are set; "a,b" gives ["a","b"] as a
     * fixed-size list, with no trimming of spaces.
     */
    public Collection<String> getAdFilteringWords() {
        if (filteringWords == null || filteringWords.isEmpty()) {
            return null;
        }

        return Arrays.asList(filteringWords.split(","));
    }

    /**
     * Defaults to [1, 5] when the ratio cannot be parsed.
     */
    public int[] getFeedRatio() {
        return parseRatio(feedRatio, 1, 5);
    }

    public String getWebUserAgent() {
        return webUserAgent;
    }
}
