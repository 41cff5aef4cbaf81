/*
 * Exposes the default coroutine dispatcher from BuzzHeadlineNewsModule.Companion as an injectable
 * factory, with create() always returning one shared instance.
 */
package com.zenvitec.buzzheadlinenews.internal.di;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuzzHeadlineNewsModule_Companion_ProvidesDefaultDispatcherFactory implements Factory {
    @Override
    public CoroutineDispatcher get() {
        return providesDefaultDispatcher();
    }

    public static BuzzHeadlineNewsModule_Companion_ProvidesDefaultDispatcherFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Asks the module again on every call and checks the result, so a null dispatcher fails here
     * with a NullPointerException instead of reaching a consumer.
     */
    public static CoroutineDispatcher providesDefaultDispatcher() {
        return Preconditions.checkNotNull(
                BuzzHeadlineNewsModule.Companion.providesDefaultDispatcher());
    }

    private static abstract class InstanceHolder {
        private static final BuzzHeadlineNewsModule_Companion_ProvidesDefaultDispatcherFactory INSTANCE = new BuzzHeadlineNewsModule_Companion_ProvidesDefaultDispatcherFactory();
    }
}
