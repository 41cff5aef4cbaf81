/*
 * Dagger Factory that builds ContentPool objects from a CampaignFilter supplier. get() asks
 * filterProvider for a filter on every call and returns a new pool each time, with no caching.
 * newInstance builds one directly from a filter, and create only wraps a provider without calling
 * it.
 */
package com.zenvitec.buzzscreen.sdk.lockscreen.data.pool;

import com.zenvitec.buzzcore.model.BaseCampaign;
import com.zenvitec.buzzcore.model.CampaignFilter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentPool_Factory<T extends BaseCampaign>
    implements Factory
{
    private final Provider filterProvider;

    public ContentPool_Factory(Provider<CampaignFilter> filterProvider) {
        this.filterProvider = filterProvider;
    }

    public static <T extends BaseCampaign> ContentPool_Factory<T> create(
            Provider<CampaignFilter> filterProvider) {
        return new ContentPool_Factory<T>(filterProvider);
    }

    public static <T extends BaseCampaign> ContentPool<T> newInstance(CampaignFilter filter) {
        return new ContentPool<T>(filter);
    }

    @Override
    public ContentPool<T> get() {
        return newInstance((CampaignFilter) filterProvider.get());
    }
}
