/*
 * Turns an EventDatabaseImpl into a LocalEventDataSource through
 * BuzzBoosterModule.Companion.providesLocalEventDataSource. This is the local half that
 * BindsEventRepositoryFactory combines with the remote source.
 */
package com.zenvitec.booster.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.zenvitec.booster.internal.feature.event.infrastructure.EventDatabaseImpl;
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource;

import javax.inject.Provider;

public final class BuzzBoosterModule_Companion_ProvidesLocalEventDataSourceFactory implements Factory {
    private final Provider<EventDatabaseImpl> eventDatabaseImplProvider;

    public BuzzBoosterModule_Companion_ProvidesLocalEventDataSourceFactory(Provider<EventDatabaseImpl> eventDatabaseImplProvider) {
        this.eventDatabaseImplProvider = eventDatabaseImplProvider;
    }

    public static BuzzBoosterModule_Companion_ProvidesLocalEventDataSourceFactory create(Provider<EventDatabaseImpl> eventDatabaseImplProvider) {
        return new BuzzBoosterModule_Companion_ProvidesLocalEventDataSourceFactory(eventDatabaseImplProvider);
    }

    /**
     * Static, so a caller holding a database can build the source without a provider; a null from
     * the module ends in NullPointerException rather than a null return.
     */
    public static LocalEventDataSource providesLocalEventDataSource(EventDatabaseImpl eventDatabaseImpl) {
        return Preconditions.checkNotNullFromProvides(BuzzBoosterModule.Companion.providesLocalEventDataSource(eventDatabaseImpl));
    }

    /**
     * The database is requested from its provider on every call, so two sources share a database
     * only if that provider hands back the same one.
     */
    @Override
    public LocalEventDataSource get() {
        return providesLocalEventDataSource(this.eventDatabaseImplProvider.get());
    }
}
