/*
 * Supplies LocalEventDataSource instances backed by an EventDatabase provider. get asks the
 * provider for a database and hands it to newInstance, so each call builds a new data source
 * around whatever database the provider returns.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalEventDataSource_Factory implements Factory {
    private final Provider<EventDatabase> databaseProvider;

    public LocalEventDataSource_Factory(Provider<EventDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public static LocalEventDataSource_Factory create(Provider<EventDatabase> databaseProvider) {
        return new LocalEventDataSource_Factory(databaseProvider);
    }

    public static LocalEventDataSource newInstance(EventDatabase eventDatabase) {
        return new LocalEventDataSource(eventDatabase);
    }

    @Override // javax.inject.Provider
    public LocalEventDataSource get() {
        return newInstance(this.databaseProvider.get());
    }
}
