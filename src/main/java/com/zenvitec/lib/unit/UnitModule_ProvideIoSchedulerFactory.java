/*
 * Exposes UnitModule's IO Scheduler to Dagger: get() delegates to the static provideIoScheduler,
 * which calls the module method and rejects a null result.
 */
package com.zenvitec.lib.unit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;
public final class UnitModule_ProvideIoSchedulerFactory implements Factory<Scheduler> {
    private final UnitModule module;

    public UnitModule_ProvideIoSchedulerFactory(UnitModule module) {
        this.module = module;
    }

    public static UnitModule_ProvideIoSchedulerFactory create(UnitModule module) {
        return new UnitModule_ProvideIoSchedulerFactory(module);
    }

    public static Scheduler provideIoScheduler(UnitModule instance) {
        // Dagger's checkNotNull throws NullPointerException if the module returns null, so
        // consumers never receive a null Scheduler.
        return Preconditions.checkNotNull(instance.provideIoScheduler());
    }

    @Override
    public Scheduler get() {
        return provideIoScheduler(module);
    }
}
