/*
 * Builds EventRepositoryImpl from four providers: remote source, local source and two
 * CoroutineDispatchers. The constructor and create take the providers in the same order. get reads
 * each provider once and passes the values to newInstance, which lets callers construct the
 * repository without providers. Whether the same source or dispatcher instance is reused depends
 * on each provider's binding, not on this class.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure;

import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventRepositoryImpl_Factory implements Factory {
    /**
     * The two CoroutineDispatcher providers share a type, so swapping them still compiles. Order is fixed by the
     * constructor: the third argument feeds dispatcher, the fourth secondDispatcher.
     */
    private final Provider<LocalEventDataSource> localEventDataSourceProvider;
    private final Provider<CoroutineDispatcher> secondDispatcherProvider;
    private final Provider<CoroutineDispatcher> dispatcherProvider;
    private final Provider<RemoteEventDataSource> remoteEventDataSourceProvider;

    public EventRepositoryImpl_Factory(Provider<RemoteEventDataSource> provider, Provider<LocalEventDataSource> provider2, Provider<CoroutineDispatcher> provider3, Provider<CoroutineDispatcher> provider4) {
        this.remoteEventDataSourceProvider = provider;
        this.localEventDataSourceProvider = provider2;
        this.dispatcherProvider = provider3;
        this.secondDispatcherProvider = provider4;
    }

    public static EventRepositoryImpl_Factory create(Provider<RemoteEventDataSource> provider, Provider<LocalEventDataSource> provider2, Provider<CoroutineDispatcher> provider3, Provider<CoroutineDispatcher> provider4) {
        return new EventRepositoryImpl_Factory(provider, provider2, provider3, provider4);
    }

    public static EventRepositoryImpl newInstance(RemoteEventDataSource remoteEventDataSource, LocalEventDataSource localEventDataSource, CoroutineDispatcher dispatcher, CoroutineDispatcher secondDispatcher) {
        return new EventRepositoryImpl(remoteEventDataSource, localEventDataSource, dispatcher, secondDispatcher);
    }

    @Override // javax.inject.Provider
    public EventRepositoryImpl get() {
        // Every call builds a new EventRepositoryImpl, reading the providers in the order remote,
        // local, dispatcher, second dispatcher; swapping the last two arguments would still
        // compile.
        return newInstance(this.remoteEventDataSourceProvider.get(), this.localEventDataSourceProvider.get(), this.dispatcherProvider.get(), this.secondDispatcherProvider.get());
    }
}
