/*
 * Gives Dagger the main-thread Scheduler from WeatherModule. The static provideMainThread can also
 * be called directly with a module, skipping the factory object.
 */
package com.zenvitec.lib.weather.weather.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class WeatherModule_ProvideMainThreadFactory implements Factory<Scheduler> {
    private final WeatherModule module;

    public WeatherModule_ProvideMainThreadFactory(WeatherModule module) {
        this.module = module;
    }

    public static WeatherModule_ProvideMainThreadFactory create(WeatherModule module) {
        return new WeatherModule_ProvideMainThreadFactory(module);
    }

    public static Scheduler provideMainThread(WeatherModule instance) {
        // The module is asked again on each call, and a null result throws NullPointerException
        // instead of being returned.
        return Preconditions.checkNotNull(instance.provideMainThread());
    }

    @Override
    public Scheduler get() {
        return provideMainThread(module);
    }
}
