/*
 * Supplies the SentryLight error tracker built by ErrorTrackerModule.Companion.provideErrorTracker
 * from a provided Context. Its type matches what BuzzBooster_MembersInjector writes into
 * BuzzBooster.errorTracker.
 */
package com.zenvitec.booster.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;

import com.zenvitec.booster.internal.library.sentrylight.SentryLight;

import javax.inject.Provider;

public final class ErrorTrackerModule_Companion_ProvideErrorTrackerFactory implements Factory {
    private final Provider<Context> contextProvider;

    public ErrorTrackerModule_Companion_ProvideErrorTrackerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ErrorTrackerModule_Companion_ProvideErrorTrackerFactory create(Provider<Context> contextProvider) {
        return new ErrorTrackerModule_Companion_ProvideErrorTrackerFactory(contextProvider);
    }

    public static SentryLight provideErrorTracker(Context context) {
        return Preconditions.checkNotNullFromProvides(ErrorTrackerModule.Companion.provideErrorTracker(context));
    }

    /**
     * Every call fetches the Context and calls the module again; a null tracker causes
     * NullPointerException instead of being returned.
     */
    @Override
    public SentryLight get() {
        return provideErrorTracker(this.contextProvider.get());
    }
}
