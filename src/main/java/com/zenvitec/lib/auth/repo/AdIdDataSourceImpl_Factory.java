/*
 * Builds AdIdDataSourceImpl for Dagger: get() reads a Context from the held provider and hands it
 * to newInstance, which calls the constructor.
 */
package com.zenvitec.lib.auth.repo;

import dagger.internal.Factory;
import android.content.Context;

import javax.inject.Provider;

public final class AdIdDataSourceImpl_Factory implements Factory<AdIdDataSourceImpl> {
    private final Provider<Context> contextProvider;

    public AdIdDataSourceImpl_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static AdIdDataSourceImpl_Factory create(Provider<Context> contextProvider) {
        return new AdIdDataSourceImpl_Factory(contextProvider);
    }

    public static AdIdDataSourceImpl newInstance(Context context) {
        return new AdIdDataSourceImpl(context);
    }

    @Override
    public AdIdDataSourceImpl get() {
        // Each call yields a new instance, and the Context is fetched here rather than when the
        // factory is created.
        return newInstance(contextProvider.get());
    }
}
