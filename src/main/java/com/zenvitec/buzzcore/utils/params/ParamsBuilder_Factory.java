/*
 * Dagger factory for ParamsBuilder: get pulls a ParamsInjector from the provider on each call and
 * passes it to the ParamsBuilder constructor, so each get returns a new builder.
 */
package com.zenvitec.buzzcore.utils.params;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParamsBuilder_Factory implements Factory<ParamsBuilder> {
    private final Provider<ParamsInjector> injectorProvider;

    public ParamsBuilder_Factory(Provider<ParamsInjector> injectorProvider) {
        this.injectorProvider = injectorProvider;
    }

    @Override
    public ParamsBuilder get() {
        return newInstance(this.injectorProvider.get());
    }

    public static ParamsBuilder_Factory create(Provider<ParamsInjector> injectorProvider) {
        return new ParamsBuilder_Factory(injectorProvider);
    }

    public static ParamsBuilder newInstance(ParamsInjector injector) {
        return new ParamsBuilder(injector);
    }
}
