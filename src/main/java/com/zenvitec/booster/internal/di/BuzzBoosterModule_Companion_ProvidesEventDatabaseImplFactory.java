/*
 * Supplies the EventDatabaseImpl that the local event data source factory takes as input, made by
 * BuzzBoosterModule.Companion.providesEventDatabaseImpl from a provided Context.
 */
package com.zenvitec.booster.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;

import com.zenvitec.booster.internal.feature.event.infrastructure.EventDatabaseImpl;

import javax.inject.Provider;

public final class BuzzBoosterModule_Companion_ProvidesEventDatabaseImplFactory implements Factory {
    private final Provider<Context> contextProvider;

    public BuzzBoosterModule_Companion_ProvidesEventDatabaseImplFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static BuzzBoosterModule_Companion_ProvidesEventDatabaseImplFactory create(Provider<Context> contextProvider) {
        return new BuzzBoosterModule_Companion_ProvidesEventDatabaseImplFactory(contextProvider);
    }

    public static EventDatabaseImpl providesEventDatabaseImpl(Context context) {
        return Preconditions.checkNotNullFromProvides(BuzzBoosterModule.Companion.providesEventDatabaseImpl(context));
    }

    /**
     * No instance is kept: each get fetches the Context again and calls the module again. A null
     * result ends in NullPointerException from the precondition check.
     */
    @Override
    public EventDatabaseImpl get() {
        return providesEventDatabaseImpl(this.contextProvider.get());
    }
}
