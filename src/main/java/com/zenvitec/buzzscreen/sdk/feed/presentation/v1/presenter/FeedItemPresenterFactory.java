package com.zenvitec.buzzscreen.sdk.feed.presentation.v1.presenter;

import com.zenvitec.buzzscreen.sdk.feed.Feed;
import com.zenvitec.buzzscreen.sdk.feed.domain.model.Campaign;

public class FeedItemPresenterFactory {
    /** A new presenter for the campaign's row at the given placement (feed_bookmark, ...). */
    public static FeedItemPresenter getPresenter(Campaign campaign, String placement, Feed feed) {
        return new FeedItemPresenter(campaign, placement, feed);
    }
}
