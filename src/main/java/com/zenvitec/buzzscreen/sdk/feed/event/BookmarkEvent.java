package com.zenvitec.buzzscreen.sdk.feed.event;

import com.zenvitec.buzzscreen.sdk.feed.domain.model.Campaign;

/** Posted on the EventBus when an article is bookmarked or its bookmark removed. */
public class BookmarkEvent {
    private final Campaign article;
    private final boolean added;

    public BookmarkEvent(Campaign article, boolean added) {
        this.article = article;
        this.added = added;
    }

    public Campaign getArticle() {
        return article;
    }

    public boolean isAdded() {
        return added;
    }
}
