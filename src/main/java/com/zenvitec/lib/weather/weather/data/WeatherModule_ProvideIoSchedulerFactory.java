/*
 * Gives Dagger the IO Scheduler from WeatherModule. On each get(), the stored module is passed to
 * the static provideIoScheduler, which calls the module and null-checks the answer.
 */
package com.zenvitec.lib.weather.weather.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class WeatherModule_ProvideIoSchedulerFactory implements Factory<Scheduler> {
    private final WeatherModule module;

    public WeatherModule_ProvideIoSchedulerFactory(WeatherModule module) {
        this.module = module;
    }

    public static WeatherModule_ProvideIoSchedulerFactory create(WeatherModule module) {
        return new WeatherModule_ProvideIoSchedulerFactory(module);
    }

    public static Scheduler provideIoScheduler(WeatherModule instance) {
        // checkNotNull throws NullPointerException on a null Scheduler, so the failure surfaces at
        // injection.
        return Preconditions.checkNotNull(instance.provideIoScheduler());
    }

    @Override
    public Scheduler get() {
        return provideIoScheduler(module);
    }
}
