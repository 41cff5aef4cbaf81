/*
 * Dagger Factory that builds CampaignLoaderImpl objects from a Context supplier. get() asks
 * contextProvider for a Context on every call and returns a new loader each time, with no caching.
 * newInstance builds one directly from a Context, and create only wraps a provider without calling
 * it.
 */
package com.zenvitec.buzzscreen.sdk.loader;

import android.content.Context;

import com.zenvitec.buzzcore.model.BaseCampaign;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampaignLoaderImpl_Factory<T extends BaseCampaign>
    implements Factory
{
    private final Provider contextProvider;

    public CampaignLoaderImpl_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static <T extends BaseCampaign> CampaignLoaderImpl_Factory<T> create(
            Provider<Context> contextProvider) {
        return new CampaignLoaderImpl_Factory<T>(contextProvider);
    }

    public static <T extends BaseCampaign> CampaignLoaderImpl<T> newInstance(Context context) {
        return new CampaignLoaderImpl<T>(context);
    }

    @Override
    public CampaignLoaderImpl<T> get() {
        return newInstance((Context) contextProvider.get());
    }
}
