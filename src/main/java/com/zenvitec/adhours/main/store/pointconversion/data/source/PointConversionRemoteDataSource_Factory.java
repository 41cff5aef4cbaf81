/*
 * Builds PointConversionRemoteDataSource objects for Dagger from a BilliClient and a
 * BilliPreference. get() reads both providers, client first and then preference, and passes them
 * to newInstance, which calls the constructor. create() wraps the two providers for wiring, and
 * newInstance can be called directly with dependencies already in hand.
 */
package com.zenvitec.adhours.main.store.pointconversion.data.source;

import com.zenvitec.adhours.common.network.volley.BilliClient;
import com.zenvitec.adhours.common.preference.BilliPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointConversionRemoteDataSource_Factory implements Factory {
  private final Provider<BilliClient> clientProvider;

  private final Provider<BilliPreference> preferenceProvider;

  public PointConversionRemoteDataSource_Factory(Provider<BilliClient> clientProvider,
      Provider<BilliPreference> preferenceProvider) {
    this.clientProvider = clientProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public PointConversionRemoteDataSource get() {
    // Each call reads both providers again, so this factory caches nothing.
    return newInstance(clientProvider.get(), preferenceProvider.get());
  }

  public static PointConversionRemoteDataSource_Factory create(Provider<BilliClient> clientProvider,
      Provider<BilliPreference> preferenceProvider) {
    return new PointConversionRemoteDataSource_Factory(clientProvider, preferenceProvider);
  }

  public static PointConversionRemoteDataSource newInstance(BilliClient client,
      BilliPreference preference) {
    return new PointConversionRemoteDataSource(client, preference);
  }
}
