/*
 * Exposes UnitModule's main Scheduler to Dagger. Both get() and the static provideMainScheduler
 * end in the module method, which is guarded against null.
 */
package com.zenvitec.lib.unit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;
public final class UnitModule_ProvideMainSchedulerFactory implements Factory<Scheduler> {
    private final UnitModule module;

    public UnitModule_ProvideMainSchedulerFactory(UnitModule module) {
        this.module = module;
    }

    public static UnitModule_ProvideMainSchedulerFactory create(UnitModule module) {
        return new UnitModule_ProvideMainSchedulerFactory(module);
    }

    public static Scheduler provideMainScheduler(UnitModule instance) {
        // A null from provideMainScheduler() becomes a NullPointerException here rather than
        // reaching an injected consumer.
        return Preconditions.checkNotNull(instance.provideMainScheduler());
    }

    @Override
    public Scheduler get() {
        return provideMainScheduler(module);
    }
}
