/*
 * Dagger factory that builds ChannelCachePreferenceStore objects from a PreferenceStore provider
 * and a Gson provider. get() asks both providers for values on every call and passes them to
 * newInstance, which calls the constructor. create only wraps the providers into a factory, and
 * newInstance builds a store directly when both values are already at hand.
 */
package com.zenvitec.buzzscreen.sdk.feed.data.cache;

import com.zenvitec.buzzscreen.sdk.PreferenceStore;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChannelCachePreferenceStore_Factory implements Factory {
  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<Gson> gsonProvider;

  public ChannelCachePreferenceStore_Factory(Provider<PreferenceStore> preferenceStoreProvider,
      Provider<Gson> gsonProvider) {
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ChannelCachePreferenceStore get() {
    // Arguments go in constructor order: the store first, then Gson.
    return newInstance(preferenceStoreProvider.get(), gsonProvider.get());
  }

  public static ChannelCachePreferenceStore_Factory create(
      Provider<PreferenceStore> preferenceStoreProvider, Provider<Gson> gsonProvider) {
    return new ChannelCachePreferenceStore_Factory(preferenceStoreProvider, gsonProvider);
  }

  public static ChannelCachePreferenceStore newInstance(PreferenceStore preferenceStore, Gson gson) {
    return new ChannelCachePreferenceStore(preferenceStore, gson);
  }
}
