/*
 * Exposes the IO coroutine dispatcher from BuzzHeadlineNewsModule.Companion through a stateless
 * factory whose single instance create() hands out.
 */
package com.zenvitec.buzzheadlinenews.internal.di;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuzzHeadlineNewsModule_Companion_ProvidesIoDispatcherFactory implements Factory {
    @Override
    public CoroutineDispatcher get() {
        return providesIoDispatcher();
    }

    public static BuzzHeadlineNewsModule_Companion_ProvidesIoDispatcherFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * get() and direct callers both go through this method, so a null from the module throws
     * NullPointerException before any consumer receives it.
     */
    public static CoroutineDispatcher providesIoDispatcher() {
        return Preconditions.checkNotNull(BuzzHeadlineNewsModule.Companion.providesIoDispatcher());
    }

    private static abstract class InstanceHolder {
        private static final BuzzHeadlineNewsModule_Companion_ProvidesIoDispatcherFactory INSTANCE = new BuzzHeadlineNewsModule_Companion_ProvidesIoDispatcherFactory();
    }
}
