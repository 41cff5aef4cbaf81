package com.zenvitec.buzzad.benefit.feed.di;

/**
 * Registered in Injection under "BuzzAdBenefit" once the SDK is initialized.
 */
public interface FeedComponentProvider {
    FeedComponent getFeedComponent();
}
