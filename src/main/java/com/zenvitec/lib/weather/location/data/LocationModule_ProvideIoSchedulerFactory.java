/*
 * Hands LocationModule's IO Scheduler to Dagger. The module instance is held for the factory's
 * life, and every get() asks it again through provideIoScheduler, so whether a Scheduler is reused
 * depends on the module method.
 */
package com.zenvitec.lib.weather.location.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class LocationModule_ProvideIoSchedulerFactory implements Factory<Scheduler> {
    private final LocationModule module;

    public LocationModule_ProvideIoSchedulerFactory(LocationModule module) {
        this.module = module;
    }

    public static LocationModule_ProvideIoSchedulerFactory create(LocationModule module) {
        return new LocationModule_ProvideIoSchedulerFactory(module);
    }

    public static Scheduler provideIoScheduler(LocationModule instance) {
        // A null from the module throws NullPointerException here.
        return Preconditions.checkNotNull(instance.provideIoScheduler());
    }

    @Override
    public Scheduler get() {
        return provideIoScheduler(module);
    }
}
