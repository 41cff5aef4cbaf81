/*
 * Dagger factory that makes a new CampaignFilter on each get call. It uses the injected-context
 * constructor, which initialises preferences and loads the stored filters.
 */
package com.zenvitec.buzzcore.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampaignFilter_Factory implements Factory {

    private final Provider<Context> contextProvider;

    public CampaignFilter_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static CampaignFilter_Factory create(Provider<Context> contextProvider) {
        return new CampaignFilter_Factory(contextProvider);
    }

    @Override
    public CampaignFilter get() {
        // Asks the provider for a Context on each call instead of caching one.
        return newInstance(contextProvider.get());
    }

    public static CampaignFilter newInstance(Context context) {
        return new CampaignFilter(context);
    }
}
