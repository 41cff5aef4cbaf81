/*
 * Builds HeadlineNewsRepositoryImpl objects from a HeadlineNewsDataSource. It can pull the source
 * from a stored Provider on each get() call, or take one directly through newInstance. create
 * wraps a provider in a new factory, and get() delegates to newInstance, so every call yields a
 * fresh repository.
 */
package com.zenvitec.buzzheadlinenews.internal.data;

import com.zenvitec.buzzheadlinenews.internal.data.source.HeadlineNewsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeadlineNewsRepositoryImpl_Factory implements Factory {
    private final Provider<HeadlineNewsDataSource> dataSourceProvider;

    public HeadlineNewsRepositoryImpl_Factory(
            Provider<HeadlineNewsDataSource> dataSourceProvider
    ) {
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public HeadlineNewsRepositoryImpl get() {
        return newInstance(dataSourceProvider.get());
    }

    public static HeadlineNewsRepositoryImpl_Factory create(
            Provider<HeadlineNewsDataSource> dataSourceProvider
    ) {
        return new HeadlineNewsRepositoryImpl_Factory(dataSourceProvider);
    }

    public static HeadlineNewsRepositoryImpl newInstance(
            HeadlineNewsDataSource dataSource
    ) {
        return new HeadlineNewsRepositoryImpl(dataSource);
    }
}
