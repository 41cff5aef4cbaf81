/*
 * Dagger factory that builds a ContentsDataSourceRetrofit from a CampaignHttpClient, a
 * ParamsBuilder and a SessionCache. create() wraps three providers. Each get() pulls one value
 * from every provider and passes them to newInstance(), which calls the constructor, so every
 * get() returns a new data source.
 */
package com.zenvitec.buzzscreen.sdk.content.data.source;

import com.zenvitec.buzzcore.utils.params.ParamsBuilder;
import com.zenvitec.buzzscreen.sdk.feed.data.cache.SessionCache;
import com.zenvitec.buzzscreen.sdk.feed.network.CampaignHttpClient;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContentsDataSourceRetrofit_Factory implements Factory {
    /**
     * The provider fields are raw, so get() casts each result back to its type; the generic
     * constructor parameters keep each provider matched to its cast.
     */
    private final Provider clientProvider;
    private final Provider paramsBuilderProvider;
    private final Provider sessionCacheProvider;

    public ContentsDataSourceRetrofit_Factory(Provider<CampaignHttpClient> clientProvider, Provider<ParamsBuilder> paramsBuilderProvider, Provider<SessionCache> sessionCacheProvider) {
        this.clientProvider = clientProvider;
        this.paramsBuilderProvider = paramsBuilderProvider;
        this.sessionCacheProvider = sessionCacheProvider;
    }

    public static ContentsDataSourceRetrofit_Factory create(Provider<CampaignHttpClient> clientProvider, Provider<ParamsBuilder> paramsBuilderProvider, Provider<SessionCache> sessionCacheProvider) {
        return new ContentsDataSourceRetrofit_Factory(clientProvider, paramsBuilderProvider, sessionCacheProvider);
    }

    public static ContentsDataSourceRetrofit newInstance(CampaignHttpClient client, ParamsBuilder paramsBuilder, SessionCache sessionCache) {
        return new ContentsDataSourceRetrofit(client, paramsBuilder, sessionCache);
    }

    @Override
    public ContentsDataSourceRetrofit get() {
        // Providers are read in constructor-argument order: client, params builder, then session
        // cache.
        return newInstance((CampaignHttpClient) clientProvider.get(), (ParamsBuilder) paramsBuilderProvider.get(), (SessionCache) sessionCacheProvider.get());
    }
}
