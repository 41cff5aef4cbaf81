/*
 * Dagger factory for ParamsInjector: each get call takes the current collector set from its
 * provider and builds a new injector. That injector registers every collector through
 * addCollector, so it fails on any collector that lacks @Key.
 */
package com.zenvitec.buzzcore.utils.params;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class ParamsInjector_Factory implements Factory<ParamsInjector> {
    private final Provider<Set<Collector>> collectorsProvider;

    public ParamsInjector_Factory(Provider<Set<Collector>> collectorsProvider) {
        this.collectorsProvider = collectorsProvider;
    }

    @Override
    public ParamsInjector get() {
        return newInstance(this.collectorsProvider.get());
    }

    public static ParamsInjector_Factory create(Provider<Set<Collector>> collectorsProvider) {
        return new ParamsInjector_Factory(collectorsProvider);
    }

    public static ParamsInjector newInstance(Set<Collector> collectors) {
        return new ParamsInjector(collectors);
    }
}
