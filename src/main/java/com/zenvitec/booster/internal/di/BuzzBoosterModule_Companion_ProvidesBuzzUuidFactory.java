/*
 * Supplies the String from BuzzBoosterModule.Companion.providesBuzzUuid, computed from a Context
 * that is fetched from its provider on each get.
 */
package com.zenvitec.booster.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;

import javax.inject.Provider;

public final class BuzzBoosterModule_Companion_ProvidesBuzzUuidFactory implements Factory {
    private final Provider<Context> contextProvider;

    public BuzzBoosterModule_Companion_ProvidesBuzzUuidFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static BuzzBoosterModule_Companion_ProvidesBuzzUuidFactory create(Provider<Context> contextProvider) {
        return new BuzzBoosterModule_Companion_ProvidesBuzzUuidFactory(contextProvider);
    }

    /**
     * A null string from the module raises NullPointerException here instead of reaching the code
     * that asked for it.
     */
    public static String providesBuzzUuid(Context context) {
        return Preconditions.checkNotNullFromProvides(BuzzBoosterModule.Companion.providesBuzzUuid(context));
    }

    @Override
    public String get() {
        return providesBuzzUuid(this.contextProvider.get());
    }
}
