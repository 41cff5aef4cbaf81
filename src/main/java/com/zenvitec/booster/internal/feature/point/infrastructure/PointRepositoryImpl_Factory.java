/*
 * Builds PointRepositoryImpl objects. The stored provider of RemotePointDataSource is queried on
 * each get() call, and newInstance passes the resulting source to the repository constructor.
 */
package com.zenvitec.booster.internal.feature.point.infrastructure;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PointRepositoryImpl_Factory implements Factory {
    private final Provider<RemotePointDataSource> remotePointDataSourceProvider;

    public PointRepositoryImpl_Factory(Provider<RemotePointDataSource> remotePointDataSourceProvider) {
        this.remotePointDataSourceProvider = remotePointDataSourceProvider;
    }

    public static PointRepositoryImpl_Factory create(
            Provider<RemotePointDataSource> remotePointDataSourceProvider) {
        return new PointRepositoryImpl_Factory(remotePointDataSourceProvider);
    }

    public static PointRepositoryImpl newInstance(
            RemotePointDataSource remotePointDataSource) {
        return new PointRepositoryImpl(remotePointDataSource);
    }

    @Override
    public PointRepositoryImpl get() {
        // Nothing is cached here, so two get() calls make two repositories. They share a data
        // source only if the provider returns the same one.
        return newInstance(remotePointDataSourceProvider.get());
    }
}
