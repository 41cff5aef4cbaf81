/*
 * Dagger factory with no inputs that supplies the home-tab native unit id String from
 * TabHomeModule, with one shared factory instance.
 */
package com.zenvitec.adhours.di.module;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class TabHomeModule_ProvideTabHomeUnitIdNativeFactory implements Factory<String> {
    @Override
    public String get() {
        return provideTabHomeUnitIdNative();
    }

    public static TabHomeModule_ProvideTabHomeUnitIdNativeFactory create() {
        // Every call returns the same instance, created when InstanceHolder is first loaded.
        return InstanceHolder.instance();
    }

    public static String provideTabHomeUnitIdNative() {
        // Calls the module's INSTANCE each time and throws NullPointerException if the id is null.
        return Preconditions.checkNotNullFromProvides(TabHomeModule.INSTANCE.provideTabHomeUnitIdNative());
    }

    private abstract static class InstanceHolder {
        private static final TabHomeModule_ProvideTabHomeUnitIdNativeFactory INSTANCE = new TabHomeModule_ProvideTabHomeUnitIdNativeFactory();

        static TabHomeModule_ProvideTabHomeUnitIdNativeFactory instance() {
            return INSTANCE;
        }
    }
}
