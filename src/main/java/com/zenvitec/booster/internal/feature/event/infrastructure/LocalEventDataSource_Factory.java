package com.zenvitec.booster.internal.feature.event.infrastructure;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalEventDataSource_Factory implements Factory {
    private final Provider<EventDatabase> databaseProvider;

    public LocalEventDataSource_Factory(Provider<EventDatabase> provider) {
        this.databaseProvider = provider;
    }

    public static LocalEventDataSource_Factory create(Provider<EventDatabase> provider) {
        return new LocalEventDataSource_Factory(provider);
    }

    public static LocalEventDataSource newInstance(EventDatabase eventDatabase) {
        return new LocalEventDataSource(eventDatabase);
    }

    @Override // javax.inject.Provider
    public LocalEventDataSource get() {
        return newInstance(this.databaseProvider.get());
    }
}
