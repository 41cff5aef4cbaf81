/*
 * Dagger Factory that builds a BilliConfig from a preference provider and a remote-config
 * provider.
 */
package com.zenvitec.adhours.common.config;

import com.zenvitec.adhours.common.BilliRemoteConfigManager;
import com.zenvitec.adhours.common.preference.BilliPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BilliConfig_Factory implements Factory
{
    /**
     * Stored as raw Provider types, which is why get() casts each value it pulls.
     */
    private final Provider preferenceProvider;
    private final Provider remoteConfigManagerProvider;

    public BilliConfig_Factory(Provider<BilliPreference> preferenceProvider, Provider<BilliRemoteConfigManager> remoteConfigManagerProvider)
    {
        this.preferenceProvider = preferenceProvider;
        this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    }

    @Override
    public BilliConfig get()
    {
        // Calls both providers and creates a new BilliConfig on every call; this method itself
        // does no caching.
        return newInstance((BilliPreference) preferenceProvider.get(), (BilliRemoteConfigManager) remoteConfigManagerProvider.get());
    }

    public static BilliConfig_Factory create(
        Provider<BilliPreference> preferenceProvider,
        Provider<BilliRemoteConfigManager> remoteConfigManagerProvider)
    {
        return new BilliConfig_Factory(preferenceProvider, remoteConfigManagerProvider);
    }

    /**
     * Static constructor call that get() delegates to.
     */
    public static BilliConfig newInstance(BilliPreference preference, BilliRemoteConfigManager remoteConfigManager)
    {
        return new BilliConfig(preference, remoteConfigManager);
    }
}
