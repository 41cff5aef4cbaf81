/*
 * Builds SessionKeyCollector objects for injection by holding a PreferenceStore provider. get()
 * takes a store from that provider and passes it through newInstance to the collector's
 * constructor.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import com.zenvitec.buzzscreen.sdk.PreferenceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionKeyCollector_Factory implements Factory<SessionKeyCollector> {
  private final Provider<PreferenceStore> preferenceStoreProvider;

  public SessionKeyCollector_Factory(Provider<PreferenceStore> preferenceStoreProvider) {
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  public static SessionKeyCollector_Factory create(Provider<PreferenceStore> preferenceStoreProvider) {
    return new SessionKeyCollector_Factory(preferenceStoreProvider);
  }

  public static SessionKeyCollector newInstance(PreferenceStore preferenceStore) {
    return new SessionKeyCollector(preferenceStore);
  }

  @Override
  public SessionKeyCollector get() {
    // The provider is queried on every call and a new collector is returned each time; whether the
    // store itself is shared depends on how the provider is bound.
    return newInstance(preferenceStoreProvider.get());
  }
}
