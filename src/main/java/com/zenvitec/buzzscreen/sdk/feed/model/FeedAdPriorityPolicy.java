package com.zenvitec.buzzscreen.sdk.feed.model;

import com.zenvitec.buzzscreen.sdk.feed.domain.model.Campaign;

import java.util.Comparator;

/** The order in which the feed takes its loaded ads: the newest first, then by id. */
public class FeedAdPriorityPolicy implements Comparator<Campaign> {
    @Override
    public int compare(Campaign a, Campaign b) {
        if (a.getCreatedAt() != b.getCreatedAt()) {
            return Long.compare(b.getCreatedAt(), a.getCreatedAt());
        }
        return Long.compare(a.getId(), b.getId());
    }
}
