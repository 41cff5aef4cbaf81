package com.zenvitec.buzzscreen.sdk.feed.event;

/** An event of the feed as a whole, for the feed tabs that subscribe to it. */
public class FeedEvent {
}
