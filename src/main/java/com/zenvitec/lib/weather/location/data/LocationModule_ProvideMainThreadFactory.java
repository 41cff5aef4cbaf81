/*
 * Hands LocationModule's main-thread Scheduler to Dagger: get() forwards to the static
 * provideMainThread, which calls the module and checks the result for null.
 */
package com.zenvitec.lib.weather.location.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class LocationModule_ProvideMainThreadFactory implements Factory<Scheduler> {
    private final LocationModule module;

    public LocationModule_ProvideMainThreadFactory(LocationModule module) {
        this.module = module;
    }

    public static LocationModule_ProvideMainThreadFactory create(LocationModule module) {
        return new LocationModule_ProvideMainThreadFactory(module);
    }

    public static Scheduler provideMainThread(LocationModule instance) {
        // LocationModule.provideMainThread decides whether repeated get() calls share one
        // Scheduler; this factory does not.
        return Preconditions.checkNotNull(instance.provideMainThread());
    }

    @Override
    public Scheduler get() {
        return provideMainThread(module);
    }
}
