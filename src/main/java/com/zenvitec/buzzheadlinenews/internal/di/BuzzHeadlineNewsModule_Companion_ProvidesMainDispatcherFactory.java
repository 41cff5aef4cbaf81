/*
 * Wraps the main coroutine dispatcher from BuzzHeadlineNewsModule.Companion in a stateless
 * factory; create() returns the same lazily built instance every time.
 */
package com.zenvitec.buzzheadlinenews.internal.di;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuzzHeadlineNewsModule_Companion_ProvidesMainDispatcherFactory implements Factory {
    @Override
    public CoroutineDispatcher get() {
        return providesMainDispatcher();
    }

    public static BuzzHeadlineNewsModule_Companion_ProvidesMainDispatcherFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Queries the module again on each call and rejects a null result with a NullPointerException,
     * so view model construction fails fast instead of storing a null main dispatcher.
     */
    public static CoroutineDispatcher providesMainDispatcher() {
        return Preconditions.checkNotNull(BuzzHeadlineNewsModule.Companion.providesMainDispatcher());
    }

    private static abstract class InstanceHolder {
        private static final BuzzHeadlineNewsModule_Companion_ProvidesMainDispatcherFactory INSTANCE = new BuzzHeadlineNewsModule_Companion_ProvidesMainDispatcherFactory();
    }
}
