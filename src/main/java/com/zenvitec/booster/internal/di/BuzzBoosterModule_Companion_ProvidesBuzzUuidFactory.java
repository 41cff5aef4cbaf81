package com.zenvitec.booster.internal.di;

import Q9.c_2;
import Q9.f_2;

import android.content.Context;

import javax.inject.Provider;

/**
 * Supplies a String from BuzzBoosterModule.Companion.providesBuzzUuid using a Context. Each get()
 * fetches the Context and calls the module again, and this factory keeps no value.
 */
public final class BuzzBoosterModule_Companion_ProvidesBuzzUuidFactory implements c_2 {
    private final Provider contextProvider;

    public BuzzBoosterModule_Companion_ProvidesBuzzUuidFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static BuzzBoosterModule_Companion_ProvidesBuzzUuidFactory create(Provider<Context> contextProvider) {
        return new BuzzBoosterModule_Companion_ProvidesBuzzUuidFactory(contextProvider);
    }

    public static String providesBuzzUuid(Context context) {
        return (String) f_2.f(BuzzBoosterModule.Companion.providesBuzzUuid(context));
    }

    @Override
    public String get() {
        return providesBuzzUuid((Context) this.contextProvider.get());
    }
}
