package com.zenvitec.booster.internal.di;

import Q9.c_2;
import Q9.f_2;

import android.content.Context;

import com.zenvitec.booster.internal.feature.event.infrastructure.EventDatabaseImpl;

import javax.inject.Provider;

/**
 * Supplies the EventDatabaseImpl that ProvidesLocalEventDataSourceFactory takes as input. The
 * Context is read only inside get(), once per call, and this factory keeps no database between
 * calls.
 */
public final class BuzzBoosterModule_Companion_ProvidesEventDatabaseImplFactory implements c_2 {
    private final Provider contextProvider;

    public BuzzBoosterModule_Companion_ProvidesEventDatabaseImplFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static BuzzBoosterModule_Companion_ProvidesEventDatabaseImplFactory create(Provider<Context> contextProvider) {
        return new BuzzBoosterModule_Companion_ProvidesEventDatabaseImplFactory(contextProvider);
    }

    public static EventDatabaseImpl providesEventDatabaseImpl(Context context) {
        return (EventDatabaseImpl) f_2.f(BuzzBoosterModule.Companion.providesEventDatabaseImpl(context));
    }

    @Override
    public EventDatabaseImpl get() {
        return providesEventDatabaseImpl((Context) this.contextProvider.get());
    }
}
