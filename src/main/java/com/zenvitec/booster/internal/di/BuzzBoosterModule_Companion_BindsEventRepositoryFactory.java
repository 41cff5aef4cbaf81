/*
 * Supplies an EventRepository built from a remote and a local event data source. get pulls both
 * sources from their providers and passes them to
 * BuzzBoosterModule.Companion.bindsEventRepository, whose result becomes the returned repository.
 */
package com.zenvitec.booster.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.zenvitec.booster.internal.feature.event.domain.EventRepository;
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource;
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSource;

import javax.inject.Provider;

public final class BuzzBoosterModule_Companion_BindsEventRepositoryFactory implements Factory {
    private final Provider<RemoteEventDataSource> remoteEventDataSourceProvider;
    private final Provider<LocalEventDataSource> localEventDataSourceProvider;

    public BuzzBoosterModule_Companion_BindsEventRepositoryFactory(Provider<RemoteEventDataSource> remoteEventDataSourceProvider, Provider<LocalEventDataSource> localEventDataSourceProvider) {
        this.remoteEventDataSourceProvider = remoteEventDataSourceProvider;
        this.localEventDataSourceProvider = localEventDataSourceProvider;
    }

    /**
     * If the module returns null, NullPointerException is thrown, so callers of get never receive
     * a null repository. This method can also be called directly when both sources are already at
     * hand.
     */
    public static EventRepository bindsEventRepository(RemoteEventDataSource remoteEventDataSource, LocalEventDataSource localEventDataSource) {
        // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(BuzzBoosterModule.Companion.bindsEventRepository(remoteEventDataSource, localEventDataSource));
    }

    public static BuzzBoosterModule_Companion_BindsEventRepositoryFactory create(Provider<RemoteEventDataSource> remoteEventDataSourceProvider, Provider<LocalEventDataSource> localEventDataSourceProvider) {
        return new BuzzBoosterModule_Companion_BindsEventRepositoryFactory(remoteEventDataSourceProvider, localEventDataSourceProvider);
    }

    /**
     * The remote source is requested before the local one. Each call asks both providers again and
     * calls the module again, and this class keeps no result between calls.
     */
    @Override
    public EventRepository get() {
        return bindsEventRepository(this.remoteEventDataSourceProvider.get(), this.localEventDataSourceProvider.get());
    }
}
