/*
 * Dagger factory with no inputs that supplies the home-tab flex native unit id String from
 * TabHomeModule. It reuses one shared factory instance.
 */
package com.zenvitec.adhours.di.module;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class TabHomeModule_ProvideTabHomeFlexUnitIdNativeFactory implements Factory<String> {
    @Override
    public String get() {
        return provideTabHomeFlexUnitIdNative();
    }

    public static TabHomeModule_ProvideTabHomeFlexUnitIdNativeFactory create() {
        // Returns the shared instance held by InstanceHolder, whose static field the JVM
        // initialises when create() first touches that class.
        return InstanceHolder.instance();
    }

    public static String provideTabHomeFlexUnitIdNative() {
        // A null id from the module fails here with NullPointerException instead of being
        // injected.
        return Preconditions.checkNotNullFromProvides(TabHomeModule.INSTANCE.provideTabHomeFlexUnitIdNative());
    }

    private abstract static class InstanceHolder {
        private static final TabHomeModule_ProvideTabHomeFlexUnitIdNativeFactory INSTANCE = new TabHomeModule_ProvideTabHomeFlexUnitIdNativeFactory();

        static TabHomeModule_ProvideTabHomeFlexUnitIdNativeFactory instance() {
            return INSTANCE;
        }
    }
}
